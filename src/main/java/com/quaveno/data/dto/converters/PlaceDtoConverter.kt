/*
 * Maps a place between PlaceDTO and Place by position, name first and place id second, so both
 * constructors must keep that parameter order.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.PlaceDTO
import com.quaveno.data.models.originatorsummary.Place
import javax.inject.Inject

class PlaceDtoConverter @Inject constructor() : DtoConverter<PlaceDTO, Place> {

    override fun toDomain(dto: PlaceDTO) = Place(dto.name, dto.googlePlaceId)

    override fun toDto(domainModel: Place) = PlaceDTO(domainModel.name, domainModel.googlePlaceId)
}
