/*
 * Paged search request where page and size select a slice of the results matching query.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class LookUpRequest(
    @Expose val page: Int,
    @Expose val size: Int,
    @Expose val query: String
)
