/*
 * Holds a card PIN and its visibility expiry, and makes it Parcelable by writing the PIN and then
 * the date. The inherited error code is not parcelled, so a restored instance always reports zero.
 */
package com.quaveno.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import java.util.Date

/**
 * Data class containing a card PIN and the date at which its visibility expires.
 */
data class CardPinData(

    @Expose
    val pin: String,

    @Expose
    val visibilityExpiry: Date

) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardPinData> = object : Parcelable.Creator<CardPinData> {
            // This must read fields in the same order that writeToParcel writes them. The
            // assertion throws if the PIN string comes back null.
            override fun createFromParcel(source: Parcel): CardPinData =
                CardPinData(source.readString()!!, source.readSerializable() as Date)

            override fun newArray(size: Int): Array<CardPinData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pin)
        dest.writeSerializable(visibilityExpiry)
    }
}
