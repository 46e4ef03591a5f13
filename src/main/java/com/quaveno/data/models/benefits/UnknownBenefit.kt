/*
 * A single placeholder Benefit with an empty id, no receipts and InReview status, which parcels as
 * one int and always unparcels to this same object.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable

data object UnknownBenefit : Benefit(
    id = "",
    receipts = emptyList(),
    originatorStatus = BenefitStatus.InReview,
    originatorOrder = "",
    originatorDate = "",
), Parcelable {

    @JvmField
    val CREATOR: Parcelable.Creator<UnknownBenefit> = object : Parcelable.Creator<UnknownBenefit> {
        override fun createFromParcel(parcel: Parcel): UnknownBenefit {
            // Consumes the int that writeToParcel wrote, so reading continues at the right
            // position in the parcel.
            parcel.readInt() // 1
            return UnknownBenefit
        }

        override fun newArray(size: Int) = arrayOfNulls<UnknownBenefit?>(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0
}
