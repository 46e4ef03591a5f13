/*
 * Request bodies for creating a benefit, with one subclass for each benefit kind that carries only
 * that kind's data.
 */
package com.quaveno.data.models.requests

import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.MobilityInfo
import com.quaveno.data.models.benefits.RecreationInfo
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Each subclass passes a fixed BenefitType here, so type always matches the subclass, and Gson
 * writes this superclass field beside the subclass's own fields.
 */
sealed class CreateBenefitRequest(@Expose val type: BenefitType) {

    /**
     * Mobility info may be null, so receipts alone can be sent, and its JSON key is mobility.
     */
    data class Mobility(
        @Expose val receiptIds: List<String>,
        @Expose @SerializedName(value = "mobility")
        val mobilityInfo: MobilityInfo?,
    ) : CreateBenefitRequest(BenefitType.MOBILITY)

    data class Meal(
        @Expose val receiptIds: List<String>
    ) : CreateBenefitRequest(BenefitType.MEAL)

    data class Internet(
        @Expose val invoiceTotal: Money
    ) : CreateBenefitRequest(BenefitType.INTERNET)

    data class Recreation(
        @Expose @SerializedName(value = "recreation")
        val recreationInfo: RecreationInfo
    ) : CreateBenefitRequest(BenefitType.RECREATION)

    data class Voucher(
        @Expose @SerializedName(value = "voucher")
        val productInfo: ProductInfo
    ) : CreateBenefitRequest(BenefitType.VOUCHER) {

        data class ProductInfo(
            @Expose val productId: String
        )
    }

}
