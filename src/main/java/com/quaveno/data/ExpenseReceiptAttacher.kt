/*
 * Attaches remote receipts to an expense's payment. When a single receipt has extracted data, it
 * copies that receipt's invoice date, merchant, gross total and category into the expense. With
 * multi-split enabled, the extracted VAT values become either one total with a derived net or one
 * booking per VAT value.
 */
package com.quaveno.data

import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt

import javax.inject.Inject

import org.joda.money.Money

class ExpenseReceiptAttacher @Inject constructor(
    private val userManager: UserManager
) {
    fun attachRemoteReceiptsToExpense(expense: Expense, receipts: List<RemoteReceipt>): Expense {
        var newExpense = expense.copy()
        newExpense.payment?.receipts = receipts
        getDataExtractionReceipt(receipts)?.let { receiptWithExtractedData ->
            newExpense.payment?.invoiceDate = receiptWithExtractedData.invoiceDate
            newExpense.payment?.merchantName = receiptWithExtractedData.merchantName
            newExpense.total.gross = receiptWithExtractedData.totalGross
            newExpense.total.category = receiptWithExtractedData.category

            if (userManager.isMultiSplitEnabled()) {
                val vatRateValues = receiptWithExtractedData.vatRateValues

                // Returning from let skips only the VAT handling; the fields already set above
                // stay on newExpense.
                if (vatRateValues.isNullOrEmpty()) {
                    return@let
                }

                if (vatRateValues.size == 1) {
                    vatRateValues.first().let { vatValue ->
                        val gross = receiptWithExtractedData.totalGross ?: Money.zero(vatValue.value.currencyUnit)
                        val net = receiptWithExtractedData.totalGross?.minus(vatValue.value)
                            ?: Money.zero(vatValue.value.currencyUnit)

                        val total = expense.total
                        newExpense = newExpense.copy(
                            total = total.copy(
                                gross = gross,
                                vat = vatValue.value,
                                net = net,
                                vatRate = userManager.getVatRates().first { it.id == vatValue.vatRateId }
                            )
                        )
                    }
                } else {
                    // Builds one booking per VAT value and puts the expense's category only on the
                    // first. With two values, the second booking's category is null.
                    newExpense.bookings =
                        vatRateValues.mapIndexed { index, vatValue ->
                            createBooking(
                                vatRate = userManager.getVatRates().first { it.id == vatValue.vatRateId },
                                vat = vatValue.value,
                                net = vatValue.net
                            ).copy(
                                category = if (index == 0) expense.total.category else null
                            )
                        }
                }
            }
        }
        return newExpense
    }

    fun attachRemoteReceiptsToExpense(expense: Expense, receipt: RemoteReceipt): Expense =
        attachRemoteReceiptsToExpense(expense, listOf(receipt))

    // Extracted data is only used when exactly one receipt has any.
    fun getDataExtractionReceipt(receipts: List<RemoteReceipt>) : RemoteReceipt? {
        // For example, three receipts with extracted data on one of them yield that receipt;
        // extracted data on two of them yields null.
        val receiptsWithExtractedData = receipts.filter { it.isAnythingExtracted }
        return receiptsWithExtractedData.let {
            if (it.size == 1) it[0] else null
        }
    }

    /**
     * Gross is net plus VAT, so net 50 and VAT 10 give gross 60. A null net makes both net and
     * gross zero in the VAT currency.
     */
    private fun createBooking(vatRate: VatRate, vat: Money, net: Money?) = Booking(
        gross = net?.plus(vat) ?: Money.zero(vat.currencyUnit),
        vat = vat,
        net = net ?: Money.zero(vat.currencyUnit),
        vatRate = vatRate
    )
}
