/*
 * Holds per-diem data as a Gson JSON model: a list of days, a list of trip segments and four
 * status flags.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * In Kotlin construction, all four flags default to false and both lists default to null.
 */
data class PerDiemDTO(
    @Expose @SerializedName("days") val days: List<PerDiemDayDTO>? = null,
    @Expose @SerializedName("segments") val segments: List<PerDiemSegmentDTO>? = null,
    @Expose @SerializedName("voided") val voided: Boolean = false,
    @Expose @SerializedName("de3Detected") val de3Detected: Boolean = false,
    @Expose @SerializedName("de3Applied") val de3Applied: Boolean = false,
    @Expose @SerializedName("deEarlyReturnApplied") val deEarlyReturnApplied: Boolean = false,
)
