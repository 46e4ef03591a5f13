/*
 * Dagger module that provides the Activity, cast to the main view contract, and binds
 * MainPresenter as the main presenter.
 */
package com.quaveno.ui.main

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    @Provides
    fun mainView(activity: Activity) = activity as MainContract.View

    @Provides
    fun mainPresenter(mainPresenter: MainPresenter): MainContract.Presenter = mainPresenter
}
