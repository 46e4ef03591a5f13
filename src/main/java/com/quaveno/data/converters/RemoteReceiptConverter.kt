/*
 * Maps the stored RemoteReceiptData to the RemoteReceipt model and back, field by field, with one
 * lambda for each direction passed to Converter. The two lambdas mirror each other, so a field
 * added to one should be added to both.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.RemoteReceiptData
import com.quaveno.data.models.originatorsummary.RemoteReceipt

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteReceiptConverter @Inject constructor() : Converter<RemoteReceiptData, RemoteReceipt>({
    it.run {
        // Only vatRates/vatRateValues and previewBroken/isPreviewBroken differ in name between the
        // two types; every other field keeps its name on both sides.
        RemoteReceipt(
            id = id,
            merchantName = merchantName,
            invoiceDate = invoiceDate,
            categoryId = categoryId,
            category = category,
            totalGross = totalGross,
            vatRateValues = vatRates,
            pages = pages,
            isPreviewBroken = previewBroken,
            extractionStatus = extractionStatus,
            updated = updated,
        )
    }
}, {
    it.run {
        RemoteReceiptData(
            id = id,
            merchantName = merchantName,
            invoiceDate = invoiceDate,
            categoryId = categoryId,
            category = category,
            totalGross = totalGross,
            vatRates = vatRateValues,
            pages = pages,
            previewBroken = isPreviewBroken,
            extractionStatus = extractionStatus,
            updated = updated,
        )
    }
})
