/*
 * Holds a delegation flag and an account list, which Gson fills from the JSON field "candidates".
 */
package com.quaveno.data.models

import com.quaveno.data.dto.models.AccountDTO
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Delegate(
        @field:Expose
        val delegated: Boolean,
        @field:Expose
        @SerializedName("candidates")
        val delegatedAccounts: List<AccountDTO>
)
