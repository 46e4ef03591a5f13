/*
 * Benefit review states, each read by Gson from its upper-case JSON name, such as
 * "APPROVED_RECURRING" to ApprovedRecurring.
 */
package com.quaveno.data.models.benefits

import com.google.gson.annotations.SerializedName

enum class BenefitStatus {
    @SerializedName("IN_REVIEW") InReview,
    @SerializedName("APPROVED") Approved,
    @SerializedName("REJECTED") Rejected,
    @SerializedName("EXPORTED") Exported,
    @SerializedName("APPROVED_RECURRING") ApprovedRecurring
}
