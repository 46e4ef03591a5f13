/*
 * Supplies the rejected-details presenter and the hosting fragment as its view. It also supplies
 * the RejectionDetails unpacked from the fragment arguments that newInstance wrote.
 */
package com.quaveno.ui.expensestatusdetails.rejected

import android.os.Build
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides

@Module
class RejectedExpenseStatusDetailsModule {

    @Provides
    fun providePresenter(presenter: RejectedExpenseStatusDetailsPresenter): RejectedExpenseStatusDetailsContract.Presenter = presenter

    @Provides
    fun provideView(fragment: Fragment): RejectedExpenseStatusDetailsContract.View =
        fragment as RejectedExpenseStatusDetailsContract.View

    @Provides
    internal fun provideRejectionDetails(fragment: Fragment): RejectionDetails =
        fragment.arguments?.let {
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable(RejectedExpenseStatusDetailsDialog.ARG_REJECTION_DETAILS, RejectionDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(RejectedExpenseStatusDetailsDialog.ARG_REJECTION_DETAILS) as? RejectionDetails
            })
        } ?: throw IllegalStateException("Rejection details can't be null")
}
