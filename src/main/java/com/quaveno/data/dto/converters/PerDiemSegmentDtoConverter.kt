/*
 * Copies one per diem segment, with its from and to values, place id and location name, between
 * PerDiemSegmentDTO and PerDiemSegment. Both sides use the same field names, so the two methods
 * are exact mirrors with no conversion logic.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.PerDiemSegmentDTO
import com.quaveno.data.models.perdiem.PerDiemSegment
import javax.inject.Inject

class PerDiemSegmentDtoConverter @Inject constructor() : DtoConverter<PerDiemSegmentDTO, PerDiemSegment> {

    override fun toDomain(dto: PerDiemSegmentDTO) = PerDiemSegment(
        from = dto.from,
        to = dto.to,
        googlePlaceId = dto.googlePlaceId,
        locationName = dto.locationName
    )

    override fun toDto(domainModel: PerDiemSegment) = PerDiemSegmentDTO(
        from = domainModel.from,
        to = domainModel.to,
        googlePlaceId = domainModel.googlePlaceId,
        locationName = domainModel.locationName
    )
}
