/*
 * Two-way mapping contract between non-null DTO and domain types; collection overloads map each
 * element in iteration order.
 */
package com.quaveno.data.dto.converters

interface DtoConverter<DTO : Any, DomainModel : Any> {

    fun toDomain(dto: DTO): DomainModel
    fun toDomain(dtos: Collection<DTO>): List<DomainModel> = dtos.map(::toDomain)
    fun toDto(domainModel: DomainModel): DTO
    fun toDto(domainModels: Collection<DomainModel>): List<DTO> = domainModels.map(::toDto)

}
