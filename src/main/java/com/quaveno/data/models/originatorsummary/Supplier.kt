/*
 * Makes a Supplier parcelable: writeToParcel writes id and then name, and the Parcel constructor
 * reads both back in that order, throwing NullPointerException if either comes back null.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable

/**
 * The supplier (creditor) of a payment.
 */
data class Supplier(val id: String, val name: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Supplier> {
            override fun createFromParcel(parcel: Parcel) = Supplier(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Supplier>(size)
        }
    }
}
