/*
 * Converts a folder summary, made of a count and settlementGrossSum, between FolderDTO and Folder.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.FolderDTO
import com.quaveno.data.models.originatorsummary.Folder

import javax.inject.Inject

class FolderDtoConverter @Inject constructor() : DtoConverter<FolderDTO, Folder> {

    /**
     * Folder is built with its no-argument constructor and then filled through settable
     * properties, whereas FolderDTO takes both values as constructor arguments.
     */
    override fun toDomain(dto: FolderDTO) = Folder().apply {
        count = dto.count
        settlementGrossSum = dto.settlementGrossSum
    }

    override fun toDto(domainModel: Folder) = FolderDTO(
        count = domainModel.count,
        settlementGrossSum = domainModel.settlementGrossSum
    )
}
