/*
 * Holds one date's per diem choices (three meal flags and whether accommodation is provided) and
 * flattens them into a Parcel so a day can move between Android components. writeToParcel and the
 * private Parcel constructor must keep the same field order.
 */
package com.quaveno.data.models.perdiem

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.login.PerDiemDayDefaultSelection

data class PerDiemDay(
    var date: String,
    var breakfast: Boolean = false,
    var lunch: Boolean = false,
    var dinner: Boolean = false,
    var isAccommodationProvided: Boolean = true
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PerDiemDay> {
        override fun createFromParcel(parcel: Parcel): PerDiemDay {
            return PerDiemDay(parcel)
        }

        override fun newArray(size: Int): Array<PerDiemDay?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Seeds the flags from the given selection rather than the primary constructor's defaults,
     * which are no meals and accommodation provided.
     */
    constructor(
        date: String,
        dayDefaultSelection: PerDiemDayDefaultSelection
    ) : this(
        date,
        dayDefaultSelection.breakfast,
        dayDefaultSelection.lunch,
        dayDefaultSelection.dinner,
        dayDefaultSelection.isAccommodationProvided
    )

    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        // Each flag is written as 1 or 0, and the Parcel constructor reads any nonzero int back as
        // true.
        dest.writeInt(if (breakfast) 1 else 0)
        dest.writeInt(if (lunch) 1 else 0)
        dest.writeInt(if (dinner) 1 else 0)
        dest.writeInt(if (isAccommodationProvided) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
