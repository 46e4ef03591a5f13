/*
 * Stores a Parcelable in a PersistableBundle, which holds only simple types, as a Base64 string of
 * its marshalled Parcel bytes. getParcelable reverses this and returns null on any failure.
 */
package com.quaveno.utils.extensions

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import android.util.Base64

fun PersistableBundle.putParcelable(key: String, parcelable: Parcelable) {
    val p = Parcel.obtain()
    try {
        parcelable.writeToParcel(p, 0)
        // A flags value of 0 selects Base64 default encoding, the same flags the decode uses.
        putString(key, Base64.encodeToString(p.marshall(), 0))
    } finally {
        p.recycle()
    }
}

inline fun <reified T : Parcelable?> PersistableBundle.getParcelable(key: String): T? {
    val p = Parcel.obtain()
    return try {
        val parcelBytes: ByteArray = Base64.decode(getString(key), 0)
        p.unmarshall(parcelBytes, 0, parcelBytes.size)
        p.setDataPosition(0)
        // The static CREATOR field is found by reflection; a class without one throws, and the
        // catch turns that into null.
        T::class.java.getField("CREATOR").get(null).let { creator ->
            (creator as Parcelable.Creator<T>).createFromParcel(p)
        }
    } catch (_: Exception) {
        return null
    } finally {
        p.recycle()
    }
}
