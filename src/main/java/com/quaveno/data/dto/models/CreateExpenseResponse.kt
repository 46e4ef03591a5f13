/*
 * Successful expense-creation reply parsed by Gson: the expense and receipt id, both nullable,
 * with BaseResponse built through its no-argument constructor.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateExpenseResponse(
    @SerializedName("expense")
    @Expose
    val expense: ExpenseDTO? = null,

    @SerializedName("receiptId")
    @Expose
    val receiptId: String? = null
) : BaseResponse()
