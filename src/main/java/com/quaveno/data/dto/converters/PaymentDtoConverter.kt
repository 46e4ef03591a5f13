/*
 * Converts payment data both ways between PaymentDTO and the domain Payment. Nested receipts,
 * attendees and the supplier go through their own injected converters. Plain fields are copied
 * straight across, and the few that differ in name are renamed, so a field added to either model
 * needs a matching line in both methods.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.PaymentDTO
import com.quaveno.data.models.originatorsummary.Payment
import javax.inject.Inject

class PaymentDtoConverter @Inject constructor(
    private val remoteReceiptDtoConverter: RemoteReceiptDtoConverter,
    private val attendeeDtoConverter: AttendeeDtoConverter,
    private val supplierDtoConverter: SupplierDtoConverter
) : DtoConverter<PaymentDTO, Payment> {

    /**
     * Receipt lists, attendee lists and the creditor stay null when absent, and empty lists become
     * empty lists. removeReceiptIds is copied into a new mutable set, so later edits on the domain
     * side leave the DTO's collection untouched. externalAttendees and the three creditor fields
     * become their supplier-named domain counterparts.
     */
    override fun toDomain(dto: PaymentDTO) = Payment(
        merchantName = dto.merchantName,
        invoiceDate = dto.invoiceDate,
        receipts = dto.receipts?.map(remoteReceiptDtoConverter::toDomain),
        receiptIds = dto.receiptIds,
        removeReceiptIds = dto.removeReceiptIds.toMutableSet(),
        attendees = dto.attendees?.map(attendeeDtoConverter::toDomain),
        hasExternalAttendees = dto.externalAttendees,
        instrument = dto.instrument,
        supplier = dto.creditor?.let(supplierDtoConverter::toDomain),
        supplierId = dto.creditorId,
        removeSupplierId = dto.removeCreditorId
    )

    override fun toDto(domainModel: Payment) = PaymentDTO(
        merchantName = domainModel.merchantName,
        invoiceDate = domainModel.invoiceDate,
        receipts = domainModel.receipts?.map(remoteReceiptDtoConverter::toDto),
        receiptIds = domainModel.receiptIds,
        removeReceiptIds = domainModel.removeReceiptIds,
        attendees = domainModel.attendees?.map(attendeeDtoConverter::toDto),
        externalAttendees = domainModel.hasExternalAttendees,
        instrument = domainModel.instrument,
        creditor = domainModel.supplier?.let(supplierDtoConverter::toDto),
        creditorId = domainModel.supplierId,
        removeCreditorId = domainModel.removeSupplierId
    )
}
