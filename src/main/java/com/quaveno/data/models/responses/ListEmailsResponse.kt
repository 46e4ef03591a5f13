/*
 * Wraps the list of email addresses from a response, plus the inherited error code.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.EmailAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListEmailsResponse : BaseResponse() {
    /**
     * This is filled from the JSON key "content".
     */
    @Expose
    @SerializedName("content")
    val emailAddresses: List<EmailAddress>? = null
}
