/*
 * Declares access to categories: a stream of all of them, a cache update that only signals
 * completion, and a one-shot refresh that returns the list.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Category
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface CategoriesDataSource {

    fun getAll(): Flowable<List<Category>>

    fun updateCache(categories: List<Category>): Completable

    fun refresh(): Single<List<Category>>

}
