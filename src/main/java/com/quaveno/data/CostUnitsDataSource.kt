/*
 * Defines cost-unit data access: bulk download to local storage, query-based streaming lookup, and
 * cache replacement.
 */
package com.quaveno.data

import com.quaveno.data.models.CostUnit

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CostUnitsDataSource {
    fun downloadToLocalStorage(): Single<List<CostUnit>>
    fun getAll(query: String): Flowable<List<CostUnit>>
    fun updateCache(costUnits: List<CostUnit>): Completable
}
