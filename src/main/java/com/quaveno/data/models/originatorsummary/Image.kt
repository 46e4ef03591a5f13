/*
 * Parcelable pair of optional image strings. Both are marked @Expose, so Gson serializes them when
 * it is configured to exclude fields without that annotation, and they are parcelled in
 * declaration order.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class Image(
    @Expose
    var w400: String? = null,

    @Expose
    var w1200: String? = null
) :
    Parcelable {
    /**
     * Reads w400 before w1200, matching writeToParcel; changing either order would swap the two
     * values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(w400)
        parcel.writeString(w1200)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel) = Image(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }
}
