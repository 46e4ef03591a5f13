/*
 * Logs the user in with a Google ID token through LoginManager and reports the result to the
 * onboarding view. The call runs on the IO scheduler and delivers its result on the Android main
 * thread. A loading indicator is shown from subscription until the call ends. Each subscription
 * goes into a CompositeDisposable, so unSubscribe can cancel a pending login.
 */
package com.quaveno.ui.onboarding

import com.quaveno.data.LoginManager
import com.quaveno.data.models.GoogleLogin
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.networking.CompletableCallback

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.net.HttpURLConnection

import javax.inject.Inject

class OnboardingPresenter @Inject constructor(
    private val loginManager: LoginManager,
    private val view: OnboardingContract.View
) : OnboardingContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun loginWithGoogle(googleIdToken: String) {
        compositeDisposable.addAll(
            loginManager.login(
                GoogleLogin(googleIdToken)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoadingIndicator(true) }
                .doAfterTerminate { view.showLoadingIndicator(false) }
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        view.showLoggedInSuccessfully()
                    }

                    override fun onError(error: NetworkCallError) {
                        // Only HTTP 401 gets login-specific handling: the failure is shown and the
                        // Google sign-in is undone. Every other error falls back to
                        // CompletableCallback's default handling.
                        if (error is HttpError && error.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            view.showLoginFailedError()
                            view.signOutFromGoogle()
                        } else {
                            super.onError(error)
                        }
                    }
                })
        )
    }

    override fun unSubscribe() {
        // clear disposes the pending calls but keeps the container usable, so a later
        // loginWithGoogle can still add to it.
        compositeDisposable.clear()
    }
}
