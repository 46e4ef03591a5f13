/*
 * Turns each kind of login request into one Completable that signs the user in and then warms up
 * local data. Email, Google and SSO logins build an authorization header and call the same login
 * endpoint, while delegate login, account switch and delegate logout call their own data source
 * methods. Every path ends in fullLoginProcess, which checks the response, marks the user as
 * logged in and then runs the expense summary load, the benefit refresh and the credit card cache
 * clear in that order. Login success and failure are tracked only for the header-based logins,
 * which pass a LoginType.
 */
package com.quaveno.data

import com.quaveno.data.models.AccountSwitch
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.DelegateLogin
import com.quaveno.data.models.EmailLogin
import com.quaveno.data.models.GoogleLogin
import com.quaveno.data.models.LoginInfo
import com.quaveno.data.models.SsoLogin
import com.quaveno.data.models.login.LoginResponse
import com.quaveno.tracking.LoginType
import com.quaveno.tracking.Tracking
import com.quaveno.utils.AuthUtils.getAuthorizationHeader
import com.quaveno.utils.AuthUtils.getBasicAuthorizationHeader
import com.quaveno.utils.AuthUtils.getGoogleAuthorizationHeader
import com.quaveno.utils.ValidationUtils.isValidPassword
import com.quaveno.utils.ValidationUtils.isValidUsername
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LoginManager @Inject constructor(
    private val authenticationDataSource: AuthenticationDataSource,
    private val expensesDataSource: ExpensesDataSource,
    private val benefitDataSource: BenefitDataSource,
    private val creditCardsCache: CreditCardsCache,
    private val userManager: UserManager,
    private val tracking: Tracking,
) {

    /**
     * A when used as an expression must be exhaustive, and there is no else branch, so these five
     * subtypes cover every LoginInfo the compiler allows.
     */
    fun login(loginInfo: LoginInfo): Completable = when (loginInfo) {
        is GoogleLogin -> loginWithGoogle(loginInfo.googleIdToken)
        is EmailLogin -> loginWithEmail(loginInfo.userName, loginInfo.password)
        is DelegateLogin -> delegateLogin(loginInfo.delegatedAccountId)
        is SsoLogin -> ssoLogin(loginInfo.ssoToken)
        is AccountSwitch -> switchAccount(loginInfo.targetAccountId)
    }

    /**
     * Passes no LoginType, so neither success nor failure is tracked for a delegate logout.
     */
    fun delegateLogout(): Completable = fullLoginProcess(authenticationDataSource.delegateLogout())

    private fun loginWithEmail(username: String, password: String): Completable {
        // The header is built before validation, so a null header is rejected first; both checks
        // give the same message, so a caller cannot tell which one failed.
        val authHeader = getBasicAuthorizationHeader(username, password)
        return if (authHeader == null) {
            Completable.error(Throwable("Invalid login credentials"))
        } else if (!isValidUsername(username) || !isValidPassword(password)) {
            Completable.error(Throwable("Invalid login credentials"))
        } else loginWithAuthHeader(authHeader, LoginType.EMAIL)
    }

    private fun loginWithGoogle(googleIdToken: String): Completable =
        loginWithAuthHeader(getGoogleAuthorizationHeader(googleIdToken), LoginType.GOOGLE)

    private fun ssoLogin(ssoToken: String): Completable =
        loginWithAuthHeader(getAuthorizationHeader(ssoToken), LoginType.SSO_WEB)

    private fun delegateLogin(delegatedAccountId: String): Completable =
        fullLoginProcess(authenticationDataSource.delegateLogin(delegatedAccountId))

    private fun switchAccount(targetAccountId: String): Completable =
        fullLoginProcess(authenticationDataSource.switchAccount(targetAccountId))

    private fun loginWithAuthHeader(authHeader: String, loginType: LoginType): Completable {
        // The login Single does nothing until the Completable returned from fullLoginProcess is
        // subscribed.
        val loginObservable = authenticationDataSource.login(authHeader)
        return fullLoginProcess(loginObservable, loginType)
    }

    /**
     * Each andThen step starts only after the previous one completes, so the follow-up loads run
     * one by one and only after a successful login response.
     */
    private fun fullLoginProcess(
        loginObservable: Single<LoginResponse>,
        loginType: LoginType? = null,
    ): Completable = loginObservable
        .doOnSuccess { response ->
            if (response.isSuccess) {
                // Set inside doOnSuccess, so it is already true while the follow-up loads run, and
                // those loads cannot undo it because their errors are ignored.
                userManager.loggedIn = true
                loginType?.let {
                    tracking.trackLoginSucceeded(loginType)
                }
            } else {
                // An exception thrown in doOnSuccess becomes the chain's error, which skips the
                // follow-up loads and goes straight to doOnError.
                throw ApiError(response.errorCode)
            }
        }
        .ignoreElement()
        .andThen(expensesDataSource.loadSummary(firstTimeLoading = true).ignoreElements().onErrorComplete())
        .andThen(
            benefitDataSource.refresh()
            // errors are ignored so the login still completes
                .onErrorComplete()
        )
        .andThen(creditCardsCache.clear().onErrorComplete())
        .doOnError {
            // Only a failed login call or the ApiError above can reach this point, because each
            // later step swallows its own error with onErrorComplete.
            loginType?.let {
                tracking.trackLoginFailed(loginType)
            }
        }
}
