package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.CostUnitDTO
import com.quaveno.data.models.CostUnit
import javax.inject.Inject

/**
 * The DTO's isDisabled maps to the domain's isDisabled and back; id and name copy unchanged.
 */
class CostUnitDtoConverter @Inject constructor() : DtoConverter<CostUnitDTO, CostUnit> {
    override fun toDomain(dto: CostUnitDTO): CostUnit {
        return CostUnit(
            id = dto.id,
            name = dto.name,
            isDisabled = dto.isDisabled
        )
    }

    override fun toDto(domainModel: CostUnit): CostUnitDTO {
        return CostUnitDTO(
            id = domainModel.id,
            name = domainModel.name,
            isDisabled = domainModel.isDisabled
        )
    }
}
