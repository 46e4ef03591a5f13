/*
 * Supplies the settings screen's contract for injection by casting the injected Fragment to
 * SettingsContract.View and exposing SettingsPresenter as its Presenter.
 */
package com.quaveno.ui.main.settings

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
class SettingsFragmentModule {

    @Provides
    fun view(fragment: Fragment) : SettingsContract.View {
        return fragment as SettingsContract.View
    }

    @Provides
    fun presenter (presenter: SettingsPresenter) : SettingsContract.Presenter {
        return presenter
    }

}
