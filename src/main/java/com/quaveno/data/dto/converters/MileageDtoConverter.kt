/*
 * Converts mileage details in both directions between MileageDTO and Mileage. The origin and
 * destination places go to the injected PlaceDtoConverter. The dates, distance, distance unit,
 * vehicle type and the returnedFromDestination flag are copied unchanged.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.MileageDTO
import com.quaveno.data.models.originatorsummary.Mileage

import javax.inject.Inject

class MileageDtoConverter @Inject constructor(
    private val placeDtoConverter: PlaceDtoConverter
) : DtoConverter<MileageDTO, Mileage> {

    /**
     * Origin and destination are handled independently: a missing one stays null and the other is
     * still converted, so a trip with only a destination yields a Mileage with a null origin.
     * toDto applies the same rule.
     */
    override fun toDomain(dto: MileageDTO) = Mileage(
        origin = dto.origin?.let { placeDtoConverter.toDomain(it) },
        destination = dto.destination?.let { placeDtoConverter.toDomain(it) },
        outboundDate = dto.outboundDate,
        inboundDate = dto.inboundDate,
        distance = dto.distance,
        distanceUnit = dto.distanceUnit,
        vehicleType = dto.vehicleType,
        returnedFromDestination = dto.returnedFromDestination
    )

    override fun toDto(domainModel: Mileage) = MileageDTO(
        origin = domainModel.origin?.let { placeDtoConverter.toDto(it) },
        destination = domainModel.destination?.let { placeDtoConverter.toDto(it) },
        outboundDate = domainModel.outboundDate,
        inboundDate = domainModel.inboundDate,
        distance = domainModel.distance,
        distanceUnit = domainModel.distanceUnit,
        vehicleType = domainModel.vehicleType,
        returnedFromDestination = domainModel.returnedFromDestination
    )
}
