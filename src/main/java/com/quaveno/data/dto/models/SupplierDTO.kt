package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Supplier (counterparty) from the API, sent back as a payment's creditor.
 */
data class SupplierDTO(
    @SerializedName("id") @Expose val id: String,
    @SerializedName("name") @Expose val name: String,
)
