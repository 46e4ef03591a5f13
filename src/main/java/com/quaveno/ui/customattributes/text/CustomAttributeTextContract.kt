/*
 * Defines the two sides of the text attribute screen. View methods are rendering and navigation
 * commands that the presenter issues. Presenter methods are user events and result hand-offs that
 * the view sends in. The activity implements View, and the module binds Presenter.
 */
package com.quaveno.ui.customattributes.text

import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface CustomAttributeTextContract {

    interface View : BaseView {
        fun showTitle(label: String)
        fun showHint(label: String)
        fun showTextValid(valid: Boolean)
        fun showText(text: String)
        fun showReceiptButton(receipt: MyReceipt)
        fun backWithResult(expense: Expense)
        fun enterSaveMode()
        fun showReceiptPreview(expense: Expense)
        fun nextStep(customAttribute: CustomAttribute, expense: Expense)
    }

    interface Presenter : BasePresenter {
        fun onTextChanged(text: String)
        fun next()
        fun openReceiptPreview()
        /**
         * Receives the expense returned by the next step. getExpense supplies the result the view
         * returns when back is pressed in InFLow mode.
         */
        fun bindExpense(expense: Expense)
        fun getExpense(): Expense
    }
}
