/*
 * Loads every category from the remote service one page at a time, converts each DTO to a domain
 * model, and stores the combined list in the local database. getAll serves that local copy as a
 * stream. refresh drives the paging through getCategories, then writes the result through
 * updateCache, which replaces the DAO's contents.
 */
package com.quaveno.data

import com.quaveno.data.converters.CategoryConverter
import com.quaveno.data.db.daos.CategoryDao
import com.quaveno.data.dto.converters.CategoryDtoConverter
import com.quaveno.data.dto.models.CategoryDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.CategoryService

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CategoriesRepository @Inject constructor(
  private val categoryService: CategoryService,
  private val categoryConverter: CategoryConverter,
  private val categoryDao: CategoryDao,
  private val categoryDtoConverter: CategoryDtoConverter
) : CategoriesDataSource {

  override fun refresh(): Single<List<Category>> {
    // Pages run one at a time in order from 0 to 99. takeUntil keeps the first page whose hasMore
    // is false and then stops. For example, 2500 categories at 1000 per page means pages 0, 1 and
    // 2 are fetched.
    return Observable.range(0, MAX_NUMBER_OF_PAGES)
      .concatMap { getCategories(it) }
      .takeUntil { it.hasMore().not() }
      .reduce(mutableListOf<Category>()) { result, response ->
        result.addAll(response.content)
        result
      }
      .map { it.toList() }
      .doOnSuccess { updateCache(it).blockingAwait() }
  }

  private fun getCategories(pageNumber: Int, pageSize: Int = PAGE_SIZE): Observable<PagedResponse<Category>> =
    categoryService.getCategories(PagedRequest(pageNumber, pageSize)).map {
      // A failed response becomes an ApiError, which ends the paging and makes refresh fail
      // without touching the cache.
      if (!it.isSuccess) {
        throw ApiError(it.errorCode)
      }
      val response = it as PagedResponse<CategoryDTO>
      PagedResponse(
        response.page,
        response.size,
        response.total,
        response.content.map(categoryDtoConverter::toDomain)
      )
    }.toObservable()

  override fun getAll(): Flowable<List<Category>> {
    // Emits again whenever the stored rows change.
    return categoryDao.getAll().map(categoryConverter::convertFromFirst)
  }

  override fun updateCache(categories: List<Category>): Completable {
    return Observable.just(categories)
      .map(categoryConverter::convertFromSecond)
      .flatMapCompletable(categoryDao::replace)
  }

  companion object {
    private const val MAX_NUMBER_OF_PAGES = 100
    private const val PAGE_SIZE = 1000
  }
}
