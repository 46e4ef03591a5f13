/*
 * Defines the contract between the login screen and its presenter: the view forwards input and
 * clicks, and the presenter drives the screen only through the View callbacks. viewMode holds the
 * step, and the activity reads it to decide what Back does.
 */
package com.quaveno.ui.login

import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface LoginContract {
    interface View : BaseNetworkView {
        val isActive: Boolean

        fun checkInputs()
        fun showForgetPassword(email: String)
        fun showWrongEmailOrPassError()
        fun showLoggedInSuccessfully()
        fun setLoginButtonEnabled(active: Boolean)
        fun showLoginLoadingIndicator(show: Boolean)
        fun showEmailStep()
        fun showLoginSchemeLoadingIndicator(show: Boolean)
        fun showPasswordLoginScheme()
        fun showSsoWebLoginScheme(ssoUrl: String)
        fun showUnsupportedLoginScheme()
    }

    interface Presenter : BasePresenter {
        enum class ViewMode {
            USERNAME, PASSWORD
        }

        /**
         * PASSWORD makes Back call backToEmail instead of leaving the screen.
         */
        val viewMode: ViewMode

        /**
         * Default empty body, so implementers need not override start.
         */
        override fun start() {}
        fun usernameAndPasswordChange(username: String, password: String)
        fun unSubscribe()
        fun login(username: String, password: String)
        fun openForgetPassword(email: String)
        fun ssoLogin(ssoToken: String)
        fun backToEmail()
    }
}
