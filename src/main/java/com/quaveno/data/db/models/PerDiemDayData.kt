/*
 * Holds one day's meal and accommodation flags, which Gson serializes under the names given in
 * each @SerializedName.
 */
package com.quaveno.data.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A day built from only a date has no meals and has accommodation provided.
 */
data class PerDiemDayData(
    @Expose
    @SerializedName("date")
    var date: String,
    @Expose
    @SerializedName("breakfast")
    var breakfast: Boolean = false,
    @Expose
    @SerializedName("lunch")
    var lunch: Boolean = false,
    @Expose
    @SerializedName("dinner")
    var dinner: Boolean = false,
    @Expose
    @SerializedName("accommodationProvided")
    var accommodationProvided: Boolean = true
)
