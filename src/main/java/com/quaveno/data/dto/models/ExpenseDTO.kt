/*
 * Describes one expense as exchanged with the server through Gson. It nests payment, per-diem,
 * mileage, folder, account, parent, booking and receipt DTOs, and it holds Joda Money amounts.
 * Every field is a constructor parameter with a default, so Kotlin also generates a no-argument
 * constructor, and keys missing from the JSON keep those defaults. Whether each field is read,
 * written or both is set by its @Expose flags, not by separate request and response classes.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class ExpenseDTO(
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("type") @Expose var type: String? = null,
    @SerializedName("status") @Expose(serialize = false) val status: String? = null,
    @SerializedName("originatorStatus") @Expose(serialize = false) val originatorStatus: String = "OPEN",
    @SerializedName("payment") @Expose val payment: PaymentDTO? = null,
    @SerializedName("perDiem") @Expose val perDiem: PerDiemDTO? = null,
    @SerializedName("mileage") @Expose val mileage: MileageDTO? = null,
    @SerializedName("folder") @Expose val folder: FolderDTO? = null,
    @SerializedName("account") @Expose val account: AccountDTO? = null,
    @SerializedName("totalGross") @Expose val totalGross: Money? = null,
    @SerializedName("settlementGross") @Expose val settlementGross: Money? = null,
    @SerializedName("reimbursableGross") @Expose val reimbursableGross: Money? = null,
    @SerializedName("reimbursable") @Expose val reimbursable: Boolean = true,
    @SerializedName("originatorOrder") @Expose val originatorOrder: String? = null,
    @SerializedName("lastOperationComment") @Expose val lastOperationComment: String? = null,
    @SerializedName("lastOperationAccountName") @Expose val lastOperationAccountName: String? = null,
    @SerializedName("parentId") @Expose val parentId: String? = null,
    @SerializedName("parent") @Expose(serialize = false) val parent: ExpenseParentDTO? = null,
    @SerializedName("removeParentId") @Expose(deserialize = false) val removeParentId: Boolean = false,
    @SerializedName("total") @Expose val total: BookingDTO = BookingDTO(),
    @SerializedName("bookings") @Expose val bookings: List<BookingDTO>? = null,
    @SerializedName("originatorCanDelete") @Expose val originatorCanDelete: Boolean? = false,
    @SerializedName("originatorCanRevertSubmit") @Expose val originatorCanRevertSubmit: Boolean = false,
    @SerializedName("canBePartOfContainer") @Expose val canBePartOfContainer: Boolean = true,
    @SerializedName("effectiveFromDate") @Expose(serialize = false) val effectiveFromDate: String? = null,
    @SerializedName("submitWarning") @Expose(serialize = false) val submitWarning: Boolean = false,
    @SerializedName("removeCustomKeys") @Expose(deserialize = false) val removeCustomKeys: Set<String> = mutableSetOf(),
    @SerializedName("custom") @Expose val custom: Map<String, CustomAttributeValue> = mutableMapOf(),
    @SerializedName("receiptCandidates") @Expose val receiptCandidates: List<RemoteReceiptDTO>? = null,
    @SerializedName("canSelectCreditor") @Expose val canSelectSupplier: Boolean = false,
    @SerializedName("purpose") @Expose val purpose: String = "",
)
