/*
 * Converts a booking between its DTO and domain form, copying the gross, VAT and net amounts
 * directly while handing the nested cost unit, cost center, category and VAT rate to their own
 * converters.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.BookingDTO
import com.quaveno.data.models.originatorsummary.Booking
import javax.inject.Inject

class BookingDtoConverter @Inject constructor(
    private val categoryDtoConverter: CategoryDtoConverter,
    private val vatRateDtoConverter: VatRateDtoConverter,
    private val costUnitDtoConverter: CostUnitDtoConverter,
    private val costCenterDtoConverter: CostCenterDtoConverter,
) : DtoConverter<BookingDTO, Booking> {

    /**
     * A nested DTO that is null stays null in the domain booking rather than being passed to its
     * converter.
     */
    override fun toDomain(dto: BookingDTO): Booking {
        return Booking(
            costUnit = dto.costUnit?.let { costUnitDtoConverter.toDomain(it) },
            costCenter = dto.costCenter?.let { costCenterDtoConverter.toDomain(it) },
            category = dto.category?.let { categoryDtoConverter.toDomain(it) },
            gross = dto.gross,
            vat = dto.vat,
            net = dto.net,
            vatRate = dto.vatRate?.let { vatRateDtoConverter.toDomain(it) }
        )
    }

    /**
     * Each nested object is sent along with its id. A missing cost unit or cost center sets its
     * remove flag to true, while a present one leaves the flag null. For example, a booking with a
     * cost center but no cost unit gives removeCostUnitId = true and costUnitId = null, with
     * removeCostCenterId = null and costCenterId set. Category and VAT rate have no remove flag.
     */
    override fun toDto(domainModel: Booking): BookingDTO {
        return BookingDTO(
            costUnit = domainModel.costUnit?.let { costUnitDtoConverter.toDto(it) },
            removeCostUnitId = if (domainModel.costUnit == null) true else null,
            costUnitId = domainModel.costUnit?.id,
            costCenter = domainModel.costCenter?.let { costCenterDtoConverter.toDto(it) },
            removeCostCenterId = if (domainModel.costCenter == null) true else null,
            costCenterId = domainModel.costCenter?.id,
            category = domainModel.category?.let { categoryDtoConverter.toDto(it) },
            categoryId = domainModel.category?.id,
            gross = domainModel.gross,
            vat = domainModel.vat,
            vatRate = domainModel.vatRate?.let { vatRateDtoConverter.toDto(it) },
            vatRateId = domainModel.vatRate?.id,
            net = domainModel.net
        )
    }
}
