package com.quaveno.data.models.responses

import com.quaveno.data.models.benefits.Benefit
import com.google.gson.annotations.Expose

/**
 * Model data class for responses from the API that contain a [Benefit].
 */
class BenefitResponse(
    @Expose
    val benefit: Benefit
) : BaseResponse()
