package com.quaveno.data.models.responses

import com.google.gson.annotations.Expose

/**
 * Represents a response from the API that contains paged results.
 */
class PagedResponse<T>(

    @Expose
    val page: Int,

    @Expose
    val size: Int,

    @Expose
    val total: Int,

    @Expose
    val content: List<T>

) : BaseResponse() {
    /**
     * Indicates if there are more items available after this page in the results returned from the
     * API.
     */
    fun hasMore() = size * page + content.size < total
}
