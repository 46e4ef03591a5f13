/*
 * Receipt settings read from JSON: a maximum attachment count and an inbox string.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReceiptConfiguration(
    @Expose @SerializedName("maxNumberOfAttachments") val maxNumberOfAttachments: Int,
    @Expose @SerializedName("inbox") val inbox: String,
)
