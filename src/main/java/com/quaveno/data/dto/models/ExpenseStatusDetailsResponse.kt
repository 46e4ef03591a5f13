/*
 * Wraps one ExpenseStatusDetailsDTO in a BaseResponse subclass; with no @SerializedName, its JSON
 * key is expenseStatusDetails.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.db.models.ExpenseStatusDetailsDTO
import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose

class ExpenseStatusDetailsResponse(
    @Expose
    val expenseStatusDetails: ExpenseStatusDetailsDTO
) : BaseResponse()
