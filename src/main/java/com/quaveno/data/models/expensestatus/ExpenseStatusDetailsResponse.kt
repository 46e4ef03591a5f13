/*
 * Response body holding one ExpenseStatusDetails read by Gson, plus whatever BaseResponse carries.
 */
package com.quaveno.data.models.expensestatus

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose

class ExpenseStatusDetailsResponse(
    @Expose
    val expenseStatusDetails: ExpenseStatusDetails
) : BaseResponse()
