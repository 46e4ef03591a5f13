/*
 * Defines how the onboarding screen and its presenter talk to each other: the view reports a
 * Google ID token, and the presenter answers through the view's display methods.
 */
package com.quaveno.ui.onboarding

import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface OnboardingContract {
    interface Presenter : BasePresenter {
        fun loginWithGoogle(googleIdToken: String)
        fun unSubscribe()
        /**
         * An empty default, so implementations need no start logic.
         */
        override fun start() {}
    }

    interface View : BaseNetworkView {
        fun showLoadingIndicator(show: Boolean)
        fun showLoggedInSuccessfully()
        fun showLoginFailedError()
        fun signOutFromGoogle()
    }
}
