/*
 * Dagger module that exposes ApproversExpenseStatusDetailsPresenter as the contract's Presenter
 * and the supplied Fragment as its View.
 */
package com.quaveno.ui.expensestatusdetails.approvers

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
class ApproversExpenseStatusDetailsModule {

    @Provides
    fun providePresenter(presenter: ApproversExpenseStatusDetailsPresenter): ApproversExpenseStatusDetailsContract.Presenter {
        return presenter
    }

    @Provides
    fun provideView(fragment: Fragment): ApproversExpenseStatusDetailsContract.View {
        // Throws ClassCastException if the supplied fragment does not implement the View
        // interface.
        return fragment as ApproversExpenseStatusDetailsContract.View
    }
}
