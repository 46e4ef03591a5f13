package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

/**
 * The organization the logged-in account belongs to.
 */
class Organization(
    @Expose val name: String
)
