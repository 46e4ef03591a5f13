/*
 * Decides what the receipt preview shows, using the expense that is injected under the
 * intent-expense qualifier.
 */
package com.quaveno.ui.inflowreceiptspreview

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.utils.extensions.calculatePaymentReceipts
import javax.inject.Inject

internal class InFlowReceiptsPreviewPresenter @Inject constructor(
    @param:ActivityIntentExpense private val expense: Expense,
    private val view: InFlowReceiptsPreviewContract.View
) : InFlowReceiptsPreviewContract.Presenter {

    /**
     * Construction throws IllegalStateException if the expense has no payment, so start never runs
     * in that case.
     */
    val payment: Payment = checkNotNull(expense.payment)

    override fun start() {
        val myReceipts = expense.calculatePaymentReceipts()

        if (!myReceipts.isNullOrEmpty()) {
            view.showMyReceipts(myReceipts)
        }

        // Index 0 is the pager's default page, so only a non-zero index needs a call. It is sent
        // even when no receipts were shown.
        if (payment.receiptPreviewIndex != 0) {
            view.showReceipt(payment.receiptPreviewIndex)
        }
    }
}
