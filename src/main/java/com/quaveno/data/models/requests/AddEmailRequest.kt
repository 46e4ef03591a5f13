package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

/**
 * Registers another email address for the user; the server answers with its pending entry.
 */
class AddEmailRequest(
    @Expose
    val email: String
)
