/*
 * Holds one voucher offer as Gson builds it, with the JSON key redeemType mapped onto type, and
 * flattens it into an Android Parcel one field at a time. writeToParcel and createFromParcel must
 * keep the same field order, because a Parcel stores no field names and each read simply takes the
 * next value.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.money.Money

data class Voucher(
    @Expose val id: String,
    @Expose val name: String,
    @Expose val logoUrl: String,
    @Expose val value: Money,
    @SerializedName("redeemType") @Expose val type: VoucherType,
    @Expose val aboutInfo: String,
    @Expose val howToRedeemInfo: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(name)
            writeString(logoUrl)
            // The Money amount goes through Java serialization and is cast back to Money when
            // read.
            writeSerializable(value as Serializable)
            // The enum is stored by constant name, and valueOf on read throws
            // IllegalArgumentException for a name with no matching VoucherType.
            writeString(type.name)
            writeString(aboutInfo)
            writeString(howToRedeemInfo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Voucher> {

        override fun createFromParcel(parcel: Parcel): Voucher {
            // Reads in exactly the write order; each !! asserts that the non-null String written
            // above came back.
            return Voucher(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                logoUrl = parcel.readString()!!,
                value = parcel.readSerializable() as Money,
                type = VoucherType.valueOf(parcel.readString()!!),
                aboutInfo = parcel.readString()!!,
                howToRedeemInfo = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Voucher?> {
            return arrayOfNulls(size)
        }
    }
}
