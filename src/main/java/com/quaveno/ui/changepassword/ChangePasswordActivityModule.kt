/*
 * Dagger bindings that map the change-password contracts to ChangePasswordPresenter and to the
 * host activity, which must implement the view contract.
 */
package com.quaveno.ui.changepassword

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class ChangePasswordActivityModule {

    @Provides
    fun changePasswordPresenter(presenter: ChangePasswordPresenter): ChangePasswordContract.Presenter =
        presenter

    @Provides
    fun changePasswordView(activity: Activity): ChangePasswordContract.View =
        activity as ChangePasswordContract.View
}
