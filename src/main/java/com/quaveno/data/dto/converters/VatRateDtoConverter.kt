/*
 * Maps a VAT rate's id, name and rate one to one between VatRateDTO and VatRate. The field names
 * are the same on both sides, and the rate value is not converted.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.VatRateDTO
import com.quaveno.data.models.login.VatRate
import javax.inject.Inject

class VatRateDtoConverter @Inject constructor() : DtoConverter<VatRateDTO, VatRate> {

    override fun toDomain(dto: VatRateDTO) = VatRate(
        id = dto.id,
        name = dto.name,
        rate = dto.rate
    )

    override fun toDto(domainModel: VatRate) = VatRateDTO(
        id = domainModel.id,
        name = domainModel.name,
        rate = domainModel.rate
    )
}
