/*
 * Parcelable expense category with an id, a name, an optional code, and flags for purpose and
 * attendee requirements and for disabled state. Only constructor fields are parcelled, so
 * isSelected is not written and an unparcelled copy starts unselected.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable

class Category(
    val id: String,
    val name: String,
    val code: String? = null,
    val isPurposeMandatory: Boolean = false,
    val isAttendeesEnabled: Boolean = false,
    val isAttendeesMandatory: Boolean = false,
    val isDisabled: Boolean = false,
) : Parcelable {

    var isSelected: Boolean = false

    /**
     * The id and name must have been written non-null, or the !! check fails. The four flags
     * follow in writeToParcel's order, with nonzero meaning true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeInt(if (isPurposeMandatory) 1 else 0)
        parcel.writeInt(if (isAttendeesEnabled) 1 else 0)
        parcel.writeInt(if (isAttendeesMandatory) 1 else 0)
        parcel.writeInt(if (isDisabled) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel) = Category(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }
}
