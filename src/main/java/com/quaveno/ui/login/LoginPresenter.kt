/*
 * Runs a two-step login: in USERNAME mode, login looks up the login scheme for the entered name,
 * and the first scheme returned picks the next step: the password step, an SSO web page, or an
 * unsupported-scheme message. In PASSWORD mode, login sends the email and password through
 * LoginManager, and ssoLogin sends a token that came back from the SSO page. The current mode also
 * decides which inputs must be valid before the login button is enabled. Every request is tracked
 * in one CompositeDisposable, so unSubscribe cancels any that are still running.
 */
package com.quaveno.ui.login

import com.quaveno.data.AuthenticationDataSource
import com.quaveno.data.LoginManager
import com.quaveno.data.models.EmailLogin
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.LoginInfo
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.SsoLogin
import com.quaveno.data.models.login.loginscheme.LoginSchemePassword
import com.quaveno.data.models.login.loginscheme.LoginSchemeResponse
import com.quaveno.data.models.login.loginscheme.LoginSchemeSsoWeb
import com.quaveno.data.models.login.loginscheme.LoginSchemeUnsupported
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.SingleCallback
import com.quaveno.utils.ValidationUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class LoginPresenter @Inject constructor(private val loginManager: LoginManager,
                                         private val authenticationDataSource: AuthenticationDataSource,
                                         private val view: LoginContract.View) :
    LoginContract.Presenter {

    /**
     * Starts at USERNAME, and only changeViewMode writes it: it moves to PASSWORD after a password
     * scheme answer and back to USERNAME on backToEmail.
     */
    private var internalViewMode: LoginContract.Presenter.ViewMode = LoginContract.Presenter.ViewMode.USERNAME

    override val viewMode: LoginContract.Presenter.ViewMode
        get() = internalViewMode

    /**
     * Holds every request subscription so unSubscribe can cancel them together; clear disposes
     * them but leaves the container usable for later requests.
     */
    private val compositeDisposable = CompositeDisposable()

    //region Public Operations
    override fun login(username: String, password: String) {
        // In USERNAME mode the password argument is ignored and only the scheme lookup runs; in
        // PASSWORD mode both fields are sent as an email login.
        when (viewMode) {
            LoginContract.Presenter.ViewMode.USERNAME -> {
                loginScheme(username)
            }
            LoginContract.Presenter.ViewMode.PASSWORD -> {
                loginInternal(EmailLogin(username, password))
            }
        }
    }

    override fun usernameAndPasswordChange(username: String, password: String) {
        // Button enablement follows the current mode, so the same inputs can enable the button on
        // the email step but disable it on the password step when the password fails validation.
        view.setLoginButtonEnabled(isValidInputs(username, password))
    }

    override fun ssoLogin(ssoToken: String) {
        loginInternal(SsoLogin(ssoToken))
    }

    override fun openForgetPassword(email: String) {
        view.showForgetPassword(email)
    }

    override fun backToEmail() {
        // Resetting the mode means the next login call asks for the login scheme again instead of
        // sending a password.
        changeViewMode(LoginContract.Presenter.ViewMode.USERNAME)
        view.showEmailStep()
    }
    override fun unSubscribe() {
        compositeDisposable.clear()
    }
    //endregion

    //region Private Operations
    private fun loginScheme(username: String) {
        compositeDisposable.add(
                authenticationDataSource.loginScheme(username)
                        .subscribeOn(Schedulers.io())
                        // Above observeOn, so only a request disposed before its answer arrives
                        // hides the indicator; disposing an answered one leaves the step as shown.
                        .doOnDispose { view.showLoginSchemeLoadingIndicator(false) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.showLoginSchemeLoadingIndicator(true) }
                        .doOnTerminate { view.showLoginSchemeLoadingIndicator(false) }
                        .subscribeWith(object : SingleCallback<LoginSchemeResponse>(view) {
                            override fun onResult(response: LoginSchemeResponse) {
                                // Only the first scheme in the response decides the step; a scheme
                                // of any other type leaves the view unchanged.
                                val scheme = response.schemes.first()
                                if (scheme is LoginSchemePassword) {
                                    // The mode is changed before the view shows the password step,
                                    // so the input check it triggers already uses the password
                                    // rules.
                                    changeViewMode(LoginContract.Presenter.ViewMode.PASSWORD)
                                    view.showPasswordLoginScheme()
                                } else if (scheme is LoginSchemeSsoWeb) {
                                    view.showSsoWebLoginScheme(scheme.ssoUrl)
                                } else if (scheme is LoginSchemeUnsupported) {
                                    view.showUnsupportedLoginScheme()
                                }
                            }
                        })
        )
    }

    private fun loginInternal(loginInfo: LoginInfo) {
        // doFinally hides the indicator after completion, error or disposal alike, so clearing the
        // disposables during a request also removes it.
        compositeDisposable.addAll(
                loginManager.login(loginInfo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { view.showLoginLoadingIndicator(true) }
                        .doFinally { view.showLoginLoadingIndicator(false) }
                        .subscribeWith(object : CompletableCallback(view) {
                            override fun onComplete() {
                                view.showLoggedInSuccessfully()
                            }

                            override fun onError(error: NetworkCallError) {
                                // A 401 answer is shown as wrong credentials; every other error
                                // goes to the base callback's handling.
                                if (error is HttpError && error.code == 401) {
                                    view.showWrongEmailOrPassError()
                                } else {
                                    super.onError(error)
                                }
                            }
                        })
        )
    }

    private fun changeViewMode(viewMode: LoginContract.Presenter.ViewMode) {
        internalViewMode = viewMode
        // Asks the view to recheck its inputs, because isValidInputs reads the mode and the button
        // state may no longer match it.
        view.checkInputs()
    }

    private fun isValidInputs(username: String, password: String): Boolean {
        return when (viewMode) {
            LoginContract.Presenter.ViewMode.USERNAME -> isValidUsername(username)
            LoginContract.Presenter.ViewMode.PASSWORD -> isValidUsername(username) && isValidPassword(
                    password
            )
        }
    }

    private fun isValidUsername(username: String): Boolean {
        return ValidationUtils.isValidUsername(username)
    }

    private fun isValidPassword(password: String): Boolean {
        return ValidationUtils.isValidPassword(password)
    }
    //endregion
}
