/*
 * Holds the payload returned by login, which Gson reads from JSON: a session token, the
 * organization, the account and many per-feature configuration blocks. Every field is nullable, so
 * readers must handle any block being absent. The companion constants are the known values of
 * clientUpdateStatus, and isAnalyticsEnabled derives a single flag from capabilities.
 */
package com.quaveno.data.models.login

import com.quaveno.data.dto.models.AccountDTO
import com.quaveno.data.dto.models.CategoryDTO
import com.quaveno.data.dto.models.PlaceDTO
import com.quaveno.data.dto.models.VatRateDTO
import com.quaveno.data.models.Delegate
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps JSON keys to different property names, for example the key
 * originatorInGroups fills groups. When Gson is set to honor Expose, the two location fields
 * marked serialize = false are read from JSON but left out when this object is written back.
 */
data class LoginResponse(
    @Expose
    val tokenValue: String? = null,
    @Expose
    val organization: Organization? = null,
    @Expose
    val account: AccountDTO? = null,
    @Expose
    val categories: List<CategoryDTO>? = null,
    @Expose(serialize = false)
    val homeLocation: PlaceDTO? = null,
    @Expose(serialize = false)
    val workLocation: PlaceDTO? = null,
    @Expose
    @SerializedName("originatorInGroups")
    val groups: List<Group>? = null,
    @Expose
    @SerializedName("payment")
    val paymentConfiguration: PaymentConfiguration? = null,
    @Expose
    @SerializedName("perDiem")
    val perDiemConfiguration: PerDiemConfiguration? = null,
    @Expose
    @SerializedName("trip")
    val tripConfiguration: TripConfiguration? = null,
    @Expose
    @SerializedName("mileage")
    val mileageConfiguration: MileageConfiguration? = null,
    @Expose
    @SerializedName("costUnit")
    val costUnitConfiguration: Configuration? = null,
    @Expose
    @SerializedName("costCenter")
    val costCenterConfiguration: Configuration? = null,
    @Expose
    @SerializedName("category")
    val categoryConfiguration: CategoryConfiguration? = null,
    @Expose
    val capabilities: Capabilities? = null,
    @Expose
    val clientUpdateStatus: String? = null,
    @Expose
    val delegate: Delegate? = null,
    @Expose
    val accountSwitchCandidates: List<AccountSwitchInfo>? = null,
    @Expose
    @SerializedName("intercom")
    val intercomConfig: IntercomConfig? = null,
    @Expose
    @SerializedName("mixpanel")
    val mixpanelConfig: MixpanelConfig? = null,
    @Expose
    @SerializedName("benefit")
    val benefitConfiguration: BenefitConfiguration? = null,
    @Expose
    @SerializedName("expense")
    val expenseConfig: ExpenseConfiguration? = null,
    @Expose
    @SerializedName("card")
    val creditCardConfiguration: CreditCardConfiguration? = null,
    @Expose
    @SerializedName("receipt")
    val receiptConfiguration: ReceiptConfiguration? = null,
    @Expose
    val customAttributes: List<CustomAttribute>? = null,
    @Expose
    val vatRates: List<VatRateDTO>? = null
) : BaseResponse() {
    // clientUpdateStatus stays a plain String, so it is compared with these values by string
    // equality.
    companion object {
        const val CLIENT_UPDATE_STATUS_CURRENT = "CURRENT"
        const val CLIENT_UPDATE_STATUS_REQUIRED = "REQUIRED"
        const val CLIENT_UPDATE_STATUS_AVAILABLE = "AVAILABLE"
    }

    // Defaults to enabled: when capabilities is null, the elvis operator yields true, so a
    // response without a capabilities object gives isAnalyticsEnabled = true.
    val isAnalyticsEnabled: Boolean
        get() = capabilities?.isAnalyticsEnabled ?: true
}
