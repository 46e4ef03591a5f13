/*
 * Copies category fields one to one between CategoryDTO and the domain Category, and the field
 * names match on both sides.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.CategoryDTO
import com.quaveno.data.models.originatorsummary.Category
import javax.inject.Inject

class CategoryDtoConverter @Inject constructor() : DtoConverter<CategoryDTO, Category> {

    /**
     * No value is checked or defaulted here, so whatever the DTO holds, including the purpose,
     * attendee and disabled flags, reaches the domain model unchanged.
     */
    override fun toDomain(dto: CategoryDTO): Category = Category(
        id = dto.id,
        name = dto.name,
        code = dto.code,
        isPurposeMandatory = dto.isPurposeMandatory,
        isAttendeesEnabled = dto.isAttendeesEnabled,
        isAttendeesMandatory = dto.isAttendeesMandatory,
        isDisabled = dto.isDisabled
    )

    override fun toDto(domainModel: Category): CategoryDTO = CategoryDTO(
        id = domainModel.id,
        name = domainModel.name,
        code = domainModel.code,
        isPurposeMandatory = domainModel.isPurposeMandatory,
        isAttendeesEnabled = domainModel.isAttendeesEnabled,
        isAttendeesMandatory = domainModel.isAttendeesMandatory,
        isDisabled = domainModel.isDisabled
    )
}
