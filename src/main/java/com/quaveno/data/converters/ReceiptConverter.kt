/*
 * Maps a cached receipt to the remote receipt model and back, converting the gross total through
 * MoneyConverter and turning the image list into page objects and back.
 */
package com.quaveno.data.converters

import com.quaveno.data.db.models.CachedReceipt
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import javax.inject.Inject

class ReceiptConverter @Inject constructor(
    moneyConverter: MoneyConverter
) : Converter<CachedReceipt, RemoteReceipt>(
    {
        /**
         * The cached row's remoteId becomes the receipt id, and its own id is kept separately as
         * localId.
         */
        RemoteReceipt(
            id = it.remoteId,
            merchantName = it.merchantName,
            invoiceDate = it.invoiceDate,
            categoryId = it.categoryId,
            totalGross = it.totalGross?.let { moneyConverter.convertFromSecond(it) },
            vatRateValues = it.vatRateValues,
            pages = it.images.map { RemoteReceipt.Page(it) },
            isPreviewBroken = it.isPreviewBroken,
            extractionStatus = it.extractionStatus,
            updated = it.updated
        ).also { receipt -> receipt.localId = it.id }
    },
    {
        // Arguments are positional, so their order has to match the CachedReceipt constructor,
        // with localId placed ahead of the remote id.
        CachedReceipt(
            it.localId,
            it.id,
            it.merchantName,
            it.invoiceDate,
            it.categoryId,
            it.totalGross?.let { totalGross -> moneyConverter.convertFromFirst(totalGross) },
            it.vatRateValues,
            it.isPreviewBroken,
            it.pages.map { page -> page.image },
            it.extractionStatus,
            it.updated
        )
    }
)
