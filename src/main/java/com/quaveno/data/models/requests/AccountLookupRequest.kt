/*
 * Paged account search body: page and size select the slice, and intent names the lookup's kind.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class AccountLookupRequest(
    @Expose val page: Int,
    @Expose val size: Int,
    @Expose val query: String,
    @Expose val intent: Intent
) {
    enum class Intent {
        DEFAULT, ORIGINATOR, DELEGATE
    }
}
