/*
 * Defines the two sides of the reimbursable screen: the View draws state and opens other screens
 * when told, and the Presenter takes user events and returned expenses and decides which View call
 * to make. The View also calls getExpense when leaving, so it must return the expense with the
 * current choice applied.
 */
package com.quaveno.ui.addpayment.reimbursable

import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface ReimbursableContract {

    interface View : BaseView {
        fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute)
        fun showExpenseSummary(expense: Expense)
        fun showReceiptPreview(expense: Expense)
        fun showReceiptButton(receipt: MyReceipt)
        fun backToExpenseSummary(expense: Expense)
        fun showReimbursable(reimbursable: Boolean)
    }

    interface Presenter : BasePresenter {
        fun bindExpense(expense: Expense)
        fun getExpense(): Expense
        fun next()
        fun valueChanged(reimbursable: Boolean)
        fun openReceiptPreview()
    }

}
