/*
 * Declares the purpose store: a lookup by search text, and adding a purpose either directly or
 * taken from an expense, with an optional success callback.
 */
package com.quaveno.data

import com.quaveno.data.db.models.Purpose
import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.core.Single

interface RecentlyUsedPurposesDataSource {
    fun getPurposes(searchQuery: String): Single<PurposesResult>

    fun addPurpose(purpose: Purpose, callback: AddPurposeCallback?)

    fun addPurpose(expense: Expense)

    fun addPurpose(expense: Expense, callback: AddPurposeCallback?)

    /**
     * isSearchResults is true when the list came from a non-blank search, and false when it is the
     * default list.
     */
    class PurposesResult(
        val list: List<Purpose>,
        val isSearchResults: Boolean,
    )

    interface AddPurposeCallback {
        fun onSuccess()
    }
}
