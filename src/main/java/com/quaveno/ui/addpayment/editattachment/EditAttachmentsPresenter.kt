/*
 * Presenter that prefers an expense over a plain receipt list: with an expense it builds the
 * receipts from it and allows rescanning, otherwise it shows the injected list as is.
 */
package com.quaveno.ui.addpayment.editattachment

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.NullableActivityIntentExpense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.utils.extensions.calculatePaymentReceipts
import javax.inject.Inject

class EditAttachmentsPresenter @Inject constructor(
    @NullableActivityIntentExpense private var expense: Expense?,
    private val receipts: List<MyReceipt>?,
    private val view: EditAttachmentContract.View
) : EditAttachmentContract.Presenter {

    override fun start() {
        // If the expense yields no receipts, nothing is shown; the injected list is not used as a
        // fallback.
        expense?.let { bindExpense(it) } ?: run { receipts?.let { view.showMyReceipts(it) } }
        view.setReplaceButtonVisibility(shouldShowReplaceButton())
    }

    override fun onReplaceButtonClick() {
        expense?.let {
            view.showScanReceipts(it)
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        val myReceipts = expense.calculatePaymentReceipts()
        if (myReceipts != null) {
            view.showMyReceipts(myReceipts)
        }
    }

    override fun getExpense(): Expense? {
        return expense
    }

    /**
     * Exact match on OPEN, and with no expense the button stays hidden. It is checked only in
     * start, so a later bindExpense does not change it.
     */
    private fun shouldShowReplaceButton(): Boolean = expense?.displayableExpenseState == "OPEN"
}
