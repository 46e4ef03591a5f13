/*
 * Converts an attendee between its DTO and domain form; name is the only field, and it is copied
 * as is.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.AttendeeDTO
import com.quaveno.data.models.originatorsummary.Attendee
import javax.inject.Inject

class AttendeeDtoConverter @Inject constructor(): DtoConverter<AttendeeDTO, Attendee> {

    override fun toDomain(dto: AttendeeDTO): Attendee = Attendee(
        name = dto.name
    )

    override fun toDto(domainModel: Attendee): AttendeeDTO = AttendeeDTO(
        name = domainModel.name
    )
}
