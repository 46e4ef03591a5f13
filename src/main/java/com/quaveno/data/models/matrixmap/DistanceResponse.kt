/*
 * Keeps a private DistanceDTO and exposes only its distance and its success flag.
 */
package com.quaveno.data.models.matrixmap

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose

data class DistanceResponse(
    @Expose
    private val distance: DistanceDTO,
) : BaseResponse() {
    /**
     * Returns the stored distance even when the status is not OK.
     */
    val distanceInMeters: Int
        get() = distance.distance

    val distanceCalculationSuccessful: Boolean
        get() = distance.isSuccess
}
