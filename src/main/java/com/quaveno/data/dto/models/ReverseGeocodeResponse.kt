/*
 * Response body that maps the JSON "place" object to a nullable PlaceDTO.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReverseGeocodeResponse(
    @SerializedName("place") @Expose val place: PlaceDTO? = null
): BaseResponse()
