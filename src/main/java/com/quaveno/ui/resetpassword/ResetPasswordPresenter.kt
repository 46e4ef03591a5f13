/*
 * Drives the reset-password screen: it enables the send button only for valid emails and, for a
 * valid email, shows a progress dialog while it asks the authentication data source to send a
 * reset link. Each callback first checks that the view is still active, then hides the dialog and
 * reports the outcome.
 */
package com.quaveno.ui.resetpassword

import com.quaveno.data.AuthenticationDataSource
import com.quaveno.data.models.NetworkCallError
import com.quaveno.tracking.Tracking
import com.quaveno.utils.ValidationUtils
import javax.inject.Inject

/**
 * The presenter which controls the Reset Password screen
 */
class ResetPasswordPresenter @Inject constructor(
        private val authenticationDataSource : AuthenticationDataSource,
        private val tracking : Tracking,
        private val view : ResetPasswordContract.View
) : ResetPasswordContract.Presenter {
    override fun start() {

    }

    override fun isValidEmail(email: String) = ValidationUtils.isValidEmailAddress(email)

    override fun sendResetLink(email: String) {
        // Invalid input returns without touching the view; onEmailChanged normally keeps the
        // button disabled in that case.
        if (!isValidEmail(email)) {
            return
        }

        view.showLoadingIndicator(true)
        authenticationDataSource.sendResetPasswordLink(
                email, object : AuthenticationDataSource.ResetPasswordLinkCallback {
            override fun onResetPasswordLinkSent() {
                if (!view.isActive()) {
                    return
                }
                tracking.trackPasswordResetSent()
                view.showLoadingIndicator(false)
                view.showResetSentSuccessfully()
            }

            // A response error ends the same way as success and closes the screen, but it skips
            // the tracking call.
            override fun onResponseError(error : NetworkCallError) {
                if (!view.isActive()) {
                    return
                }
                view.showLoadingIndicator(false)
                view.showResetSentSuccessfully()
            }

            // With no connection the screen stays open and shows an error, so the user can send
            // again.
            override fun onNoConnection() {
                if (!view.isActive()) {
                    return
                }
                view.showLoadingIndicator(false)
                view.showNoConnectionError()
            }
        })
    }

    override fun onEmailChanged(email : String) {
        view.setResetButtonEnabled(isValidEmail(email))
    }
}
