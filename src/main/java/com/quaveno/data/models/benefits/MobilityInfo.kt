/*
 * Mobility details of a benefit: its type, international and subscription flags, and an optional
 * annual validity date. It is mapped from JSON names and parcelled in declaration order.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MobilityInfo(
        @Expose
        val type: MobilityType,
        @SerializedName("international")
        @Expose
        val isInternational: Boolean = false,
        @SerializedName("subscription")
        @Expose
        val isSubscription: Boolean = false,
        @Expose
        val annualValidityDate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written by its enum name. createFromParcel rebuilds it with valueOf, which
        // throws on a name that matches no constant.
        parcel.writeString(type.name)
        parcel.writeInt(if (isInternational) 1 else 0)
        parcel.writeInt(if (isSubscription) 1 else 0)
        parcel.writeString(annualValidityDate)
    }

    companion object CREATOR : Parcelable.Creator<MobilityInfo> {
        override fun createFromParcel(parcel: Parcel): MobilityInfo {
            // Arguments are read positionally in write order: type, international, subscription,
            // then date. A nonzero int becomes true.
            return MobilityInfo(MobilityType.valueOf(parcel.readString()!!), (parcel.readInt() != 0),
                    (parcel.readInt() != 0), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MobilityInfo?> = arrayOfNulls(size)
    }
}
