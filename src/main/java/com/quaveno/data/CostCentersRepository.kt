/*
 * Downloads all cost centers from the remote service page by page and caches them locally. It
 * answers searches either from the server or from the local cache, depending on a user setting.
 * downloadToLocalStorage and getAll both fetch pages through getCostCenters, which turns failed
 * responses into errors and maps DTOs to domain objects. updateCache keeps only id, name and the
 * disabled flag.
 */
package com.quaveno.data

import com.quaveno.data.db.daos.CostCenterDao
import com.quaveno.data.db.models.CachedCostCenter
import com.quaveno.data.dto.converters.CostCenterDtoConverter
import com.quaveno.data.dto.models.CostCenterDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.requests.LookUpRequest
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.CostCenterService

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CostCentersRepository @Inject constructor(
  private val costCenterService: CostCenterService,
  private val userManager: UserManager,
  private val costCenterDao: CostCenterDao,
  private val costCenterDtoConverter: CostCenterDtoConverter
) : CostCentersDataSource {
  override fun downloadToLocalStorage(): Single<List<CostCenter>> {
    // At most 10 pages of 1000 are requested, which caps the download at 10,000 cost centers.
    // Paging stops after the first page whose hasMore is false.
    return Observable.range(0, MAX_NUMBER_OF_PAGES)
      .concatMap { getCostCenters(it).toObservable() }
      .takeUntil { it.hasMore().not() }
      .reduce(mutableListOf<CostCenter>()) { result, response ->
        result.addAll(response.content)
        result
      }
      .map { it.toList() }
      .doOnSuccess { updateCache(it).blockingAwait() }
  }

  override fun getAll(query: String): Flowable<List<CostCenter>> {
    // When server lookup is on, the local cache is ignored and results come straight from the
    // service.
    return if (userManager.isCostCenterServerLookupEnabled()) {
      if (query.isBlank()) {
        // A blank query returns an empty list instead of asking the server for everything.
        Flowable.fromCallable { emptyList<CostCenter>() }
      } else {
        // Only the first page is read, so at most 1000 matches come back, and the stream emits
        // once and completes.
        getCostCenters(0, PAGE_SIZE, query).map(PagedResponse<CostCenter>::content).toFlowable()
      }
    } else {
      // A blank query lists the whole cache. Any other query goes to the DAO search.
      if (query.isBlank()) costCenterDao.getAll() else costCenterDao.search(query)
    }
  }

  override fun updateCache(costCenters: List<CostCenter>): Completable {
    // Replaces the cached rows with id, name and disabled copied from each cost center.
    return costCenterDao.replace(costCenters.map { CachedCostCenter(it.id, it.name, it.disabled) })
  }

  private fun getCostCenters(
    pageNumber: Int,
    pageSize: Int = PAGE_SIZE,
    searchTerm: String = ""
  ): Single<PagedResponse<CostCenter>> =
    costCenterService.getCostCenters(LookUpRequest(pageNumber, pageSize, searchTerm)).map {
      // A failed response is thrown as an ApiError, which fails the calling stream.
      if (!it.isSuccess) {
        throw ApiError(it.errorCode)
      }
      val response = it as PagedResponse<CostCenterDTO>
      PagedResponse(
        response.page,
        response.size,
        response.total,
        response.content.map(costCenterDtoConverter::toDomain)
      )
    }

  companion object {
    private const val MAX_NUMBER_OF_PAGES = 10
    private const val PAGE_SIZE = 1000
  }
}
