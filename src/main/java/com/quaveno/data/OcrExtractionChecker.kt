/*
 * Reports whether OCR extracted the invoice date, merchant name or total amount. Each check asks
 * ExpenseReceiptAttacher for the data extraction receipt and reads one flag from it, and a null
 * list or a missing receipt gives false.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import javax.inject.Inject

class OcrExtractionChecker @Inject constructor(
    private val expenseReceiptAttacher: ExpenseReceiptAttacher,
) {
    fun isInvoiceDateExtracted(receipts: List<RemoteReceipt>?) =
        getDataExtractionReceipt(receipts)?.isInvoiceDateExtracted ?: false

    fun isMerchantNameExtracted(receipts: List<RemoteReceipt>?) =
        getDataExtractionReceipt(receipts)?.isMerchantNameExtracted ?: false

    fun isTotalAmountExtracted(receipts: List<RemoteReceipt>?) =
        getDataExtractionReceipt(receipts)?.isTotalGrossExtracted ?: false

    private fun getDataExtractionReceipt(receipts: List<RemoteReceipt>?): RemoteReceipt? =
        receipts?.let { expenseReceiptAttacher.getDataExtractionReceipt(it) }
}
