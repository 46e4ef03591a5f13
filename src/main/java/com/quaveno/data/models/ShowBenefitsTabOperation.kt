/*
 * Stateless singleton request to show the benefits tab; its parcel carries only the int 1, and
 * reading it back returns this same instance.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

object ShowBenefitsTabOperation: BenefitOperation() {

    @JvmField val CREATOR: Parcelable.Creator<ShowBenefitsTabOperation> = object: Parcelable.Creator<ShowBenefitsTabOperation> {
        override fun createFromParcel(parcel: Parcel): ShowBenefitsTabOperation {
            // The value is discarded; the read only consumes the int from writeToParcel so the
            // parcel position matches on both sides.
            parcel.readInt()
            return ShowBenefitsTabOperation
        }

        override fun newArray(size: Int): Array<ShowBenefitsTabOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0
}
