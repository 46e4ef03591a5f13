/*
 * Fetches cost units from the server, keeps a copy in the local database, and answers searches
 * either from the server or from that local copy, depending on a user setting. The download and
 * the server-side search both go through getCostUnits. getCostUnits wraps the service call, raises
 * an ApiError on an unsuccessful response and converts DTOs to domain objects. updateCache hands
 * the downloaded list to the DAO's replace, and the local branch of getAll reads that table back.
 */
package com.quaveno.data

import com.quaveno.data.db.daos.CostUnitDao
import com.quaveno.data.db.models.CachedCostUnit
import com.quaveno.data.dto.converters.CostUnitDtoConverter
import com.quaveno.data.dto.models.CostUnitDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.requests.LookUpRequest
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.CostUnitService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CostUnitsRepository @Inject constructor(
        private val costUnitService: CostUnitService,
        private val userManager: UserManager,
        private val costUnitDao: CostUnitDao,
        private val costUnitDtoConverter: CostUnitDtoConverter
) : CostUnitsDataSource {
    /**
     * Page contents are appended into one list, which is written to the cache with blockingAwait
     * before success is emitted. A failed cache write therefore becomes an error of this Single.
     */
    override fun downloadToLocalStorage(): Single<List<CostUnit>> {
        // With MAX_NUMBER_OF_PAGES at 1, only page 0 is requested, so at most PAGE_SIZE (1000)
        // units are downloaded. concatMap keeps pages in order, and takeUntil completes after the
        // first response whose hasMore is false.
        return Observable.range(0, MAX_NUMBER_OF_PAGES)
                .concatMap { getCostUnits(it).toObservable() }
                .takeUntil { !it.hasMore() }
                .reduce(arrayListOf<CostUnit>()) { acc, pagedResponse ->
                    acc.apply { addAll(pagedResponse.content) }
                }
                .map { it.toList() }
                .doOnSuccess { updateCache(it).blockingAwait() }
    }

    override fun getAll(query: String): Flowable<List<CostUnit>> {
        return if (userManager.isCostUnitServerLookupEnabled()) {
            // A blank query returns an empty list without any network call.
            if (query.isBlank()) {
                Flowable.fromCallable { listOf() }
            } else {
                getCostUnits(0, PAGE_SIZE, query)
                        .map { it.content }
                        .toFlowable()
            }
        } else {
            // Cached rows are rebuilt as CostUnit values. A non-blank query keeps only units whose
            // matches accepts it, and a blank query returns them all.
            costUnitDao.getAll()
                    .map { it.map { cached -> CostUnit(cached.id, cached.name, cached.disabled) } }
                    .map {
                        if (!query.isBlank()) {
                            it.filter { costUnit -> costUnit.matches(query) }
                        } else {
                            it
                        }
                    }
        }
    }

    override fun updateCache(costUnits: List<CostUnit>): Completable {
        return costUnitDao.replace(costUnits.map {
            CachedCostUnit(it.id, it.name, it.isDisabled)
        })
    }

    /**
     * Defaults fetch the first PAGE_SIZE entries with an empty query, as used for the full
     * download.
     */
    private fun getCostUnits(page: Int, pageSize: Int = PAGE_SIZE, query: String = ""): Single<PagedResponse<CostUnit>> {
        return costUnitService.getCostUnits(LookUpRequest(page, pageSize, query)).map {
            // The success check runs before the cast, so failed responses never reach the DTO
            // conversion.
            if (!it.isSuccess) throw ApiError(it.errorCode)
            (it as PagedResponse<CostUnitDTO>).let { response ->
                PagedResponse(
                        response.page,
                        response.size,
                        response.total,
                        content = response.content.map { dto -> costUnitDtoConverter.toDomain(dto) },
                )
            }
        }
    }

    companion object {
        private const val PAGE_SIZE = 1000
        private const val MAX_NUMBER_OF_PAGES = 1
    }
}
