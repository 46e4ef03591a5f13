/*
 * Pushes the rejection details into the view on each start: first the reason or the no-reason
 * text, then the rejector.
 */
package com.quaveno.ui.expensestatusdetails.rejected

import javax.inject.Inject

class RejectedExpenseStatusDetailsPresenter @Inject constructor(
    private val rejectionDetails: RejectionDetails,
    private val view: RejectedExpenseStatusDetailsContract.View
) : RejectedExpenseStatusDetailsContract.Presenter {

    override fun start() {
        // A null or blank reason such as "  " selects showNoRejectionReason; any other reason is
        // shown untrimmed.
        rejectionDetails.reason
            .takeIf { !it.isNullOrBlank() }
            ?.let { view.showRejectionReason(it) }
            ?: view.showNoRejectionReason()

        view.showRejectedBy(rejectionDetails.rejectedBy)
    }
}
