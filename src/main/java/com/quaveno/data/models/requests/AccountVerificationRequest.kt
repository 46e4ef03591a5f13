/*
 * Request body whose only field, platform, defaults to ANDROID.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class AccountVerificationRequest(
    @Expose val platform: String = "ANDROID"
)
