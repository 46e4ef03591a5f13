package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The container an expense belongs to, as the API reports it.
 */
data class ExpenseParentDTO(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("type") @Expose val type: String? = null,
)
