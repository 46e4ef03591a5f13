/*
 * Holds one expense record: its string-coded type, status and state, the money and child objects
 * attached to it, and flags that drive what the UI may do with it. Computed properties read these
 * mutable fields to decide which amount to display, whether the expense sits inside a trip or
 * folder, and whether it can be deleted. writeToParcel writes every constructor field in a fixed
 * order, and Creator reads them back in exactly that order to rebuild the object, so the two must
 * change together. Equality and hashing use only a chosen subset of fields.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.perdiem.PerDiem
import org.joda.money.Money
import kotlinx.parcelize.parcelableCreator

/**
 * All properties have defaults, so an empty Expense() is an OPEN, reimbursable expense with no id,
 * draftId 0 and Preview as its flowOrigin.
 */
data class Expense(
    var id: String? = null,
    var type: String? = null,
    var status: String? = null,
    var expenseState: String = Expense.EXPENSE_STATE_OPEN,
    var payment: Payment? = null,
    var perDiem: PerDiem?=null,
    var mileage: Mileage? = null,
    var folder: Folder? = null,
    val account: Account? = null,
    var totalGrossIncludingChildren: Money? = null,
    var settlementGross: Money? = null,
    var reimbursableGross: Money? = null,
    var isReimbursable: Boolean = true,
    var originatorOrder: String? = null,
    var lastOperationComment: String? = null,
    var lastOperationAccountName: String? = null,
    var parentId: String? = null,
    var parent: Parent? = null,
    var isRemoveParentId: Boolean = false,
    val total: Booking = Booking(),
    var bookings: List<Booking>? = null,
    var isDeletableByOriginator: Boolean? = false,
    var canOriginatorRevertSubmit: Boolean = false,
    var canBePartOfContainer: Boolean = true,
    var effectiveFromDate: String? = null,
    var submitWarning: Boolean = false,
    var removeCustomKeys: MutableSet<String> = linkedSetOf<String>(),
    var custom: MutableMap<String, CustomAttributeValue> = linkedMapOf<String, CustomAttributeValue>(),
    var receiptCandidates: List<RemoteReceipt>? = null,
    var canSelectSupplier: Boolean = false,

    var purpose: String = "",
    var parentExpenseState: String? = null,
    var parentExpenseType: String? = null,
    var isStillSubmitting: Boolean = false,
    var draftId: Long = 0,

    var isSeen: Boolean = true,
    var isSynced: Boolean = true,

    var isApproval: Boolean = false,

    var flowOrigin: ExpenseFlowReceiptsOrigin = ExpenseFlowReceiptsOrigin.Preview
): Parcelable {

    // The type, status and state fields are plain strings compared against these constants, so any
    // other value simply matches none of the checks below.
    companion object {
        const val TYPE_PAYMENT = "PAYMENT"
        const val TYPE_MILEAGE = "MILEAGE"
        const val TYPE_TRIP = "TRIP"
        const val TYPE_FOLDER = "FOLDER"
        const val STATUS_UNPROCESSED = "UNPROCESSED"
        const val STATUS_CONTROLLED = "CONTROLLED"
        const val STATUS_AUTHORIZED = "AUTHORIZED"
        const val STATUS_APPROVED = "APPROVED"
        const val STATUS_REJECTED = "REJECTED"
        const val STATUS_REPORTED = "REPORTED"
        const val STATUS_TRANSACTION_CANCELED = "TRANSACTION_CANCELLED"
        const val STATUS_TRANSACTION_QUEUED = "TRANSACTION_QUEUED"
        const val EXPENSE_STATE_OPEN = "OPEN"
        const val EXPENSE_STATE_SUBMITTED = "SUBMITTED"
        const val EXPENSE_STATE_ACCEPTED = "ACCEPTED"

        @JvmField
        val CREATOR: Parcelable.Creator<Expense> = Creator()

        /**
         * SOURCE retention means the allowed type values are checked only by lint at compile time
         * and are not kept at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        @StringDef(TYPE_PAYMENT, TYPE_MILEAGE, TYPE_TRIP, TYPE_FOLDER)
        annotation class ExpenseType
    }

    // For a payment whose amount was edited, total.gross wins. For a payment whose total.gross is
    // set and differs from totalGrossIncludingChildren, total.gross also wins. Otherwise
    // settlementGross is used, falling back to totalGrossIncludingChildren. Example: an unedited
    // payment with total.gross 10 EUR and totalGrossIncludingChildren 12 EUR shows 10 EUR. If both
    // are 12 EUR, it shows settlementGross when set, else 12 EUR.
    val displayMoney: Money? get() {
        if (isPayment() && payment?.isMoneyEdited == true) return total.gross
        if (isPayment() && totalGrossIncludingChildren != null && total.gross != null && !total.gross?.equals(totalGrossIncludingChildren)!!) return total.gross

        return settlementGross ?: totalGrossIncludingChildren

    }

    // True while the expense has no id.
    val isLocal: Boolean get() {
        return id == null
    }

    // Putting the constant on the left lets a null type give false, not an error.
    fun isPayment(): Boolean {
        return TYPE_PAYMENT == type
    }


    fun isMileage(): Boolean {
        return TYPE_MILEAGE == type
    }

    fun isTrip():Boolean {
        return TYPE_TRIP == type
    }

    fun isFolder():Boolean {
        return TYPE_FOLDER == type
    }

    // A null payment or a null instrument gives false.
    val isCreditCardPayment: Boolean
        get() {
            val instrument = payment?.instrument
            return instrument is Payment.Instrument.CreditCard
        }

    // The parent's state, when present, replaces the expense's own state for display.
    val displayableExpenseState: String
        get() {
            return parentExpenseState ?: expenseState
        }

    // Approval expenses are never deletable. Otherwise a non-null isDeletableByOriginator decides.
    // Only when it is null does the fallback apply: a standalone expense is deletable unless
    // ACCEPTED, and a contained one only while its parent is OPEN. Because the default is false
    // rather than null, the fallback is reached only when null is set explicitly or read from a
    // parcel.
    val isDeletable: Boolean get() {
        var isDeletable = false
        if (!isApproval) {
            isDeletable = isDeletableByOriginator ?: if (!isInsideContainer) {
                !isAccepted()
            } else {
                parentExpenseState == EXPENSE_STATE_OPEN
            }
        }
        return isDeletable
    }

    // A null or empty parent id both count as not being inside a container.
    val isInsideContainer: Boolean get() {
        return !parentIdDerived.isNullOrEmpty()
    }

    val isOpen: Boolean get() {
        return EXPENSE_STATE_OPEN == expenseState
    }

    val isSubmitted: Boolean get() {
        return EXPENSE_STATE_SUBMITTED == expenseState
    }

    fun isAccepted(): Boolean {
        return EXPENSE_STATE_ACCEPTED == expenseState
    }

    // An explicit parentId takes precedence over the id of the attached parent object.
    val parentIdDerived: String? get() = parentId ?: parent?.id

    val isRejected: Boolean get() {
        return STATUS_REJECTED == status
    }

    val isSupportedType: Boolean get() {
        return isPayment() || isMileage() || isTrip() || isFolder()
    }

    // The rejection comment is shown only while the expense is back in OPEN state with a REJECTED
    // status.
    val shouldShowRejectionComment: Boolean get() {
        return isOpen && isRejected
    }
    // Null bookings and a single booking both give false.
    val isMultiBooking: Boolean get() {
        return (bookings?.size ?: 0) > 1
    }

    // Elvis binds tighter than &&, so null receiptCandidates yields false for the last term. A
    // null payment also gives false, because null == false does not hold.
    fun shouldShowReceiptCandidate(): Boolean {
        return isPayment() && isOpen && payment?.hasReceipts() == false && receiptCandidates?.isNotEmpty() ?: false
    }

    // flowOrigin is parcelled by its name and read back with valueOf, so renaming a constant
    // changes what is written and valueOf throws on a name it does not know.
    enum class ExpenseFlowReceiptsOrigin {
        Preview,
        Storage
    }

    // Prints only identifying and sync fields, with the parent id resolved through
    // parentIdDerived.
    override fun toString(): String {
        return "Expense(id=$id, type=$type, status=$status, parentId=${parentIdDerived}, draftId=$draftId, isSeen=$isSeen, isSynced=$isSynced)"
    }

    // Equality covers only the fields listed here. status is compared only through isRejected,
    // so two expenses differing only between non-rejected statuses are equal. hashCode must use
    // exactly the same fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Expense
        if (id != other.id) return false
        if (type != other.type) return false
        if (isRejected != other.isRejected) return false
        if (payment != other.payment) return false
        if (perDiem != other.perDiem) return false
        if (mileage != other.mileage) return false
        if (totalGrossIncludingChildren != other.totalGrossIncludingChildren) return false
        if (settlementGross != other.settlementGross) return false
        if (reimbursableGross != other.reimbursableGross) return false
        if (isReimbursable != other.isReimbursable) return false
        if (purpose != other.purpose) return false
        if (originatorOrder != other.originatorOrder) return false
        if (lastOperationComment != other.lastOperationComment) return false
        if (lastOperationAccountName != other.lastOperationAccountName) return false
        // Fields not checked above, such as expenseState, folder, account, bookings, custom,
        // isSeen and isSynced, have no effect on equality.
        if (draftId != other.draftId) return false

        return true
    }

    // Must stay in step with equals: same fields, with isRejected standing in for status.
    override fun hashCode(): Int {
        // Each null field contributes 0, and the multiplier 31 mixes in each field in the same
        // order that equals checks them.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + isRejected.hashCode()
        result = 31 * result + (payment?.hashCode() ?: 0)
        result = 31 * result + (perDiem?.hashCode() ?: 0)
        result = 31 * result + (mileage?.hashCode() ?: 0)
        result = 31 * result + (totalGrossIncludingChildren?.hashCode() ?: 0)
        result = 31 * result + (settlementGross?.hashCode() ?: 0)
        result = 31 * result + (reimbursableGross?.hashCode() ?: 0)
        result = 31 * result + isReimbursable.hashCode()
        result = 31 * result + purpose.hashCode()
        result = 31 * result + (originatorOrder?.hashCode() ?: 0)
        result = 31 * result + (lastOperationComment?.hashCode() ?: 0)
        result = 31 * result + (lastOperationAccountName?.hashCode() ?: 0)
        result = 31 * result + draftId.hashCode()
        return result
    }

    // Trips and folders count as containers that other expenses can sit inside.
    val isContainer : Boolean
        get() = TYPE_TRIP == type || TYPE_FOLDER == type

    // 0 here declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable objects are written as an int flag, 1 or 0, followed by the object's own contents
    // when the flag is 1. Booleans are written as ints, and Money values through Java
    // serialization. Every write here has a matching read at the same position in
    // Creator.createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(type)
            writeString(status)
            writeString(expenseState)

            if (payment == null) {
                writeInt(0)
            }else{
                writeInt(1)
                payment?.writeToParcel(this,flags)
            }

            if (perDiem == null) {
                writeInt(0)
            }else{
                writeInt(1)
                perDiem?.writeToParcel(this,flags)
            }

            if (mileage == null) {
                writeInt(0)
            }else{
                writeInt(1)
                mileage?.writeToParcel(this,flags)
            }

            if (folder == null) {
                writeInt(0)
            }else{
                writeInt(1)
                folder?.writeToParcel(this,flags)
            }

            if (account == null) {
                writeInt(0)
            }else{
                writeInt(1)
                account?.writeToParcel(this,flags)
            }

            writeSerializable(totalGrossIncludingChildren)
            writeSerializable(settlementGross)
            writeSerializable(reimbursableGross)
            writeInt(if (isReimbursable) 1 else 0 )
            writeString(originatorOrder)
            writeString(lastOperationComment)
            writeString(lastOperationAccountName)
            writeString(parentId)

            if (parent == null) {
                writeInt(0)
            }else{
                writeInt(1)
                parent?.writeToParcel(this, flags)
            }

            writeInt(if (isRemoveParentId) 1 else 0)
            total.writeToParcel(this,flags)

            if (bookings == null) {
                writeInt(0)
            }else{
                writeInt(1)
                // Lists are written as a presence flag, then their size, then each element, so the
                // reader knows how many elements to read.
                writeInt(bookings!!.size)
                for (booking in bookings!!) {
                    booking.writeToParcel(this, flags)
                }
            }

            // The nullable Boolean takes two ints when present, a presence flag and then the
            // value, and a single 0 when null.
            if (isDeletableByOriginator == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(if (isDeletableByOriginator!!) 1 else 0)
            }

            writeInt(if (canOriginatorRevertSubmit) 1 else 0)
            writeInt(if (canBePartOfContainer) 1 else 0)
            writeString(effectiveFromDate)
            writeInt(if (submitWarning) 1 else 0)
            // Keys are written as a count followed by the strings. The custom map is written as a
            // count followed by key and value pairs, where writeParcelable also records each
            // value's class so it can be read back.
            writeInt(removeCustomKeys.size)
            for (key in removeCustomKeys) {
                writeString(key)
            }
            writeInt(custom.size)
            for ((key, value) in custom) {
                writeString(key)
                writeParcelable(value, flags)
            }

            if (receiptCandidates == null) {
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(receiptCandidates!!.size)
                for (receiptCandidate in receiptCandidates!!) {
                    receiptCandidate.writeToParcel(this, flags)
                }
            }

            writeInt(if (canSelectSupplier) 1 else 0)
            writeString(purpose)
            writeString(parentExpenseState)
            writeString(parentExpenseType)
            writeInt(if (isStillSubmitting) 1 else 0)
            writeLong(draftId)
            writeInt(if (isSeen) 1 else 0)
            writeInt(if (isSynced) 1 else 0)
            writeInt(if (isApproval) 1 else 0)
            // The enum is stored by name, not by ordinal.
            writeString(flowOrigin.name)
        }
    }

    class Creator : Parcelable.Creator<Expense> {
        /**
         * The first 31 arguments are positional, so their order must match both the constructor's
         * parameter order and the write order. The rest are named. expenseState and purpose are
         * force-unwrapped because they are always written as non-null strings. The set and map are
         * rebuilt through linked collections that keep the written order. If a key appears twice
         * in the map, the later value wins.
         */
        override fun createFromParcel(parcel: Parcel): Expense {

            //WARNING: remember to respect parcel read order as it matters!
            return parcel.run {
                Expense(
                    readString(),
                    readString(),
                    readString(),
                    readString()!!,
                    if (readInt() == 0) null else Payment.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else parcelableCreator<PerDiem>().createFromParcel(this),
                    if (readInt() == 0) null else Mileage.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Folder.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Account.CREATOR.createFromParcel(this),
                    readSerializable() as Money?,
                    readSerializable() as Money?,
                    readSerializable() as Money?,
                    readInt() != 0,
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else Parent.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    Booking.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else List(readInt()) { Booking.CREATOR.createFromParcel(this) },
                    if (readInt() == 0) null else readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readString(),
                    readInt() != 0,
                    List(readInt()) { readString()!! }.toMutableSet(),
                    List(readInt()) { Pair(readString()!!, readParcelable<CustomAttributeValue>(Expense::class.java.classLoader)!!) }.toMap().toMutableMap(),
                    if (readInt() == 0) null else List(readInt()) { RemoteReceipt.CREATOR.createFromParcel(this) },
                    readInt() != 0,
                    purpose = readString()!!,
                    parentExpenseState = readString(),
                    parentExpenseType = readString(),
                    isStillSubmitting = readInt() != 0,
                    draftId = readLong(),
                    isSeen = readInt() != 0,
                    isSynced = readInt() != 0,
                    isApproval = readInt() != 0,
                    flowOrigin = ExpenseFlowReceiptsOrigin.valueOf(readString()!!)
                )
            }
        }

        /**
         * Android uses this to allocate typed arrays of null slots when reading Expense arrays.
         */
        override fun newArray(size: Int): Array<Expense?> {
            return arrayOfNulls(size)
        }
    }
}
