/*
 * Contract between the edit attachment screen and its presenter: the view shows receipts, starts a
 * rescan and toggles the replace button.
 */
package com.quaveno.ui.addpayment.editattachment

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface EditAttachmentContract {
    interface View : BaseView {
        fun showMyReceipts(myReceipts: List<MyReceipt>)

        fun showScanReceipts(expense: Expense)

        fun setReplaceButtonVisibility(visible: Boolean)
    }

    interface Presenter : BasePresenter {
        fun bindExpense(expense: Expense)
        /**
         * Nullable because the screen can be opened with a receipt list and no expense.
         */
        fun getExpense(): Expense?
        fun onReplaceButtonClick()
    }
}
