/*
 * Models one per-diem trip segment for Gson.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * from and to are required strings. The place id and location name default to null.
 */
data class PerDiemSegmentDTO(
    @Expose @SerializedName("from") val from: String,
    @Expose @SerializedName("to") val to: String,
    @Expose @SerializedName("googlePlaceId") val googlePlaceId: String? = null,
    @Expose @SerializedName("locationName") val locationName: String? = null,
)
