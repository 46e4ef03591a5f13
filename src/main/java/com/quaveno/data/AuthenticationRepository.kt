/*
 * Handles sign-in, delegated sign-in, account switching, logout and password and push-token
 * requests against the user service. Each login variant sends the platform "ANDROID", the version
 * "6.5" and the installation id, then goes through internalLogin. On a successful response,
 * internalLogin stores the token and addresses, syncs the category, cost unit and cost center
 * caches, records the response and starts the tracking and support integrations. The previously
 * stored login response is the shared state: its hashes decide what gets re-downloaded, so it must
 * be compared before it is overwritten. Logout, password and token calls are enqueued Retrofit
 * calls whose success is forwarded to the caller's listener.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.CategoryDtoConverter
import com.quaveno.data.dto.converters.PlaceDtoConverter
import com.quaveno.data.models.login.AccountLoginRequest
import com.quaveno.data.models.login.CategoryConfiguration
import com.quaveno.data.models.login.Configuration
import com.quaveno.data.models.login.DelegateLoginRequest
import com.quaveno.data.models.login.LoginRequest
import com.quaveno.data.models.login.LoginResponse
import com.quaveno.data.models.login.LogoutRequest
import com.quaveno.data.models.login.loginscheme.LoginSchemeRequest
import com.quaveno.data.models.login.loginscheme.LoginSchemeResponse
import com.quaveno.data.models.requests.PasswordResetRequest
import com.quaveno.data.models.requests.UpdateFcmTokenRequest
import com.quaveno.data.models.requests.UpdatePasswordRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.di.InstallationId
import com.quaveno.networking.Callback
import com.quaveno.networking.services.UserService
import com.quaveno.utils.AuthUtils

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

class AuthenticationRepository @Inject constructor(
        private val userService: UserService,
        private val userManager: UserManager,
        private val settingsManager: SettingsManager,
        private val categoriesDataSource: CategoriesDataSource,
        private val costUnitsDataSource: CostUnitsDataSource,
        private val costCentersDataSource: CostCentersDataSource,
        private val mixpanelInitializer: MixpanelInitializer,
        private val crashlyticsInitializer: CrashlyticsInitializer,
        private val intercomInitializer: IntercomInitializer,
        private val appShortcutsHandler: AppShortcutsHandler,
        @InstallationId private val installationId: String,
        private val placeDtoConverter: PlaceDtoConverter,
        private val categoryDtoConverter: CategoryDtoConverter,
) : AuthenticationDataSource {

    /**
     * A null authHeader is passed straight to the service. updateLogin uses this path, so a
     * refresh goes through the same internalLogin handling as a first login.
     */
    override fun login(authHeader: String?): Single<LoginResponse> {
        val request = LoginRequest("ANDROID", "6.5", installationId)
        val loginService = userService.login(request, authHeader)
        return internalLogin(loginService)
    }

    override fun delegateLogin(delegatedAccountId: String): Single<LoginResponse> {
        val request = DelegateLoginRequest(
                "ANDROID", "6.5", installationId, delegatedAccountId
        )
        // The doOnSuccess callbacks run in chain order. Old user data is therefore cleared before
        // internalLogin's handler stores the new response.
        val delegateLoginService = userService.delegateLogin(request)
                .doOnSuccess { userManager.clearData(true) }
        return internalLogin(delegateLoginService)
    }

    override fun switchAccount(targetAccountId: String): Single<LoginResponse> {
        val request = AccountLoginRequest(
                "ANDROID", "6.5", installationId, targetAccountId
        )

        // This uses the same clear-then-store order as delegateLogin, written with run instead of
        // a local variable.
        return userService.loginSwitch(request)
                .doOnSuccess { userManager.clearData(true) }
                .run { internalLogin(this) }
    }

    /**
     * Only the success path is overridden here. The request is fire-and-forget, and this method
     * clears no local data itself.
     */
    override fun logout(
            accessToken: String,
            logoutCallback: AuthenticationDataSource.LogoutCallback?
    ) {
        val authHeader = AuthUtils.getAuthorizationHeader(accessToken)
        userService.logout(LogoutRequest("ANDROID", installationId), authHeader)
                .enqueue(object: Callback<BaseResponse>(logoutCallback) {
                    override fun onResponseSuccess(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                    ) {
                        logoutCallback?.onLogoutSuccessfully()
                    }
                })
    }

    override fun delegateLogout(): Single<LoginResponse> {
        val request = LogoutRequest("ANDROID", installationId)
        // map is used only for the clearing side effect. It returns the same response, so
        // internalLogin still receives the login response of the account being returned to.
        return userService.delegateLogout(request)
                .map {
                    userManager.clearData(true)
                    it
                }
                .run { internalLogin(this) }
    }

    override fun sendResetPasswordLink(
            email: String,
            resetPasswordLinkCallback: AuthenticationDataSource.ResetPasswordLinkCallback
    ) {
        val resetPasswordRequest = PasswordResetRequest(email)
        // The listener is also passed to the Callback base class. This override only signals that
        // the link was sent.
        userService.resetPassword(resetPasswordRequest)
                .enqueue(object: Callback<BaseResponse>(resetPasswordLinkCallback) {
                    override fun onResponseSuccess(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                    ) {
                        resetPasswordLinkCallback.onResetPasswordLinkSent()
                    }
                })
    }

    override fun updatePassword(
            oldPassword: String,
            newPassword: String,
            updatePasswordCallback: AuthenticationDataSource.UpdatePasswordCallback
    ) {
        val newPasswordRequest = UpdatePasswordRequest(oldPassword, newPassword)

        userService.updatePassword(newPasswordRequest)
                .enqueue(object: Callback<BaseResponse>(updatePasswordCallback) {
                    override fun onResponseSuccess(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                    ) {
                        updatePasswordCallback.onPasswordUpdated()
                    }
                })
    }

    override fun updateFcmRegistrationToken(
            fcmRegToken: String,
            installationUuid: String,
            updateFcmRegistrationTokenCallback: AuthenticationDataSource.UpdateFcmRegistrationTokenCallback
    ) {
        // This request uses the installationUuid argument rather than the injected installation
        // id.
        val updateRequest = UpdateFcmTokenRequest("ANDROID", installationUuid, fcmRegToken)
                userService.updateFcmToken(updateRequest)
                .enqueue(object: Callback<BaseResponse>(updateFcmRegistrationTokenCallback) {
                    override fun onResponseSuccess(
                            call: Call<BaseResponse>,
                            response: Response<BaseResponse>
                    ) {
                        updateFcmRegistrationTokenCallback.onTokenUpdated()
                    }
                })
    }

    override fun updateLogin(): Single<LoginResponse> {
        return login(null)
    }

    /**
     * The result comes straight from the service, with no local side effects.
     */
    override fun loginScheme(username: String): Single<LoginSchemeResponse> {
        val loginSchemeRequest = LoginSchemeRequest(username, "ANDROID")
        return userService.loginScheme(loginSchemeRequest)
    }

    /**
     * Side effects run only when the response reports isSuccess. A response flagged as failed is
     * still emitted unchanged. doOnError only prints the error, and the error still reaches the
     * subscriber.
     */
    private fun internalLogin(loginObservable: Single<LoginResponse>): Single<LoginResponse> {
        return loginObservable
                .doOnSuccess {
                    if (it.isSuccess) {
                        userManager.accessToken = it.tokenValue
                        // This blocks on network and cache work on whichever thread delivers the
                        // success. It must run before loginResponse is replaced below, because the
                        // shouldUpdate checks compare against the previously stored response.
                        updateConfigurations(it)
                        userManager.saveHomeAddress(
                                it.homeLocation?.let { loc -> placeDtoConverter.toDomain(loc) }
                        )
                        userManager.saveWorkAddress(
                                it.workLocation?.let { loc -> placeDtoConverter.toDomain(loc) }
                        )
                        settingsManager.updateAppStatus = it.clientUpdateStatus
                        // Storing the response makes its hashes the baseline for the next login.
                        // For example, stored "a" and new "b" causes a download; the next login
                        // with "b" skips it.
                        userManager.loginResponse = it
                        settingsManager.updateLoginTimestamp = System.currentTimeMillis()
                        // Mixpanel and Intercom start only when their config is present.
                        // Crashlytics is initialised on every successful login.
                        it.mixpanelConfig?.let(mixpanelInitializer::init)
                        crashlyticsInitializer.init()
                        it.intercomConfig?.let(intercomInitializer::init)
                        appShortcutsHandler.updateShortcuts()
                    }
                }.doOnError { it.printStackTrace() }
    }

    private fun updateConfigurations(loginResponse: LoginResponse) {
        val categoryConfiguration = loginResponse.categoryConfiguration

        // When the login item limit is exceeded, the categories are fetched separately, and only
        // if the hash changed. Otherwise the inline list is cached directly. A null list leaves
        // the cache untouched.
        if (categoryConfiguration?.hasLoginItemsExceeded == true) {
            if (shouldUpdateCategories(categoryConfiguration)) {
                categoriesDataSource.refresh()
                        .ignoreElement()
                        .blockingAwait()
            }
        } else {
            loginResponse.categories?.let { categoryList ->
                val categories = categoryList
                    .map(categoryDtoConverter::toDomain)
                categoriesDataSource.updateCache(categories).blockingAwait()
            }
        }

        // only if enabled, without server lookup and with a changed hash
        if (shouldUpdateCostUnits(loginResponse.costUnitConfiguration)) {
            costUnitsDataSource.downloadToLocalStorage()
                    .ignoreElement()
                    .blockingAwait()
        }
        // Cost centers follow the same enabled, no-lookup and changed-hash rule as cost units, and
        // are checked independently.
        if (shouldUpdateCostCenters(loginResponse.costCenterConfiguration)) {
            costCentersDataSource.downloadToLocalStorage()
                    .ignoreElement()
                    .blockingAwait()
        }
    }

    /**
     * There is no enabled check here. On a first login the stored hash is null, so any non-null
     * new hash triggers a refresh.
     */
    private fun shouldUpdateCategories(configuration: CategoryConfiguration): Boolean {
        val currentHash = userManager.loginResponse?.categoryConfiguration?.updatedHash
        return configuration.updatedHash != currentHash
    }

    /**
     * A null configuration returns false. For example, enabled, serverLookup false, stored hash
     * null and new hash "x" gives true.
     */
    private fun shouldUpdateCostUnits(costUnitConfiguration: Configuration?): Boolean {
        val currentHash = userManager.loginResponse?.costUnitConfiguration?.updatedHash
        return costUnitConfiguration?.let {
            it.isEnabled && !it.serverLookup && it.updatedHash != currentHash
        } ?: false
    }

    private fun shouldUpdateCostCenters(costCenterConfiguration: Configuration?): Boolean {
        val currentHash = userManager.loginResponse?.costCenterConfiguration?.updatedHash
        return costCenterConfiguration?.let {
            it.isEnabled && !it.serverLookup && it.updatedHash != currentHash
        } ?: false
    }
}
