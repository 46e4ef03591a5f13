/*
 * Holds the expense being built or edited and the merchant name typed for its payment, and drives
 * the view from both. bindExpense loads the payment's stored name into the field and the
 * validation state; in in-flow mode it also shows the receipt button and OCR chip. getExpense
 * writes the typed name back into the payment before handing the expense out, and next routes that
 * expense by mode.
 */
package com.quaveno.ui.addpayment.merchant

import com.quaveno.data.OcrExtractionChecker
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import javax.inject.Inject

class MerchantNamePresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense
    private var expense: Expense,
    private val ocrExtractionChecker: OcrExtractionChecker,
    private val view: MerchantNameContract.View

) : MerchantNameContract.Presenter {

    private var merchantName: String = ""
    /**
     * Throws IllegalStateException on every access if the expense has no payment, so start,
     * getExpense and next all need one present.
     */
    private val payment: Payment
        get() = expense.payment ?: throw IllegalStateException("Payment can't be null!")

    override fun start() {
        bindExpense(expense)
    }

    override fun onMerchantNameChanged(merchantName: String) {
        this.merchantName = merchantName
        view.setNextEnabled(isValid())
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // A null merchant name becomes empty, which fails isValid and disables next.
        onMerchantNameChanged(this.payment.merchantName ?: "")
        view.showMerchantName(this.merchantName)

        if (mode == Mode.InFLow) {
            val displayableReceipt: MyReceipt? = this.payment.getDisplayableReceipt()
            displayableReceipt?.also {
                view.showReceiptButton(it)
            }
            if (ocrExtractionChecker.isMerchantNameExtracted(payment.receipts)) {
                view.showOcrChip()
            }
        }
    }

    override fun getExpense(): Expense {
        // Mutates the payment in place, so the returned expense carries the typed name.
        this.payment.merchantName = merchantName
        return expense
    }

    override fun openReceiptPreview() {
        this.view.showReceiptPreview(expense)
    }

    override fun next() {
        expense = getExpense()

        if (mode == Mode.InFLow) {
            if (expense.isMultiBooking) {
                view.openPurpose(expense)
            } else {
                view.openCategorySelection(expense)
            }
        } else if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    private fun isValid(): Boolean =
        merchantName.isNotBlank()
}
