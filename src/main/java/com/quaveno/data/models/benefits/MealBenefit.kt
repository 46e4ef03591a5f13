/*
 * Holds a meal benefit record in two forms: Gson fills its exposed fields from JSON, with two
 * booleans read under different wire keys, and Android's Parcelable flattens it to pass between
 * components. writeToParcel writes the fields in a fixed order, and the private Parcel constructor
 * reads them back in that same order, so the two must change together. CREATOR is the entry point
 * Android calls to rebuild instances.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

/**
 * canBeResubmitted is the only property not passed up to Benefit, so it exists only on this class.
 */
data class MealBenefit(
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
    @SerializedName("originatorCanSubmit")
    val canBeResubmitted: Boolean = false
) :
    Benefit(
        id,
        invoiceDate,
        invoiceTotal,
        reimbursableTotal,
        receipts,
        isDeletableByOriginator,
        originatorStatus,
        originatorOrder,
        originatorDate,
        lastOperationComment
    ), Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, because one mismatch shifts every later
     * read. Each !! throws if a null string was written, and valueOf throws on a name that is not
     * a BenefitStatus constant.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        invoiceDate = parcel.readString(),
        invoiceTotal = parcel.readSerializable() as Money?,
        reimbursableTotal = parcel.readSerializable() as Money?,
        receipts = parcel.readInt().let { size ->
            ArrayList<RemoteReceipt>(size).apply {
                // The count written before the list says how many receipts follow; with a count of
                // 2, two receipts are read before the deletable flag.
                for (i in 0 until size) {
                    add(RemoteReceipt.CREATOR.createFromParcel(parcel))
                }
            }
        },
        isDeletableByOriginator = (parcel.readInt() != 0),
        originatorStatus = BenefitStatus.valueOf(parcel.readString()!!),
        originatorOrder = parcel.readString()!!,
        originatorDate = parcel.readString()!!,
        lastOperationComment = parcel.readString(),
        canBeResubmitted = (parcel.readInt() != 0)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(invoiceDate)
        parcel.writeSerializable(invoiceTotal)
        parcel.writeSerializable(reimbursableTotal)
        parcel.writeInt(receipts.size)
        receipts.forEach { it.writeToParcel(parcel, flags) }
        // Booleans go out as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isDeletableByOriginator) 1 else 0)
        // Status is stored by its enum name, so renaming a constant makes valueOf fail for parcels
        // that hold the old name.
        parcel.writeString(originatorStatus.name)
        parcel.writeString(originatorOrder)
        parcel.writeString(originatorDate)
        parcel.writeString(lastOperationComment)
        parcel.writeInt(if (canBeResubmitted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MealBenefit> {
        override fun createFromParcel(parcel: Parcel): MealBenefit {
            return MealBenefit(parcel)
        }

        /**
         * The framework fills these null slots itself.
         */
        override fun newArray(size: Int): Array<MealBenefit?> {
            return arrayOfNulls(size)
        }
    }

}
