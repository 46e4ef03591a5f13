/*
 * One distance result, where isSuccess is true only when status is exactly the case-sensitive
 * string OK.
 */
package com.quaveno.data.models.matrixmap

import com.google.gson.annotations.Expose

data class DistanceDTO(
    @Expose
    val distance: Int,

    @Expose
    val status: String,
) {
    val isSuccess: Boolean
        get() = status == "OK"
}
