/*
 * Maps a supplier's id and name between SupplierDTO and Supplier by position. The payment
 * converter uses it for a payment's optional creditor.
 */
package com.quaveno.data.dto.converters

import com.quaveno.data.dto.models.SupplierDTO
import com.quaveno.data.models.originatorsummary.Supplier
import javax.inject.Inject

class SupplierDtoConverter @Inject constructor() : DtoConverter<SupplierDTO, Supplier> {

    override fun toDomain(dto: SupplierDTO) = Supplier(dto.id, dto.name)

    override fun toDto(domainModel: Supplier) = SupplierDTO(domainModel.id, domainModel.name)
}
