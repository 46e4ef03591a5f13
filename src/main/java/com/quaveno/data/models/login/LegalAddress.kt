/*
 * Holds a seven-part legal address that Gson reads from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes every field as a string in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Reordering, adding or removing a
 * field therefore means changing both lists together. CREATOR is the static field where the
 * Android framework looks for the Parcelable factory.
 */
package com.quaveno.data.models.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LegalAddress(
    @SerializedName("name") @Expose val name: String,
    @SerializedName("line1") @Expose val line1: String,
    @SerializedName("line2") @Expose val line2: String,
    @SerializedName("line3") @Expose val line3: String,
    @SerializedName("city") @Expose val city: String,
    @SerializedName("postalCode") @Expose val postalCode: String,
    @SerializedName("country") @Expose val country: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(line1)
        out.writeString(line2)
        out.writeString(line3)
        out.writeString(city)
        out.writeString(postalCode)
        out.writeString(country)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalAddress> = Creator()
    }

    class Creator : Parcelable.Creator<LegalAddress> {

        /**
         * Each !! throws NullPointerException if the parcel holds a null string, since every field
         * here is non-null.
         */
        override fun createFromParcel(parcel: Parcel): LegalAddress {
            return LegalAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LegalAddress?> {
            return arrayOfNulls(size)
        }
    }
}
