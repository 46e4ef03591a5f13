/*
 * Response body that maps the JSON "predictions" array to a list of PlaceDTO entries.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlacePredictionsResponse(
    @SerializedName("predictions") @Expose val predictions: List<PlaceDTO>
): BaseResponse()
