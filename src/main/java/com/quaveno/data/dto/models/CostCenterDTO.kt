/*
 * Cost center record mapped by Gson from the JSON keys id, name and disabled; disabled defaults to
 * false in Kotlin.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CostCenterDTO(
    @SerializedName("id")
    @Expose
    val id: String,

    @SerializedName("name")
    @Expose
    val name: String,

    @SerializedName("disabled")
    @Expose
    val disabled: Boolean = false
)
