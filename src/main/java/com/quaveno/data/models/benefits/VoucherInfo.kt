/*
 * Holds the voucher product, its status (taken from the JSON key originatorStatus) and an optional
 * coupon code, PIN and PDF link. These are written to a Parcel in a fixed order that
 * createFromParcel mirrors.
 */
package com.quaveno.data.models.benefits

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VoucherInfo(
    @Expose val product: VoucherProduct,

    @Expose
    @SerializedName("originatorStatus")
    val status: VoucherStatus,

    @Expose val couponCode: String?,
    @Expose val pin: String?,
    @Expose val pdfDownloadUrl: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The product writes itself first and VoucherProduct.CREATOR reads it first, so its
            // own write and read must match for the later fields to line up.
            product.writeToParcel(dest, flags)
            writeString(status.name)
            // These three strings may be null, which writeString accepts and readString returns
            // unchanged.
            writeString(couponCode)
            writeString(pin)
            writeString(pdfDownloadUrl)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoucherInfo> {
        override fun createFromParcel(parcel: Parcel): VoucherInfo {
            return VoucherInfo(
                product = VoucherProduct.CREATOR.createFromParcel(parcel),
                status = VoucherStatus.valueOf(parcel.readString()!!),
                couponCode = parcel.readString(),
                pin = parcel.readString(),
                pdfDownloadUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoucherInfo?> {
            return arrayOfNulls(size)
        }
    }
}
