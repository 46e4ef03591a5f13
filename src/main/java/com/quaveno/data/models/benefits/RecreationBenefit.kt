/*
 * Models a recreation benefit claim whose exposed fields Gson maps from JSON, with the recreation
 * details under the key recreation, and which can travel through an Android Parcel. The shared
 * Benefit fields are passed straight to the Benefit superclass constructor. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: receipts go out as a count
 * followed by each receipt, and the nested RecreationInfo comes last on both sides.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

data class RecreationBenefit(
    @Expose override val id: String,
    @Expose override val invoiceDate: String? = null,
    @Expose override val invoiceTotal: Money? = null,
    @Expose override val reimbursableTotal: Money? = null,
    @Expose override val receipts: List<RemoteReceipt>,
    @Expose @SerializedName("originatorCanDelete") override val isDeletableByOriginator: Boolean = false,
    @Expose override val originatorStatus: BenefitStatus,
    @Expose override val originatorOrder: String,
    @Expose override val originatorDate: String,
    @Expose @SerializedName("recreation") val recreationInfo: RecreationInfo,
) : Benefit(
    id = id,
    invoiceDate = invoiceDate,
    invoiceTotal = invoiceTotal,
    reimbursableTotal = reimbursableTotal,
    receipts = receipts,
    isDeletableByOriginator = isDeletableByOriginator,
    originatorStatus = originatorStatus,
    originatorOrder = originatorOrder,
    originatorDate = originatorDate,
), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecreationBenefit> = object : Parcelable.Creator<RecreationBenefit> {
            // Reads values in exactly the order writeToParcel writes them; each !! throws if that
            // string was written as null.
            override fun createFromParcel(parcel: Parcel): RecreationBenefit {
                return RecreationBenefit(
                    id = parcel.readString()!!,
                    invoiceDate = parcel.readString(),
                    invoiceTotal = parcel.readSerializable() as Money?,
                    reimbursableTotal = parcel.readSerializable() as Money?,
                    receipts = List(parcel.readInt()) { RemoteReceipt.CREATOR.createFromParcel(parcel) },
                    isDeletableByOriginator = parcel.readInt() != 0,
                    originatorStatus = BenefitStatus.valueOf(parcel.readString()!!),
                    originatorOrder = parcel.readString()!!,
                    originatorDate = parcel.readString()!!,
                    recreationInfo = RecreationInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<RecreationBenefit?>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceDate)
        // Money values are written with Java serialization; a null total is written as null and
        // read back as null.
        parcel.writeSerializable(invoiceTotal)
        parcel.writeSerializable(reimbursableTotal)
        parcel.writeInt(receipts.size)
        receipts.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isDeletableByOriginator) 1 else 0)
        parcel.writeString(originatorStatus.name)
        parcel.writeString(originatorOrder)
        parcel.writeString(originatorDate)
        // The nested info is written last to match the final read in createFromParcel.
        recreationInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0
}
