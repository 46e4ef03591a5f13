/*
 * Pairs a place name and place id that travel between components as a Parcelable, written and read
 * as two nullable strings.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable

data class Place(
        val name: String? = null,
        val googlePlaceId: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString())

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor: name first, then googlePlaceId.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(googlePlaceId)
    }

    companion object CREATOR : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place {
            return Place(parcel)
        }

        override fun newArray(size: Int): Array<Place?> {
            return arrayOfNulls(size)
        }
    }

}
