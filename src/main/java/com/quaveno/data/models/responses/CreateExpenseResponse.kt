/*
 * Response holding the Expense plus an optional receiptId, both filled by Gson.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Expense
import com.google.gson.annotations.Expose

class CreateExpenseResponse(
    @Expose
    val expense: Expense
) : BaseResponse() {

    @Expose
    var receiptId: String? = null
    private set
}
