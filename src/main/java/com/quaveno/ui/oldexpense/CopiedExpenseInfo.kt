/*
 * Carries an old expense's id and an optional date range through a Parcel, writing the fields in a
 * fixed order that createFromParcel reads back in that same order.
 */
package com.quaveno.ui.oldexpense

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class CopiedExpenseInfo(val startDate: Date?, val endDate: Date?, val oldExpenseId: String): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Dates go through writeSerializable, so a null date is read back as null by the Date?
        // cast.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeString(oldExpenseId)
    }

    companion object CREATOR : Parcelable.Creator<CopiedExpenseInfo> {
        /**
         * readString()!! throws if the id was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = CopiedExpenseInfo(
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CopiedExpenseInfo?> {
            return arrayOfNulls(size)
        }

    }
}
