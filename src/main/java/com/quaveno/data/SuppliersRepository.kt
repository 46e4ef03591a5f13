/*
 * Looks up suppliers through the supplier service in one paged request and converts each returned
 * DTO into a domain Supplier.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.SupplierDtoConverter
import com.quaveno.data.dto.models.SupplierDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.originatorsummary.Supplier
import com.quaveno.data.models.requests.LookUpRequest
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.SupplierService

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SuppliersRepository @Inject constructor(
    private val supplierService: SupplierService,
    private val supplierDtoConverter: SupplierDtoConverter
) : SuppliersDataSource {

    /**
     * Always requests page 0 with PAGE_SIZE rows, so matches past the first 1000 are never
     * fetched. An unsuccessful response becomes an ApiError carrying its error code, which the
     * Single emits as an error.
     */
    override fun getAll(query: String): Single<List<Supplier>> = supplierService
        .getSuppliers(LookUpRequest(page = 0, size = PAGE_SIZE, query = query))
        .map {
            if (it.isSuccess) {
                // The cast treats a successful response as a PagedResponse of SupplierDTO.
                @Suppress("UNCHECKED_CAST")
                (it as PagedResponse<SupplierDTO>).content.map { dto -> supplierDtoConverter.toDomain(dto) }
            } else {
                throw ApiError(it.errorCode)
            }
        }

    companion object {

        private const val PAGE_SIZE = 1000
    }
}
