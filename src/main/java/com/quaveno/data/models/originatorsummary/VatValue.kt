/*
 * Holds one VAT rate entry as a rate id, a Money value and an optional net amount, and parcels
 * these three fields in order, which createFromParcel reads back the same way; RemoteReceipt
 * writes a list of these inside its own parcel.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import org.joda.money.Money

data class VatValue(
    @Expose val vatRateId: String,
    @Expose val value: Money,
    @Expose val net: Money?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vatRateId)
        parcel.writeSerializable(value)
        // net may be null; writeSerializable records the null so the read side gets null back.
        parcel.writeSerializable(net)
    }

    companion object CREATOR : Parcelable.Creator<VatValue> {
        override fun createFromParcel(parcel: Parcel): VatValue {
            return VatValue(parcel.readString(), parcel.readSerializable() as Money, parcel.readSerializable() as Money?)
        }

        override fun newArray(size: Int): Array<VatValue?> {
            return arrayOfNulls(size)
        }
    }
}
