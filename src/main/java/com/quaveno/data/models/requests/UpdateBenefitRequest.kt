/*
 * Request bodies for updating a benefit, one sealed subtype per benefit kind, with JSON keys set
 * by Gson annotations.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

sealed class UpdateBenefitRequest {
    data class Internet(
        @Expose
        @SerializedName("invoiceTotal")
        val invoiceTotal: Money
    ): UpdateBenefitRequest()

    /**
     * The property oldReceiptIds is sent under the key removeReceiptIds, so renaming the property
     * leaves the JSON unchanged.
     */
    data class Meal(
        @Expose
        @SerializedName("receiptIds")
        val receiptIds: List<String>,
        @Expose
        @SerializedName("removeReceiptIds")
        val oldReceiptIds: List<String>

    ): UpdateBenefitRequest()
}
