/*
 * Pairs the merchant-name screen's view, which only renders and navigates, with its presenter,
 * which owns the expense and decides validity and the next step. The view forwards text edits,
 * taps and returned expenses to the presenter, and the presenter answers through the view's show,
 * enable and open calls.
 */
package com.quaveno.ui.addpayment.merchant

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface MerchantNameContract {

    interface View : BaseView {

        fun showReceiptButton(receipt: MyReceipt)

        fun showOcrChip()

        fun showMerchantName(merchantName: String)

        fun showReceiptPreview(expense: Expense)

        fun setNextEnabled(enabled: Boolean)

        fun backToExpenseSummary(expense: Expense)

        fun openPurpose(expense: Expense)

        fun openCategorySelection(expense: Expense)
    }

    interface Presenter : BasePresenter {

        fun onMerchantNameChanged(merchantName: String)

        fun openReceiptPreview()

        fun bindExpense(expense: Expense)

        fun getExpense(): Expense

        fun next()
    }
}
