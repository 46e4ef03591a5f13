/*
 * Response body holding a single Expense, filled by Gson.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Expense
import com.google.gson.annotations.Expose

class RevertSubmitResponse(
    @Expose
    val expense: Expense
) : BaseResponse()
