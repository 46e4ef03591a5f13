/*
 * Wires the submissions screen for injection by casting the hosting fragment to the view contract,
 * which throws ClassCastException if the fragment does not implement it.
 */
package com.quaveno.ui.main.submissions

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class SubmissionsFragmentModule {
    @Provides
    fun view(fragment: Fragment): SubmissionsContract.View {
        return fragment as SubmissionsContract.View
    }

    @Provides
    fun presenter(presenter: SubmissionsPresenter): SubmissionsContract.Presenter {
        return presenter
    }
}
