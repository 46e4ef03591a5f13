/*
 * Describes one per diem leg from one place to another; the place id and location name are mutable
 * and start as null.
 */
package com.quaveno.data.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PerDiemSegmentData(
    @Expose
    @SerializedName("from")
    val from: String,
    @Expose
    @SerializedName("to")
    val to: String,
    @Expose
    @SerializedName("googlePlaceId")
    var googlePlaceId: String? = null,
    @Expose
    @SerializedName("locationName")
    var locationName: String? = null

)
