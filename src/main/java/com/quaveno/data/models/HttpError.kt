/*
 * Network error for a failed HTTP status, parcelled as the bare status code.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The base message embeds the code, so HttpError(404) gets "HTTP Error: 404".
 */
data class HttpError(val code: Int) : NetworkCallError("HTTP Error: $code") {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the code is written; the constructor rebuilds the message on read.
        dest.writeInt(code)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HttpError> = object : Parcelable.Creator<HttpError> {
            override fun createFromParcel(source: Parcel): HttpError = HttpError(source.readInt())
            override fun newArray(size: Int): Array<HttpError?> = arrayOfNulls(size)
        }
    }
}
