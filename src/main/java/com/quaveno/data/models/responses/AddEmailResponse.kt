/*
 * Carries the added email address, if any, plus the inherited error code.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.EmailAddress
import com.google.gson.annotations.Expose

class AddEmailResponse : BaseResponse() {
    @Expose
    val emailAddress: EmailAddress ? = null
}
