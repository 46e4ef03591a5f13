/*
 * Declares the authentication contract. Login, account switching and delegation return RxJava
 * Singles of LoginResponse, while logout, password and FCM token calls report results through
 * callbacks.
 */
package com.quaveno.data

import com.quaveno.data.models.login.LoginResponse
import com.quaveno.data.models.login.loginscheme.LoginSchemeResponse
import com.quaveno.networking.BaseNetworkCallback
import io.reactivex.rxjava3.core.Single

interface AuthenticationDataSource {
    fun loginScheme(username: String): Single<LoginSchemeResponse>
    fun login(authHeader: String?): Single<LoginResponse>
    fun updateLogin(): Single<LoginResponse>
    /**
     * The callback is nullable, so callers may log out without being notified.
     */
    fun logout(accessToken: String, logoutCallback: LogoutCallback?)
    fun sendResetPasswordLink(email: String, resetPasswordLinkCallback: ResetPasswordLinkCallback)
    fun updatePassword(oldPassword: String, newPassword: String, updatePasswordCallback: UpdatePasswordCallback)
    fun updateFcmRegistrationToken(fcmRegToken: String, installationUuid: String, updateFcmRegistrationTokenCallback: UpdateFcmRegistrationTokenCallback)
    fun switchAccount(targetAccountId: String): Single<LoginResponse>
    fun delegateLogin(delegatedAccountId: String): Single<LoginResponse>
    fun delegateLogout(): Single<LoginResponse>

    /**
     * Each callback adds a single success method to BaseNetworkCallback, which the other outcomes
     * are left to.
     */
    interface LogoutCallback : BaseNetworkCallback {
        fun onLogoutSuccessfully()
    }

    interface ResetPasswordLinkCallback : BaseNetworkCallback {
        fun onResetPasswordLinkSent()
    }

    interface UpdatePasswordCallback : com.quaveno.networking.BaseNetworkCallback {
        fun onPasswordUpdated()
    }

    interface UpdateFcmRegistrationTokenCallback : com.quaveno.networking.BaseNetworkCallback {
        fun onTokenUpdated()
    }
}
