/*
 * Holds one expense record as mutable properties: money amounts, flags, related cost objects and
 * custom attributes, each with a default so any may be omitted.
 */
package com.quaveno.data.db.models

import com.quaveno.data.models.customattributes.CustomAttributeValue

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 * isReimbursable, isSeen, isSynced and canBePartOfContainer then start true, the other flags
 * false, and custom starts as an empty map.
 */
data class CachedExpense(
    var remoteId: String? = null,
    var type: String? = null,
    var purpose: String? = null,
    var totalGrossIncludingChildren: Money? = null,
    var totalGrossExcludingChildren: Money? = null,
    var settlementGross: Money? = null,
    var reimbursableGross: Money? = null,
    var isReimbursable: Boolean = true,
    var originatorOrder: String? = null,
    var lastOperationComment: String? = null,
    var lastOperationAccountName: String? = null,
    var isSeen: Boolean = true,
    var isSynced: Boolean = true,
    var parentId: String? = null,
    var costUnit: CachedCostUnit? = null,
    var costCenter: CachedCostCenter? = null,
    var mileageData: MileageData? = null,
    var paymentData: PaymentData? = null,
    var perDiemData: PerDiemData? = null,
    var folderData: FolderData? = null,
    var expenseState: String? = null,
    var status: String? = null,
    var isDeletableByOriginator: Boolean? = null,
    var canOriginatorRevertSubmit: Boolean = false,
    var canBePartOfContainer: Boolean = true,
    var effectiveFromDate: String? = null,
    var submitWarning: Boolean = false,
    var canSelectSupplier: Boolean = false,
    var custom: Map<String, CustomAttributeValue> = mapOf(),
) {
  /**
   * Declared in the body, so equals, hashCode, toString and copy ignore it: two records differing
   * only in id compare equal, and copy() yields id 0.
   */
  var id: Long = 0
}
