/*
 * Looks up accounts matching a query through the account service and converts the page's DTOs to
 * domain accounts. Service errors are first turned into a response by mapApiResponseError, so an
 * unsuccessful response from either path surfaces as an ApiError with its error code; firstOrError
 * keeps only the first emission.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.AccountDtoConverter
import com.quaveno.data.dto.models.AccountDTO
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.requests.AccountLookupRequest
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.AccountService
import com.quaveno.utils.extensions.mapApiResponseError

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class AccountsRepository @Inject constructor(
        private val accountService: AccountService,
        private val accountDtoConverter: AccountDtoConverter
) : AccountsDataSource {

    /**
     * Always requests page 0 with a size of 300 and the default intent, so matches past the first
     * page are never loaded.
     */
    override fun getAll(query: String): Single<PagedResponse<Account>> =
            accountService.getAccounts(AccountLookupRequest(0, PAGE_SIZE, query, AccountLookupRequest.Intent.DEFAULT))
                    .onErrorReturn { it.mapApiResponseError() }
                    .map { response ->
                        if (!response.isSuccess) throw ApiError(response.errorCode)

                        // Unchecked cast; page, size and total pass through unchanged and only the
                        // content is converted.
                        val pagedResponse = response as PagedResponse<AccountDTO>
                        PagedResponse(
                                pagedResponse.page,
                                pagedResponse.size,
                                pagedResponse.total,
                                pagedResponse.content.map { accountDtoConverter.toDomain(it) }
                        )
                    }
                    .firstOrError()

    companion object {
        private const val PAGE_SIZE = 300
    }

}
