/*
 * Maps an expense's parent reference between ExpenseParentDTO and Parent in both directions by
 * copying its id and type, with no dependencies or state.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.ExpenseParentDTO
import com.quaveno.data.models.originatorsummary.Parent

import javax.inject.Inject

class ExpenseParentDtoConverter @Inject constructor() : DtoConverter<ExpenseParentDTO, Parent> {

    override fun toDomain(dto: ExpenseParentDTO) = Parent(
        id = dto.id,
        type = dto.type
    )

    override fun toDto(domainModel: Parent) = ExpenseParentDTO(
        id = domainModel.id,
        type = domainModel.type
    )
}
