/*
 * Binds the settings contract for Dagger: SettingsPresenter serves as the presenter, and the
 * injected Activity, cast to the contract, serves as the view.
 */
package com.quaveno.ui.main.settings

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class SettingsActivityModule {
    @Provides
    fun presenter(presenter: SettingsPresenter): SettingsContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): SettingsContract.View = activity as SettingsContract.View
}
