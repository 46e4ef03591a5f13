/*
 * Presenter for the invoice date step: it shows a starting date from the payment's invoice date or
 * the stored default, limited to the range from the controller's minimum payment date to now. On
 * confirmation it writes the chosen date into the payment as an ISO local date string and saves it
 * as the new default. next then goes forward to the merchant name step in InFLow mode or back to
 * the summary in Edit mode.
 */
package com.quaveno.ui.addpayment.date

import com.quaveno.data.DatesController
import com.quaveno.data.DefaultDatesDataSource
import com.quaveno.data.OcrExtractionChecker
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.utils.DateFormatUtils
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject

class InvoiceDatePresenter @Inject constructor(
    private val mode: Mode,
    @param:ActivityIntentExpense private var expense: Expense,
    private val datesController: DatesController,
    private val defaultDatesDataSource: DefaultDatesDataSource,
    private val ocrExtractionChecker: OcrExtractionChecker,
    private val view: InvoiceDateContract.View,
) : InvoiceDateContract.Presenter {

    /**
     * Throws IllegalStateException when the expense has no payment, so every method that touches
     * the payment fails at once.
     */
    private fun getPayment(): Payment {
        return expense.payment ?: error("Payment can't be null!")
    }

    override fun bindExpense(
        expense: Expense,
    ) {
        this.expense = expense

        val dateFrom = datesController.paymentMinDate
        val dateTo = Calendar.getInstance()

        // The expense's own date wins over the stored default; either one must lie in the allowed range
        val date: Calendar? = run {
            val c = Calendar.getInstance().apply { time = defaultDatesDataSource.getDefaultDate() }
            val candidate = getDateFromExpense() ?: c
            // Both bounds are exclusive, so a candidate equal to the minimum date is dropped and
            // the view falls back to the current time.
            if (candidate.after(dateFrom) && candidate.before(dateTo)) candidate else null
        }

        view.showDate(date ?: Calendar.getInstance(), dateFrom, dateTo)
        // The receipt button and OCR chip appear only in InFLow mode.
        if (mode == Mode.InFLow) {
            getPayment().getDisplayableReceipt()?.let { view.showReceiptButton(it) }
            if (ocrExtractionChecker.isInvoiceDateExtracted(getPayment().receipts)) {
                view.showOcrChip()
            }
        }
    }

    override fun next(selectedDate: Calendar) {
        expense = getExpense(selectedDate)
        // The chosen date becomes the starting date the next time a payment has no invoice date.
        defaultDatesDataSource.setDefaultDate(selectedDate.time)
        if (mode == Mode.InFLow) {
            view.openMerchantName(expense)
        } else if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        }
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun getExpense(selectedDate: Calendar): Expense {
        // Changes the payment inside the current expense and returns that same instance.
        getPayment().invoiceDate = DateFormatUtils.ISO_LOCAL_DATE.format(selectedDate.time)
        return expense
    }

    override fun getDefaultDate(): Calendar {
        val time = Calendar.getInstance()
        time.time = defaultDatesDataSource.getDefaultDate()
        return time
    }

    override fun start() {
        bindExpense(expense)
    }

    /**
     * Returns null when the invoice date is missing or fails to parse, letting bindExpense use the
     * stored default.
     */
    private fun getDateFromExpense(): Calendar? {
        getPayment().invoiceDate?.let { invoiceDate ->
            try {
                DateFormatUtils.ISO_LOCAL_DATE.parse(invoiceDate)?.let {
                    val c = Calendar.getInstance()
                    c.time = it
                    return c
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return null
    }
}
