/*
 * Same shape as the cost center record, but the JSON key disabled maps to the Kotlin property
 * isDisabled.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CostUnitDTO(
    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("disabled")
    @Expose
    val isDisabled: Boolean = false
)
