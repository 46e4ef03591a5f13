/*
 * Defines the Room row for one cached benefit in the Benefit table, keyed by its string id.
 * Amounts, receipts and the mobility, recreation and voucher details are each held in a single
 * column, while the invoice and originator dates and the originator order are plain strings.
 */
package com.quaveno.data.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.BenefitType

/**
 * Columns with defaults may be left out when building a row, so the invoice fields, comment and
 * type-specific details start null and canBeResubmitted starts false. Money, the receipt list and
 * the three detail objects each need a registered type converter.
 */
@Entity(tableName = "Benefit")
data class CachedBenefit(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "type")
    val type: BenefitType,

    @ColumnInfo(name = "invoice_date")
    val invoiceDate: String? = null,

    @ColumnInfo(name = "invoice_total")
    val invoiceTotal: Money? = null,

    @ColumnInfo(name = "reimbursable_total")
    val reimbursableTotal: Money? = null,

    @ColumnInfo(name = "receipts")
    val receipts: List<RemoteReceiptData>,

    @ColumnInfo(name = "is_deletable_by_originator")
    val isDeletableByOriginator: Boolean,

    @ColumnInfo(name = "originator_status")
    val originatorStatus: BenefitStatus,

    @ColumnInfo(name = "originator_order")
    val originatorOrder: String,

    @ColumnInfo(name = "originator_date")
    val originatorDate: String,

    @ColumnInfo(name = "can_be_resubmitted")
    val canBeResubmitted: Boolean = false,

    @ColumnInfo(name = "last_operation_comment")
    val lastOperationComment: String? = null,

    @ColumnInfo(name = "mobility")
    val mobility: MobilityData? = null,

    @ColumnInfo(name = "recreation")
    val recreation: RecreationData? = null,

    @ColumnInfo(name = "voucher")
    val voucher: VoucherData? = null
)
