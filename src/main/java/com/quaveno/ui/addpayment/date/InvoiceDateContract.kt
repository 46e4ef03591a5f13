/*
 * Defines the invoice date screen's two sides. The view shows the calendar, receipt button and OCR
 * chip and handles navigation. The presenter supplies default dates and builds the expense from a
 * chosen Calendar.
 */
package com.quaveno.ui.addpayment.date

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView
import java.util.Calendar

interface InvoiceDateContract {

    interface View : BaseView {

        fun openMerchantName(expense: Expense)

        fun backToExpenseSummary(expense: Expense)

        fun showReceiptButton(receipt: MyReceipt)

        fun showDate(selectedDate: Calendar, minDate: Calendar, maxDate: Calendar)

        fun showReceiptPreview(expense: Expense)

        fun showOcrChip()
    }

    interface Presenter : BasePresenter {

        fun next(selectedDate: Calendar)

        fun getDefaultDate(): Calendar

        fun openReceiptPreview()

        /**
         * Returns the expense for the given date without navigating, as the activity does when
         * leaving in flow mode.
         */
        fun getExpense(selectedDate: Calendar): Expense

        fun bindExpense(expense: Expense)
    }
}
