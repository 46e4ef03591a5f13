/*
 * Holds the state of a payment being entered: merchant, invoice date, remote and local receipts,
 * attendees, payment instrument, supplier, and ids and flags named for removal. Parcelable support
 * writes every field in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. Validity and the displayable receipt are derived from
 * the two receipt lists. Equality considers only the merchant, date, remote receipts and attendee
 * fields.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import timber.log.Timber

class Payment(
        var merchantName: String? = null,
        var invoiceDate: String? = null,
        var receipts: List<RemoteReceipt>? = null,
        var receiptIds: List<String>? = null,
        val removeReceiptIds: MutableSet<String> = mutableSetOf(),
        var attendees: List<Attendee>? = null,
        var hasExternalAttendees: Boolean = false,
        var instrument: Instrument? = null,
        var supplier: Supplier? = null,
        var supplierId: String? = null,
        var removeSupplierId: Boolean = false,
        var myReceipts: MutableList<MyReceipt> = mutableListOf(),
        var isMoneyEdited: Boolean = false,
        var receiptPreviewIndex: Int = 0
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. Nullable lists are a 0/1
     * presence int followed by a size and that many elements. removeReceiptIds and myReceipts
     * carry only a size because they are never null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<RemoteReceipt>(size).apply { repeat(size) { add(RemoteReceipt.CREATOR.createFromParcel(parcel)) } } },
            parcel.createStringArrayList(),
            parcel.readInt().let { size -> mutableSetOf<String>().apply { repeat(size) { add(parcel.readString()) } } },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size -> ArrayList<Attendee>(size).apply { repeat(size) { add(Attendee.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt() != 0,
            parcel.readParcelable(Payment::class.java.classLoader),
            if (parcel.readInt() != 0) Supplier.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt().let { size -> mutableListOf<MyReceipt>().apply { repeat(size) { add(MyReceipt.CREATOR.createFromParcel(parcel)) } } },
            parcel.readInt() != 0,
            parcel.readInt()
    )

    /**
     * Remote receipts win: the first one is converted to a MyReceipt. Only when there are none is
     * the local receipt at receiptPreviewIndex returned, so that index must lie within myReceipts.
     */
    fun getDisplayableReceipt(): MyReceipt? =
            if (!receipts.isNullOrEmpty()) ReceiptsFactory.createReceiptFromRemoteReceipt(receipts!!.first())
            else if (myReceipts.isNotEmpty()) myReceipts[receiptPreviewIndex]
            else null

    fun hasReceipts() = myReceipts.isNotEmpty() || !receipts.isNullOrEmpty()

    /**
     * A payment is complete with a merchant name, an invoice date and at least one receipt, either
     * already attached or among the candidates passed in; for example, no receipts but one
     * candidate still counts.
     */
    fun isValid(receiptCandidates: List<RemoteReceipt>?) =
            !merchantName.isNullOrEmpty() && (hasReceipts() || !receiptCandidates.isNullOrEmpty()) && !invoiceDate.isNullOrEmpty()

    /**
     * When the category enables attendees, a null or empty list becomes just Attendee(accountName)
     * and an existing non-empty list is kept. When it does not, attendees are cleared to null.
     */
    fun prefillAttendees(category: Category, accountName: String) {
        if (category.isAttendeesEnabled) {
            if (attendees.isNullOrEmpty()) {
                attendees = listOf(Attendee(accountName))
            }
        } else {
            attendees = null
        }
    }

    /**
     * Compares only merchantName, invoiceDate, receipts, attendees and hasExternalAttendees, so
     * payments differing only in supplier, instrument or local receipts are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Payment

        if (merchantName != other.merchantName) return false
        if (invoiceDate != other.invoiceDate) return false
        if (receipts != other.receipts) return false
        if (attendees != other.attendees) return false
        if (hasExternalAttendees != other.hasExternalAttendees) return false

        return true
    }

    /**
     * Hashes the same five fields as equals so that equal payments hash alike. With every nullable
     * field null and hasExternalAttendees false, the result is 31 * 0 + 1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = merchantName?.hashCode() ?: 0
        result = 31 * result + (invoiceDate?.hashCode() ?: 0)
        result = 31 * result + (receipts?.hashCode() ?: 0)
        result = 31 * result + (attendees?.hashCode() ?: 0)
        result = 31 * result + hasExternalAttendees.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantName)
        parcel.writeString(invoiceDate)
        // Writing the presence flag before the size lets the reader tell a null list from an empty
        // one.
        if (receipts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(receipts!!.size)
            receipts!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeStringList(receiptIds)
        parcel.writeInt(removeReceiptIds.size)
        removeReceiptIds.forEach { parcel.writeString(it) }
        if (attendees == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(attendees!!.size)
            attendees!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (hasExternalAttendees) 1 else 0)
        // writeParcelable records the instrument's class, which is how the reader picks the right
        // Instrument subtype.
        parcel.writeParcelable(instrument, flags)
        if (supplier == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            supplier!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(supplierId)
        parcel.writeInt(if (removeSupplierId) 1 else 0)
        parcel.writeInt(myReceipts.size)
        myReceipts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (isMoneyEdited) 1 else 0)
        parcel.writeInt(receiptPreviewIndex)
    }

    sealed class Instrument : Parcelable {
        data class CreditCard(
                val scheme: Scheme?,
                val last4Digits: String?
        ) : Instrument() {

            /**
             * The scheme is stored by its enum name after a presence flag, and valueOf throws if
             * the name is not a known Scheme.
             */
            constructor(parcel: Parcel) : this(
                    scheme = if (parcel.readInt() == 0) null else Scheme.valueOf(parcel.readString()),
                    last4Digits = parcel.readString()
            )

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (scheme == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    parcel.writeString(scheme.name)
                }
                parcel.writeString(last4Digits)
            }

            companion object CREATOR : Parcelable.Creator<CreditCard> {
                override fun createFromParcel(parcel: Parcel): CreditCard {
                    return CreditCard(parcel)
                }

                override fun newArray(size: Int): Array<CreditCard?> {
                    return arrayOfNulls(size)
                }
            }

            enum class Scheme {
                VISA,
                MASTERCARD;

                companion object {
                    /**
                     * Lenient lookup that logs and returns null instead of throwing, so an
                     * unrecognised string yields null.
                     */
                    fun valueOfOrNull(value: String): Scheme? {
                        return try {
                            valueOf(value)
                        } catch (e: IllegalArgumentException) {
                            Timber.e("Unable to create CreditCard.Scheme for value: $value")
                            null
                        }
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
