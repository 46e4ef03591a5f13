/*
 * Defines cost-center data access: a bulk download into local storage, query-based lookup as a
 * stream, and wholesale replacement of the local cache.
 */
package com.quaveno.data

import com.quaveno.data.models.CostCenter

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CostCentersDataSource {
    fun downloadToLocalStorage(): Single<List<CostCenter>>
    fun getAll(query: String): Flowable<List<CostCenter>>
    fun updateCache(costCenters: List<CostCenter>): Completable
}
