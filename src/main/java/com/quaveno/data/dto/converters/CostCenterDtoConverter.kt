/*
 * Copies id, name and disabled between CostCenterDTO and the domain CostCenter, in both
 * directions.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.CostCenterDTO
import com.quaveno.data.models.CostCenter
import javax.inject.Inject

class CostCenterDtoConverter @Inject constructor() : DtoConverter<CostCenterDTO, CostCenter> {
    override fun toDomain(dto: CostCenterDTO): CostCenter {
        // The result is held in a local only so it can be returned, and no later step changes it.
        val costCenter = CostCenter(
            id = dto.id,
            name = dto.name,
            disabled = dto.disabled
        )
        return costCenter
    }

    override fun toDto(domainModel: CostCenter): CostCenterDTO {
        return CostCenterDTO(
            id = domainModel.id,
            name = domainModel.name,
            disabled = domainModel.disabled
        )
    }
}
