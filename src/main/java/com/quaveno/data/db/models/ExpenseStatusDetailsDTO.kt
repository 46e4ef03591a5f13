/*
 * Gson-mapped expense status payload: a status string, lists of potential approvers and
 * controllers read from singular JSON keys, and the accounts that approved, rejected, controlled
 * or exported the expense, each nullable.
 */
package com.quaveno.data.db.models

import com.quaveno.data.dto.models.AccountDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseStatusDetailsDTO (
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("potentialApprover") val potentialApprovers: List<AccountDTO>?,
    @Expose @SerializedName("potentialController") val potentialControllers: List<AccountDTO>?,
    @Expose @SerializedName("approver")val approver : AccountDTO?,
    @Expose @SerializedName("rejector")val rejector : AccountDTO?,
    @Expose @SerializedName("controller") val controller : AccountDTO?,
    @Expose @SerializedName("exporter") val exporter : AccountDTO?
)
