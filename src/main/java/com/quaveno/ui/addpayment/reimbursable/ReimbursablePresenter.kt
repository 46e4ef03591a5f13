/*
 * Holds the expense being edited and a separate reimbursable flag that is written into the expense
 * only when getExpense runs, on next or on back. bindExpense, called by start and by each returned
 * result, reloads the flag from the expense and redraws; next then picks the following screen from
 * the mode and the custom attributes.
 */
package com.quaveno.ui.addpayment.reimbursable

import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import javax.inject.Inject

class ReimbursablePresenter @Inject constructor(
    @ActivityIntentExpense private var expense: Expense,
    private val mode: Mode,
    private val customAttributesDataSource: CustomAttributesDataSource,
    private val view: ReimbursableContract.View
) : ReimbursableContract.Presenter {

    private var isReimbursable: Boolean = true

    /**
     * Throws IllegalStateException with this message when the expense has no payment; it is read
     * only in InFLow mode.
     */
    private val payment: Payment get() = checkNotNull(expense.payment) {
        "Payment can't be null!"
    }

    override fun next() {
        expense = getExpense()

        if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        } else {
            // With custom attributes the first one opens next; an empty list leads directly to the
            // summary.
            val customAttributes = customAttributesDataSource.getCustomAttributes(expense)
            if (customAttributes.isEmpty()) {
                view.showExpenseSummary(expense)
            } else {
                view.showCustomAttribute(expense, customAttributes.first())
            }
        }
    }

    override fun valueChanged(reimbursable: Boolean) {
        isReimbursable = reimbursable
        view.showReimbursable(reimbursable)
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun start() {
        bindExpense(expense)
    }

    override fun getExpense(): Expense {
        expense.isReimbursable = isReimbursable
        return expense
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        isReimbursable = expense.isReimbursable
        view.showReimbursable(isReimbursable)

        if (mode == Mode.InFLow) {
            payment.getDisplayableReceipt()?.let {
                view.showReceiptButton(it)
            }
        }
    }
}
