/*
 * Paging parameters alone, for list calls that carry no search text.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

class PagedRequest(
    @Expose val page: Int,
    @Expose val size: Int,
)
