/*
 * Holds one VAT rate parsed by Gson, binding the JSON keys id, name and rate to same-named
 * properties.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VatRateDTO(

    @Expose
    @SerializedName("id")
    val id: String,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("rate")
    val rate: Double
)
