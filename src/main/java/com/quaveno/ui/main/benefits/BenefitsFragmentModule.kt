/*
 * Provides the benefits bindings: the injected fragment cast to the view contract, which throws if
 * the fragment does not implement it, and BenefitsPresenter as the presenter.
 */
package com.quaveno.ui.main.benefits

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class BenefitsFragmentModule {
    @Provides
    fun view(fragment: Fragment): BenefitsContract.View = fragment as BenefitsContract.View

    @Provides
    fun presenter(presenter: BenefitsPresenter): BenefitsContract.Presenter = presenter
}
