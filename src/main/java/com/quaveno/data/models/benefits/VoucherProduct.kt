/*
 * Holds a voucher product that Gson reads from JSON, where the redeemType key fills type, and
 * passes it between Android components as a Parcelable. writeToParcel writes the six fields as
 * strings in declared order, and CREATOR rebuilds the object through the Parcel constructor, which
 * must read them in that same order.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherProduct(
    @Expose
    val id: String,
    @Expose
    val name: String,
    @Expose
    val logoUrl: String,
    @Expose
    @SerializedName("redeemType")
    val type: VoucherType,
    @Expose
    val aboutInfo: String,
    @Expose
    val howToRedeemInfo: String
) : Parcelable {
    /**
     * Any null string throws on !!, and an unknown type name makes valueOf throw
     * IllegalArgumentException.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        VoucherType.valueOf(source.readString()!!),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(logoUrl)
        // Writes the constant name, such as ONLINE, which valueOf expects when reading.
        dest.writeString(type.name)
        dest.writeString(aboutInfo)
        dest.writeString(howToRedeemInfo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoucherProduct> = object : Parcelable.Creator<VoucherProduct> {
            override fun createFromParcel(source: Parcel): VoucherProduct {
                return VoucherProduct(source)
            }

            override fun newArray(size: Int): Array<VoucherProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
