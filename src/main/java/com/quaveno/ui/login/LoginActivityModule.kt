/*
 * Dagger module that binds LoginContract.Presenter to LoginPresenter and LoginContract.View to the
 * current Activity; the cast throws ClassCastException if that activity does not implement View.
 */
package com.quaveno.ui.login

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class LoginActivityModule {

    @Provides
    fun loginPresenter(presenter: LoginPresenter): LoginContract.Presenter {
        return presenter
    }


    @Provides
    fun loginView(activity: Activity): LoginContract.View {
        return activity as LoginContract.View
    }
}
