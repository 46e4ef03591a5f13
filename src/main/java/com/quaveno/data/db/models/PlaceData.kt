/*
 * Holds a place's name and place id, both nullable and null by default.
 */
package com.quaveno.data.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlaceData(
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("googlePlaceId")
    val googlePlaceId: String? = null,
)
