/*
 * Represents an internet benefit claim that Gson reads and Parcelize can parcel. Every constructor
 * property is forwarded to Benefit except lastOperationComment, so the base value stays at its
 * null default.
 */
package com.quaveno.data.models.benefits

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.joda.money.Money

@Parcelize
data class InternetBenefit(
    @Expose override val id: String,
    @Expose override val invoiceDate: String? = null,
    @Expose override val invoiceTotal: Money? = null,
    @Expose override val reimbursableTotal: Money? = null,
    @Expose override val receipts: List<RemoteReceipt>,
    @SerializedName("originatorCanDelete") @Expose override val isDeletableByOriginator: Boolean = false,
    @Expose override val originatorStatus: BenefitStatus,
    @Expose override val originatorOrder: String,
    @Expose override val originatorDate: String
) : Benefit(
    id = id,
    invoiceDate = invoiceDate,
    invoiceTotal = invoiceTotal,
    reimbursableTotal = reimbursableTotal,
    receipts = receipts,
    isDeletableByOriginator = isDeletableByOriginator,
    originatorStatus = originatorStatus,
    originatorOrder = originatorOrder,
    originatorDate = originatorDate
)
