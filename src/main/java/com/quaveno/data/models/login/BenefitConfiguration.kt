/*
 * Holds the benefit switches and reimbursement amounts that the server sends at login, mapping
 * short JSON keys such as meal or recreationBase onto descriptive Kotlin names. Amounts are Joda
 * Money values and may be null when a benefit has no limit set.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * Not every parameter has a default, so Kotlin emits no no-argument constructor and Gson fills the
 * fields directly; absent booleans still read false and absent nullable fields read null.
 */
class BenefitConfiguration(
    @Expose @SerializedName("visible") val isVisible: Boolean = false,
    @Expose @SerializedName("meal") val isMealEnabled: Boolean = false,
    @Expose @SerializedName("mobility") val isMobilityEnabled: Boolean = false,
    @Expose @SerializedName("mobilityTaxfreeOnly") val isMobilityOnlyTaxFree: Boolean = false,
    @Expose @SerializedName("internet") val isInternetEnabled: Boolean = false,
    @Expose @SerializedName("recreation") val isRecreationEnabled: Boolean = false,
    @Expose @SerializedName("mealMonthMax") val maxMealReimbursableAmount: Money?,
    @Expose @SerializedName("internetMonthMax") val maxInternetReimbursableAmount: Money?,
    @Expose @SerializedName("recreationBase") val recreationBaseAmount: Money?,
    @Expose @SerializedName("recreationSpouse") val recreationSpouseAmount: Money?,
    @Expose @SerializedName("recreationChild") val recreationChildAmount: Money?,
    @Expose val recreationInfimumDate: String? = null,
    @Expose @SerializedName("voucher") val isVoucherEnabled: Boolean = false,
    @Expose @SerializedName("voucherLastDate") val voucherOrderingDeadline: String,
    @Expose val mobilitySubscriptionBenefitId: String?
)
