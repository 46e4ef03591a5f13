package com.quaveno.data.models.responses

/**
 * A collection of possible phone verification statuses returned by the API.
 */
enum class PhoneVerificationStatus {
    /**
     * Gson matches status values to constant names, so renaming breaks parsing.
     */
    PENDING,
    VERIFIED,
    FAILED
}
