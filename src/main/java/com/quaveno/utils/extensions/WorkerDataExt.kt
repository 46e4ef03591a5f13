/*
 * Converts a Parcelable to a Base64 string and back; both directions return null on any exception
 * and always recycle the Parcel.
 */
package com.quaveno.utils.extensions

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

fun Parcelable.toBase64(): String? {
    val parcel = Parcel.obtain()

    try {
        writeToParcel(parcel, 0)

        // Flag 0 is Base64.DEFAULT, and decoding below uses the same flag.
        return Base64.encodeToString(parcel.marshall(), 0)
    } catch (e: Exception) {
        return null
    } finally {
        parcel.recycle()
    }
}

inline fun <reified T : Parcelable> String.base64ToParcelable(): T? {
    val parcel = Parcel.obtain()

    try {
        val bytes: ByteArray = Base64.decode(this, 0)

        parcel.unmarshall(bytes, 0, bytes.size)

        // Rewinds after unmarshall, since reading would otherwise start at the end of the data.
        parcel.setDataPosition(0)

        // CREATOR is read by reflection, so T needs a public static CREATOR field; if it is
        // missing, getField throws and null is returned.
        val creator = T::class.java
            .getField("CREATOR")
            .get(null) as Parcelable.Creator<T>

        return creator.createFromParcel(parcel)

    } catch (e: Exception) {
        return null
    } finally {
        parcel.recycle()
    }
}
