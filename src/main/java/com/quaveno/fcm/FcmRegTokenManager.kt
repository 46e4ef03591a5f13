/*
 * Keeps the server informed of this device's FCM registration token, sent together with the
 * installation id. A stored flag on the user manager records that the token was delivered. It is
 * set only on success and cleared when a new token arrives, so each token is sent once for a
 * logged-in user.
 */
package com.quaveno.fcm

import com.quaveno.data.AuthenticationDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.NetworkCallError
import com.quaveno.di.InstallationId
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import timber.log.Timber

class FcmRegTokenManager @Inject constructor(
    private val userManager: UserManager,
    @InstallationId private val installationId: String,
    private val authenticationDataSource: AuthenticationDataSource,
) {

    /**
     * At most one send per token until the flag is cleared; a logged-out user sends nothing and
     * sets nothing, so a later call tries again.
     */
    private fun syncRegistrationTokenWithServer(registrationToken: String) {
        // Only send the token once, and only for a logged in user:
        if (!userManager.isRegistrationTokenSentToServer && userManager.isLoggedIn()) {
            authenticationDataSource.updateFcmRegistrationToken(
                registrationToken,
                installationId,
                object : AuthenticationDataSource.UpdateFcmRegistrationTokenCallback {
                    override fun onTokenUpdated() {
                        // Set only here; no-connection and response errors leave the flag false,
                        // so the next sync call resends the token.
                        userManager.isRegistrationTokenSentToServer = true
                    }

                    override fun onNoConnection() {
                        // Ignored
                    }

                    override fun onResponseError(error: NetworkCallError) {
                        // Ignored
                    }
                }
            )
        }
    }

    /**
     * Asks Firebase for the current token asynchronously; a failed fetch is only logged and
     * nothing is sent.
     */
    fun syncRegistrationTokenWithServer() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.w(task.exception, "Fetching FCM registration token failed")
                    return@OnCompleteListener
                }
                syncRegistrationTokenWithServer(task.result!!)
            }
        )
    }

    fun onTokenRefresh(registrationToken: String) {
        // Cleared before syncing so a new token is sent even when an earlier one was already
        // delivered.
        userManager.isRegistrationTokenSentToServer = false
        syncRegistrationTokenWithServer(registrationToken)
    }
}
