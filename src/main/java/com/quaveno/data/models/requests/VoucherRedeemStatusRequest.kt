/*
 * Gson request body that carries a voucher's redeem status as a single boolean.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherRedeemStatusRequest (
    @Expose
    @SerializedName("redeemed")
    val redeemed: Boolean
)
