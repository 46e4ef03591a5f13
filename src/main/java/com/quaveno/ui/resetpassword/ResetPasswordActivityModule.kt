/*
 * Dagger module that binds the reset-password presenter to ResetPasswordPresenter and the view to
 * the current Activity, cast to the View interface.
 */
package com.quaveno.ui.resetpassword

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ResetPasswordActivityModule {

    @Provides
    fun resetPasswordPresenter(presenter: ResetPasswordPresenter): ResetPasswordContract.Presenter =
            presenter

    @Provides
    fun resetPasswordView(activity: Activity): ResetPasswordContract.View =
            activity as ResetPasswordContract.View
}
