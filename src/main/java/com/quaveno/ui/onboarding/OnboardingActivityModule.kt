/*
 * Binds the onboarding presenter and view contracts for injection.
 */
package com.quaveno.ui.onboarding

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class OnboardingActivityModule {
    @Provides
    fun presenter(presenter: OnboardingPresenter): OnboardingContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): OnboardingContract.View = activity as OnboardingContract.View
}
