/*
 * Data holder for a place with a name and googlePlaceId, both nullable and defaulting to null.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlaceDTO(
    @SerializedName("name") @Expose val name: String? = null,
    @SerializedName("googlePlaceId") @Expose val googlePlaceId: String? = null
)
