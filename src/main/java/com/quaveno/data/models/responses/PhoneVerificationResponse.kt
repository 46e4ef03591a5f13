package com.quaveno.data.models.responses

import com.google.gson.annotations.Expose
import java.util.Date

/**
 * Model data class for the response from the API from requests to create a phone verification.
 */
class PhoneVerificationResponse(

    @Expose
    val id: String,

    @Expose
    val status: PhoneVerificationStatus,

    @Expose
    val retryInfimum: Date

) : BaseResponse()
