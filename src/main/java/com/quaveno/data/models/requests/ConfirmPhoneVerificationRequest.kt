/*
 * Pairs a verification id with its code for phone confirmation.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class ConfirmPhoneVerificationRequest(
    @Expose val verificationId: String,
    @Expose val verificationCode: String
)
