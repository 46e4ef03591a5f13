/*
 * Contract for searching accounts by query text, returning one page of results as a Single.
 */
package com.quaveno.data

import com.quaveno.data.models.login.Account
import com.quaveno.data.models.responses.PagedResponse

import io.reactivex.rxjava3.core.Single

interface AccountsDataSource {

    fun getAll(query: String): Single<PagedResponse<Account>>

}
