package com.quaveno.ui.resetpassword

import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

/**
 * Specifies the contract between the view and presenter for the Reset Password screen.
 */
interface ResetPasswordContract {

    interface View : BaseView {

        fun showResetSentSuccessfully()

        fun setResetButtonEnabled(active: Boolean)

        fun showNoConnectionError()

        fun showLoadingIndicator(show: Boolean)

        /**
         * The presenter checks this before updating the view from asynchronous callbacks.
         */
        fun isActive(): Boolean
    }

    interface Presenter : BasePresenter {

        /**
         * Also decides whether the reset button is enabled on each edit.
         */
        fun isValidEmail(email: String): Boolean

        fun sendResetLink(email: String)

        fun onEmailChanged(email: String)
    }
}
