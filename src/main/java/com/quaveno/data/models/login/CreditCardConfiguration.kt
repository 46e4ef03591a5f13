/*
 * Credit card settings: an enabled flag, a legal address and a VAT ID, each bound to its
 * same-named JSON key.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditCardConfiguration(
    @Expose @SerializedName("enabled") val enabled: Boolean,
    @Expose @SerializedName("legalAddress") val legalAddress: LegalAddress,
    @Expose @SerializedName("vatId") val vatId: String
)
