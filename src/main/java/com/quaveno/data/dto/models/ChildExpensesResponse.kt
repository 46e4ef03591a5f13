/*
 * Pairs a parent expense with its child expenses, read from the JSON keys parent and content, as a
 * BaseResponse subtype.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ChildExpensesResponse(
    @Expose @SerializedName("content") val expenses: List<ExpenseDTO>,
    @Expose @SerializedName("parent") val parent: ExpenseDTO,
) : BaseResponse()
