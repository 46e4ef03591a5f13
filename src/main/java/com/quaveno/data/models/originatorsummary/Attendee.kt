/*
 * Parcelable attendee model: writeToParcel and the Parcel constructor must keep the same field
 * order, and CREATOR lets Android rebuild instances from a Parcel.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable

data class Attendee(
    var name: String? = null, var isManual: Boolean = true
) : Parcelable {
    /**
     * Reads the name and then the flag, in writeToParcel's order; any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt() != 0)

    constructor(name: String) : this(
        name, true
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (isManual) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attendee> {
            override fun createFromParcel(parcel: Parcel) = Attendee(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Attendee>(size)
        }
    }
}
