package com.quaveno.data.models.responses

import com.google.gson.annotations.Expose

/**
 * Base class for all responses returned by the API. Provides structure to represent errors returned
 * by the API.
 */
open class BaseResponse(
    @Expose
    val errorCode: Int = 0
) {
    /**
     * Indicates if the response is a success response.
     */
    val isSuccess: Boolean get() = errorCode == 0
}
