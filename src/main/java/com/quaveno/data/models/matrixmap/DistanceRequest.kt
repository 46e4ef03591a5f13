/*
 * Request body that names an origin and a destination by id for a distance lookup.
 */
package com.quaveno.data.models.matrixmap

import com.google.gson.annotations.Expose

data class DistanceRequest(
    @Expose
    val originId: String,

    @Expose
    val destinationId: String,
)
