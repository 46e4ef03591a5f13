package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

/**
 * Asks the server to mail a password-reset link to this address.
 */
class PasswordResetRequest(
    @Expose
    val email: String
)
