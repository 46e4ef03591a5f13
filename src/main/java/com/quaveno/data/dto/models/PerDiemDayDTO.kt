/*
 * Describes one per-diem day for Gson, identified by its date string.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * date has no default and must always be given. The meal flags default to false, while
 * accommodationProvided defaults to true.
 */
data class PerDiemDayDTO(
    @Expose @SerializedName("date") val date: String,
    @Expose @SerializedName("breakfast") val breakfast: Boolean = false,
    @Expose @SerializedName("lunch") val lunch: Boolean = false,
    @Expose @SerializedName("dinner") val dinner: Boolean = false,
    @Expose @SerializedName("accommodationProvided") val accommodationProvided: Boolean = true,
)
