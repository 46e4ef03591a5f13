/*
 * Maps one per diem day field by field between PerDiemDayDTO and PerDiemDay, with no nested
 * converters or state. Only the accommodation flag changes name, from accommodationProvided to
 * isAccommodationProvided.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.PerDiemDayDTO
import com.quaveno.data.models.perdiem.PerDiemDay
import javax.inject.Inject

class PerDiemDayDtoConverter @Inject constructor() : DtoConverter<PerDiemDayDTO, PerDiemDay> {

    override fun toDomain(dto: PerDiemDayDTO) = PerDiemDay(
        date = dto.date,
        breakfast = dto.breakfast,
        lunch = dto.lunch,
        dinner = dto.dinner,
        isAccommodationProvided = dto.accommodationProvided
    )

    override fun toDto(domainModel: PerDiemDay) = PerDiemDayDTO(
        date = domainModel.date,
        breakfast = domainModel.breakfast,
        lunch = domainModel.lunch,
        dinner = domainModel.dinner,
        accommodationProvided = domainModel.isAccommodationProvided
    )
}
