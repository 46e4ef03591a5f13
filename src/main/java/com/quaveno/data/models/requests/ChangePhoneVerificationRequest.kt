/*
 * Phone change request; @SerializedName sends the authenticated fields under the JSON keys
 * verificationId and verificationCode, and platform defaults to ANDROID.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePhoneVerificationRequest(
    @Expose val phoneNumber: String,
    @Expose @SerializedName("verificationId") val authenticatedVerificationId: String,
    @Expose @SerializedName("verificationCode") val authenticatedVerificationCode: String,
    @Expose val platform: String = "ANDROID"
)
