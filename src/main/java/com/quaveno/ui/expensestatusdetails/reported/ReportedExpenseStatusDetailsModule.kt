/*
 * Binds the reported-details presenter to its contract and supplies the hosting fragment as the
 * view. It fails with ClassCastException if the fragment doesn't implement that view.
 */
package com.quaveno.ui.expensestatusdetails.reported

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class ReportedExpenseStatusDetailsModule {

    @Provides
    fun providePresenter(presenter: ReportedExpenseStatusDetailsPresenter): ReportedExpenseStatusDetailsContract.Presenter = presenter

    @Provides
    fun provideView(fragment: Fragment): ReportedExpenseStatusDetailsContract.View =
        fragment as ReportedExpenseStatusDetailsContract.View
}
