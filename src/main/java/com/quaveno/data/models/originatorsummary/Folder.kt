/*
 * Parcelable folder summary holding an item count and an optional settlement gross sum. The count
 * is written before the amount, and the constructor reads them in that same order.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import org.joda.money.Money

class Folder(var count: Int = 0, var settlementGrossSum: Money? = null) : Parcelable {
    /**
     * A null amount is written by writeSerializable and comes back as null, so the cast targets
     * nullable Money.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readSerializable() as Money?)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeSerializable(settlementGrossSum)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Folder> {
            override fun createFromParcel(parcel: Parcel) = Folder(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Folder>(size)
        }
    }
}
