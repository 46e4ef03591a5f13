/*
 * Converts a remotely stored receipt between RemoteReceiptDTO and RemoteReceipt, copying each
 * listed field in both directions without nested converters. The payment converter calls it for
 * every receipt in a payment's receipt list.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.RemoteReceiptDTO
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import javax.inject.Inject

class RemoteReceiptDtoConverter @Inject constructor() : DtoConverter<RemoteReceiptDTO, RemoteReceipt> {

    /**
     * Two fields are renamed: vatRates becomes vatRateValues and previewBroken becomes
     * isPreviewBroken. All other values, including the extraction status and the updated value,
     * pass through unchanged.
     */
    override fun toDomain(dto: RemoteReceiptDTO) = RemoteReceipt(
        id = dto.id,
        merchantName = dto.merchantName,
        invoiceDate = dto.invoiceDate,
        categoryId = dto.categoryId,
        category = dto.category,
        totalGross = dto.totalGross,
        vatRateValues = dto.vatRates,
        pages = dto.pages,
        isPreviewBroken = dto.previewBroken,
        extractionStatus = dto.extractionStatus,
        updated = dto.updated
    )

    override fun toDto(domainModel: RemoteReceipt) = RemoteReceiptDTO(
        id = domainModel.id,
        merchantName = domainModel.merchantName,
        invoiceDate = domainModel.invoiceDate,
        categoryId = domainModel.categoryId,
        category = domainModel.category,
        totalGross = domainModel.totalGross,
        vatRates = domainModel.vatRateValues,
        pages = domainModel.pages,
        previewBroken = domainModel.isPreviewBroken,
        extractionStatus = domainModel.extractionStatus,
        updated = domainModel.updated
    )
}
