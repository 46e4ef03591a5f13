/*
 * Represents a voucher benefit: the shared Benefit fields plus voucher details in voucherInfo,
 * which Gson fills from the JSON key voucher. Parcelling writes a flat sequence of the scalar
 * Benefit fields, a length-prefixed receipt list, then the nested VoucherInfo, and
 * createFromParcel consumes that sequence in the same order. RemoteReceipt and VoucherInfo are
 * written by their own writeToParcel and read by their CREATOR, so each must read exactly what it
 * writes, or every later field shifts.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.money.Money

data class VoucherBenefit(
    @Expose
    override val id: String,

    @Expose
    override val invoiceDate: String? = null,

    @Expose
    override val invoiceTotal: Money? = null,

    @Expose
    override val reimbursableTotal: Money? = null,

    @Expose
    override val receipts: List<RemoteReceipt>,

    @Expose
    @SerializedName("originatorCanDelete")
    override val isDeletableByOriginator: Boolean = false,

    @Expose
    override val originatorStatus: BenefitStatus,

    @Expose
    override val originatorOrder: String,

    @Expose
    override val originatorDate: String,

    @Expose
    override val lastOperationComment: String? = null,

    @Expose
    @SerializedName("voucher")
    val voucherInfo: VoucherInfo

) : Benefit(
    id, invoiceDate, invoiceTotal, reimbursableTotal, receipts, isDeletableByOriginator,
    originatorStatus, originatorOrder, originatorDate
) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(invoiceDate)
            // The nullable totals go through writeSerializable, which accepts null, and are read
            // back with a nullable cast.
            writeSerializable(invoiceTotal as Serializable?)
            writeSerializable(reimbursableTotal as Serializable?)
            // The count comes first so the reader knows how many receipts follow; an empty list
            // writes 0 and reads back as an empty list.
            writeInt(receipts.size)
            receipts.forEach { it.writeToParcel(this, flags) }
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isDeletableByOriginator) 1 else 0)
            writeString(originatorStatus.name)
            writeString(originatorOrder)
            writeString(originatorDate)
            writeString(lastOperationComment)
            // The nested voucher details come last, matching the last read in createFromParcel.
            voucherInfo.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherBenefit> {

        override fun createFromParcel(parcel: Parcel): VoucherBenefit {
            return VoucherBenefit(
                id = parcel.readString()!!,
                invoiceDate = parcel.readString(),
                invoiceTotal = parcel.readSerializable() as Money?,
                reimbursableTotal = parcel.readSerializable() as Money?,
                receipts = (0 until parcel.readInt()).map { RemoteReceipt.CREATOR.createFromParcel(parcel) },
                isDeletableByOriginator = parcel.readInt() != 0,
                originatorStatus = BenefitStatus.valueOf(parcel.readString()!!),
                originatorOrder = parcel.readString()!!,
                originatorDate = parcel.readString()!!,
                lastOperationComment = parcel.readString(),
                voucherInfo = VoucherInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VoucherBenefit?> {
            return arrayOfNulls(size)
        }
    }
}
