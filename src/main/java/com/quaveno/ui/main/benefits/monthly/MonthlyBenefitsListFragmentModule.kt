/*
 * Dagger module that binds the monthly benefits list presenter and fragment to their contract
 * interfaces, and supplies the month as a Date read from the fragment's arguments.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import java.util.Date

@Module
class MonthlyBenefitsListFragmentModule {

    @Provides
    fun presenter(presenter: MonthlyBenefitsListPresenter): MonthlyBenefitsListContract.Presenter = presenter

    @Provides
    fun view(fragment: Fragment): MonthlyBenefitsListContract.View = fragment as MonthlyBenefitsListContract.View

    @Provides
    fun provideMonth(fragment: Fragment): Date {
        // A missing "month" key reads as 0, giving the epoch date, while a fragment with no
        // arguments throws.
        return Date(fragment.requireArguments().getLong("month"))
    }

}
