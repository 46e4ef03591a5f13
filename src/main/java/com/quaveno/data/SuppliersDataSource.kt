/*
 * Contract for fetching suppliers that match a text query as an RxJava Single.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Supplier

import io.reactivex.rxjava3.core.Single

interface SuppliersDataSource {

    fun getAll(query: String): Single<List<Supplier>>
}
