/*
 * Requests that one benefit be shown, identified by a string id that is the only value in its
 * parcel.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

data class ShowBenefitOperation(val benefitId: String): BenefitOperation() {

    companion object CREATOR: Parcelable.Creator<ShowBenefitOperation> {
        /**
         * The !! throws NullPointerException if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel) = ShowBenefitOperation(parcel.readString()!!)

        override fun newArray(size: Int): Array<ShowBenefitOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(benefitId)
    }

    override fun describeContents() = 0
}
