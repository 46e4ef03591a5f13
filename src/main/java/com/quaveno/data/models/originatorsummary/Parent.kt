/*
 * Makes a Parent parcelable: writeToParcel writes id and then type, and the Parcel constructor
 * reads them back in that order, with id required to be non-null and type allowed to be null.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable

/**
 * The container (folder or trip) that an expense belongs to.
 */
data class Parent(val id: String, val type: String? = null) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Parent> {
            override fun createFromParcel(parcel: Parcel) = Parent(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Parent>(size)
        }
    }
}
