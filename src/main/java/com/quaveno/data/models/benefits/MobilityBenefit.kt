/*
 * A benefit record that also carries a mobility section. Gson fills it from JSON through the
 * @Expose and @SerializedName fields, and it moves between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order.
 * Receipts go in as a count followed by each receipt, and the nested MobilityInfo is written last.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class MobilityBenefit(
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
        @SerializedName("originatorCanDelete")
        @Expose
        override val isDeletableByOriginator: Boolean = false,
        @Expose
        override val originatorStatus: BenefitStatus,
        @Expose
        override val originatorOrder: String,
        @Expose
        override val originatorDate: String,
        @Expose
        override val lastOperationComment: String? = null,

        @SerializedName("mobility")
        @Expose
        val mobilityInfo: MobilityInfo
) : Benefit(
        id, invoiceDate, invoiceTotal, reimbursableTotal, receipts, isDeletableByOriginator, originatorStatus,
        originatorOrder, originatorDate, lastOperationComment
) {

    override fun describeContents(): Int = 0

    /**
     * The order of writes here is the parcel layout. Any field that is added or moved must be read
     * at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceDate)
        parcel.writeSerializable(invoiceTotal)
        parcel.writeSerializable(reimbursableTotal)
        // The count goes first so the reader knows how many receipts to rebuild. An empty list
        // writes just 0.
        parcel.writeInt(receipts.size)
        for (receipt in receipts) {
            receipt.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int, with true as 1 and false as 0. The reader treats any
        // nonzero value as true.
        parcel.writeInt(if (isDeletableByOriginator) 1 else 0)
        // The enum is stored by its constant name, so the reader's valueOf must find that same
        // name.
        parcel.writeString(originatorStatus.name)
        parcel.writeString(originatorOrder)
        parcel.writeString(originatorDate)
        parcel.writeString(lastOperationComment)
        mobilityInfo.writeToParcel(parcel, flags)
    }

    companion object CREATOR : android.os.Parcelable.Creator<MobilityBenefit> {
        override fun createFromParcel(parcel: Parcel): MobilityBenefit {
            // The id is asserted non-null, so a null string here throws NullPointerException.
            val id = parcel.readString()!!
            val invoiceDate = parcel.readString()
            val invoiceTotal = parcel.readSerializable() as Money?
            val reimbursableTotal = parcel.readSerializable() as Money?
            val receipts = arrayListOf<RemoteReceipt>()
            val receiptsCount = parcel.readInt()
            repeat(receiptsCount) {
                receipts.add(RemoteReceipt.CREATOR.createFromParcel(parcel))
            }
            val isDeletableByOriginator = parcel.readInt() != 0
            // valueOf throws IllegalArgumentException if the stored name matches no BenefitStatus
            // constant.
            val originatorStatus = BenefitStatus.valueOf(parcel.readString()!!)
            val originatorOrder = parcel.readString()!!
            val originatorDate = parcel.readString()!!
            val lastOperationComment = parcel.readString()

            // This read comes after lastOperationComment, matching its position as the final write
            // in writeToParcel.
            val mobilityInfo = MobilityInfo.CREATOR.createFromParcel(parcel)

            return MobilityBenefit(
                    id, invoiceDate, invoiceTotal, reimbursableTotal, receipts,
                    isDeletableByOriginator, originatorStatus, originatorOrder, originatorDate, lastOperationComment,
                    mobilityInfo
            )
        }

        override fun newArray(size: Int): Array<MobilityBenefit?> = arrayOfNulls(size)
    }
}
