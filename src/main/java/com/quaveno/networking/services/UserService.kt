/*
 * Declares Retrofit endpoints for sign-in (password, delegate, account switch and scheme lookup),
 * logout, profile and password changes, password reset, push-token registration and phone
 * verification. Most return Singles, while logout, updatePassword, resetPassword and
 * updateFcmToken return Calls that the caller must execute or enqueue.
 */
package com.quaveno.networking.services

import com.quaveno.data.models.login.AccountLoginRequest
import com.quaveno.data.models.login.DelegateLoginRequest
import com.quaveno.data.models.login.LoginRequest
import com.quaveno.data.models.login.LoginResponse
import com.quaveno.data.models.login.LogoutRequest
import com.quaveno.data.models.login.loginscheme.LoginSchemeRequest
import com.quaveno.data.models.login.loginscheme.LoginSchemeResponse
import com.quaveno.data.models.requests.AccountVerificationRequest
import com.quaveno.data.models.requests.ChangePhoneVerificationRequest
import com.quaveno.data.models.requests.ConfirmPhoneVerificationRequest
import com.quaveno.data.models.requests.InitialPhoneVerificationRequest
import com.quaveno.data.models.requests.PasswordResetRequest
import com.quaveno.data.models.requests.UpdateFcmTokenRequest
import com.quaveno.data.models.requests.UpdatePasswordRequest
import com.quaveno.data.models.requests.UpdateProfileRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.PhoneVerificationResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UserService {

    /**
     * When authorizationHeader is null, Retrofit omits the Authorization header, so this method
     * can be called with or without a preset credential.
     */
    @POST("api/v0/login")
    fun login(@Body loginRequest: LoginRequest, @Header("Authorization") authorizationHeader: String?): Single<LoginResponse>

    /**
     * delegateLogin, loginSwitch and delegateLogout all decode a LoginResponse, so a delegate
     * logout also yields a login payload.
     */
    @POST("api/v0/delegate/login")
    fun delegateLogin(@Body delegateLoginRequest: DelegateLoginRequest ): Single<LoginResponse>

    @POST("api/v0/login-switch")
    fun loginSwitch(@Body loginRequest: AccountLoginRequest): Single<LoginResponse>

    @POST("api/v0/login-scheme")
    fun loginScheme(@Body loginSchemeRequest: LoginSchemeRequest): Single<LoginSchemeResponse>

    /**
     * The leading "/" resolves against the host root, unlike the relative paths of the other calls
     * here, and the Authorization value is non-null, so the header is always sent.
     */
    @POST("/api/v0/logout")
    fun logout(@Body logoutRequest: LogoutRequest, @Header("Authorization") authorization: String): Call<BaseResponse>

    @POST("api/v0/delegate/logout")
    fun delegateLogout(@Body logoutRequest: LogoutRequest): Single<LoginResponse>

    @POST("api/v0/profile")
    fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest): Single<BaseResponse>

    @POST("api/v0/profile/password")
    fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Call<BaseResponse>

    @POST("api/v0/passwordreset/create")
    fun resetPassword(@Body passwordResetRequest: PasswordResetRequest): Call<BaseResponse>

    /**
     * Returns a Call, so nothing reaches the server until execute() or enqueue(); a Call runs only
     * once, so a retry needs clone().
     */
    @POST("api/v0/device/register")
    fun updateFcmToken(@Body updateFcmTokenRequest: UpdateFcmTokenRequest): Call<BaseResponse>

    /**
     * All four verification calls decode PhoneVerificationResponse; confirmPhoneVerification sends
     * the same ConfirmPhoneVerificationRequest type that CreditCardService uses for the PIN and
     * wallet-credential requests.
     */
    @POST("api/v0/account-verification")
    fun requestAccountVerification(@Body request: AccountVerificationRequest): Single<PhoneVerificationResponse>

    @POST("api/v0/profile/verification/request-initial")
    fun requestInitialPhoneVerification(@Body request: InitialPhoneVerificationRequest): Single<PhoneVerificationResponse>

    @POST("api/v0/profile/verification/request-change")
    fun requestChangePhoneVerification(@Body request: ChangePhoneVerificationRequest): Single<PhoneVerificationResponse>

    @POST("api/v0/profile/verification/confirm")
    fun confirmPhoneVerification(@Body request: ConfirmPhoneVerificationRequest): Single<PhoneVerificationResponse>

}
