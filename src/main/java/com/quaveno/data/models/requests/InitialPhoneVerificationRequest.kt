/*
 * Body that starts phone verification, with platform ANDROID unless a caller overrides it.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

class InitialPhoneVerificationRequest(
    @Expose val phoneNumber: String,
    @Expose val platform: String = "ANDROID",
)
