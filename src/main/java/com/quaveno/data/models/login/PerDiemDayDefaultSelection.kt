/*
 * Default meal and accommodation choices for a per diem day: breakfast, lunch and dinner start
 * false, and accommodation provided starts true. Being a data class, two selections compare equal
 * by value.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PerDiemDayDefaultSelection(
    @SerializedName("breakfast") @Expose
    val breakfast: Boolean = false,
    @SerializedName("lunch") @Expose
    val lunch: Boolean = false,
    @SerializedName("dinner") @Expose
    val dinner: Boolean = false,
    @SerializedName("accommodationProvided") @Expose
    val isAccommodationProvided: Boolean = true
)
