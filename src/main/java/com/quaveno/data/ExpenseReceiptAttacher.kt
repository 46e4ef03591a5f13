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
    /**
     * The receipts are always attached. Extracted fields are applied only when exactly one receipt
     * has extracted data.
     */
    fun attachRemoteReceiptsToExpense(expense: Expense, receipts: List<RemoteReceipt>): Expense {
        var newExpense = expense.copy()
        newExpense.getPayment()?.setReceipts(receipts)
        getDataExtractionReceipt(receipts)?.let { receiptWithExtractedData ->
            newExpense.getPayment()?.setInvoiceDate(receiptWithExtractedData.getInvoiceDate())
            newExpense.getPayment()?.setMerchantName(receiptWithExtractedData.getMerchantName())
            newExpense.getTotal().setGross(receiptWithExtractedData.getTotalGross())
            newExpense.getTotal().setCategory(receiptWithExtractedData.getCategory())

            // Without multi-split, only gross and category are taken and VAT is left as it was.
            if (userManager.isMultiSplitEnabled()) {
                val vatRateValues = receiptWithExtractedData.getVatRateValues()

                if (vatRateValues.isNullOrEmpty()) {
                    return@let
                }

                // One VAT value fills the total. For example, gross 119.00 with VAT 19.00 gives
                // net 100.00. With no gross, both gross and net are zero in the VAT currency.
                if (vatRateValues.size == 1) {
                    vatRateValues.first().let { vatValue ->
                        val gross = receiptWithExtractedData.getTotalGross() ?: Money.zero(vatValue.getValue().currencyUnit)
                        val net = receiptWithExtractedData.getTotalGross()?.minus(vatValue.getValue())
                            ?: Money.zero(vatValue.getValue().currencyUnit)

                        val total = expense.getTotal()
                        newExpense = newExpense.copy(
                            total = total.copy(
                                gross = gross,
                                vat = vatValue.getValue(),
                                net = net,
                                vatRate = userManager.getVatRates().first { it.getId() == vatValue.getVatRateId() }
                            )
                        )
                    }
                } else {
                    // Several VAT values become one booking each, and only the first booking gets
                    // the category.
                    newExpense.setBookings(
                        vatRateValues.mapIndexed { index, vatValue ->
                            createBooking(
                                vatRate = userManager.getVatRates().first { it.getId() == vatValue.getVatRateId() },
                                vat = vatValue.getValue(),
                                net = vatValue.getNet()
                            ).copy(
                                category = if (index == 0) expense.getTotal().getCategory() else null
                            )
                        }
                    )
                }
            }
        }
        return newExpense
    }

    fun attachRemoteReceiptsToExpense(expense: Expense, receipt: RemoteReceipt): Expense =
        attachRemoteReceiptsToExpense(expense, listOf(receipt))

    // Extracted data is only used when exactly one receipt has any.
    fun getDataExtractionReceipt(receipts: List<RemoteReceipt>) : RemoteReceipt? {
        val receiptsWithExtractedData = receipts.filter { it.isAnythingExtracted() }
        return receiptsWithExtractedData.let {
            if (it.size == 1) it[0] else null
        }
    }

    /**
     * Gross is net plus VAT; for example, net 50.00 and VAT 3.50 give 53.50. With no net, gross
     * and net are zero and VAT is kept.
     */
    private fun createBooking(vatRate: VatRate, vat: Money, net: Money?) = Booking(
        gross = net?.plus(vat) ?: Money.zero(vat.currencyUnit),
        vat = vat,
        net = net ?: Money.zero(vat.currencyUnit),
        vatRate = vatRate
    )
}
