/*
 * Lists the feature flags the server turns on for the account, each read from a short JSON key
 * into an is, has or can property.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; a
 * missing passwordManagement key therefore yields true, and every other missing flag yields false.
 */
class Capabilities(
    @Expose @SerializedName("de3") val isThreeMonthRuleEnabled: Boolean = false,
    @Expose @SerializedName("analytics") val isAnalyticsEnabled: Boolean = false,
    @Expose @SerializedName("passwordManagement") val hasPasswordManagement: Boolean = true,
    @Expose @SerializedName("approve") val canApprove: Boolean = false,
    @Expose @SerializedName("mobileOcrFlowV2") val isOcrEnabledInFlow: Boolean = false,
    @Expose @SerializedName("originatorMobileSplit") val isMultiSplitEnabled: Boolean = false,
    @Expose @SerializedName("deEarlyReturn") val isEarlyReturnEnabled: Boolean = false,
    @Expose @SerializedName("googlePay") val isGooglePayEnabled: Boolean = false)
