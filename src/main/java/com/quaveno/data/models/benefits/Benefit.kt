/*
 * Defines the common shape of a benefit claim, with invoice date and amounts, receipts and
 * originator status and order, shared by subclasses such as InternetBenefit.
 */
package com.quaveno.data.models.benefits

import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import org.joda.money.Money

sealed class Benefit(
    open val id: String,
    open val invoiceDate: String? = null,
    open val invoiceTotal: Money? = null,
    open val reimbursableTotal: Money? = null,
    open val receipts: List<RemoteReceipt>,
    open val isDeletableByOriginator: Boolean = false,
    open val originatorStatus: BenefitStatus,
    open val originatorOrder: String,
    open val originatorDate: String,
    open val lastOperationComment: String? = null
) : Parcelable {
    /**
     * Computed from the runtime subclass rather than stored, so it is neither serialized nor
     * parcelled, and any subclass outside the five checked yields UNKNOWN.
     */
    val type: BenefitType get() = when (this) {
        is MealBenefit -> BenefitType.MEAL
        is MobilityBenefit -> BenefitType.MOBILITY
        is InternetBenefit -> BenefitType.INTERNET
        is RecreationBenefit -> BenefitType.RECREATION
        is VoucherBenefit -> BenefitType.VOUCHER
        else -> BenefitType.UNKNOWN
    }
}
