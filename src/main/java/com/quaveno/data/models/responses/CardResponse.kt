package com.quaveno.data.models.responses

import com.quaveno.data.dto.models.CreditCardDTO
import com.google.gson.annotations.Expose

/**
 * Model data class for responses from the API that contain a [CreditCard].
 */
data class CardResponse(
    @Expose
    val card: CreditCardDTO
) : BaseResponse()
