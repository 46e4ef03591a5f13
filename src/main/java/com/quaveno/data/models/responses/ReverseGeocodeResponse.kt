/*
 * Response holding at most one Place; place is nullable, so callers must handle its absence.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Place
import com.google.gson.annotations.Expose

class ReverseGeocodeResponse(
        @Expose
        val place: Place? = null
) : BaseResponse()
