/*
 * Body for terminating a card, giving one fixed reason.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TerminateCardRequest(
    @Expose @SerializedName(value = "reason") val reason: Reason
) {
    @Suppress("ClassName")
    enum class Reason {
        /**
         * Sent as the constant name by Gson's default enum handling, so renaming a constant
         * changes the wire value.
         */
        LOST, STOLEN, OTHER
    }
}
