/*
 * Holds a recreation period, whether a spouse is included and how many children, mapped from the
 * JSON keys from, to, spouse and children. It parcels as two strings followed by two ints, and
 * CREATOR reads them back in that same order.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** @property startDate: non-null date String */
data class RecreationInfo(
    @Expose @SerializedName("from") val startDate: String,
    @Expose @SerializedName("to") val endDate: String,
    @Expose @SerializedName("spouse") val hasSpouse: Boolean,
    @Expose @SerializedName("children") val numberOfChildren: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecreationInfo> = object : Parcelable.Creator<RecreationInfo> {
            // Reads the fields in write order; the !! calls fail at once if either date was
            // written as null.
            override fun createFromParcel(parcel: Parcel) = RecreationInfo(
                startDate = parcel.readString()!!,
                endDate = parcel.readString()!!,
                hasSpouse = parcel.readInt() != 0,
                numberOfChildren = parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<RecreationInfo>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        // hasSpouse becomes 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (hasSpouse) 1 else 0)
        parcel.writeInt(numberOfChildren)
    }
}
