/*
 * Defines the two sides of the change-password screen: the presenter validates input and submits
 * the change, and the view renders validation state, loading, errors and success. The view's
 * isActive lets the presenter drop network results that arrive after the screen is gone.
 */
package com.quaveno.ui.changepassword

import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface ChangePasswordContract {
    interface View : BaseNetworkView {
        fun setSaveButtonEnabled(enabled: Boolean)
        fun showLoadingIndicator(show: Boolean)
        fun showInvalidNewPasswordError()
        fun showInvalidOldPassword()
        fun isActive(): Boolean
        fun hideKeyboard()
        fun updateValidationState(state: ChangePasswordPresenter.NewPasswordValidationState)
        fun showPasswordChangedSuccessfully()
    }

    interface Presenter : BasePresenter {

        fun isNewPasswordValid(newPassword: String): Boolean

        fun isNewPasswordIdentical(
            newPassword: String,
            confirmNewPassword: String
        ): Boolean

        fun onInputsChanged(
            oldPassword: String,
            newPassword: String
        )

        fun changePassword(
            oldPassword: String,
            newPassword: String
        )
    }
}
