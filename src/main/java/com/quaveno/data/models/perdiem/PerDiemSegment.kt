/*
 * Stores one per diem segment as a span between two date-time strings, with an optional place id
 * and location name. startTime and endTime parse the stored strings on each call rather than
 * keeping a parsed value.
 */
package com.quaveno.data.models.perdiem

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.utils.DateFormatUtils
import java.text.ParseException

data class PerDiemSegment(
    val from: String,
    val to: String,
    var googlePlaceId: String? = null,
    var locationName: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PerDiemSegment> {
        override fun createFromParcel(parcel: Parcel): PerDiemSegment {
            return PerDiemSegment(parcel)
        }

        override fun newArray(size: Int): Array<PerDiemSegment?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parses from with DateFormatUtils.ISO_LOCAL_DATE_TIME, and is declared to throw
     * ParseException when the string does not fit that format.
     */
    @Throws(ParseException::class)
    fun startTime() = DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(from)

    @Throws(ParseException::class)
    fun endTime() = DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(to)

    /**
     * from and to are asserted non-null on read, while the two optional strings may come back
     * null; the order matches writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(from)
        dest.writeString(to)
        dest.writeString(googlePlaceId)
        dest.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }
}
