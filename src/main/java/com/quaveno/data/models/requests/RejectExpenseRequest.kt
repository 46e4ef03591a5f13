/*
 * Body for rejecting an expense, holding the comment that goes with the rejection.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class RejectExpenseRequest(
    @Expose val operationComment: String
)
