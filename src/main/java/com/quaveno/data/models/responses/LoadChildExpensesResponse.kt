/*
 * Response carrying a parent Expense and a list of Expenses; Gson reads the list from the JSON key
 * "content", not "expenses".
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Expense
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoadChildExpensesResponse(
    @Expose
    @SerializedName("content")
    var expenses: List<Expense>,
    @Expose
    var parent: Expense
) : BaseResponse()
