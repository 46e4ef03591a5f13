/*
 * Response body holding a list of Place predictions, filled by Gson.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Place
import com.google.gson.annotations.Expose

class PlacePredictionsResponse(
    @Expose val predictions: List<Place>
) : BaseResponse()
