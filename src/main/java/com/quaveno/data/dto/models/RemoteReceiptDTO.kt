/*
 * Holds a receipt record mapped from JSON and lets it travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must use exactly the same field order. Nullable objects
 * and the vatRates list are preceded by an int flag, 0 for null and 1 for present. Lists are
 * preceded by their size. The CREATOR companion rebuilds instances through the Parcel constructor.
 */
package com.quaveno.data.dto.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.originatorsummary.VatValue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date
import org.joda.money.Money

data class RemoteReceiptDTO(
    @SerializedName("id") @Expose var id: String,
    @SerializedName("merchantName") @Expose var merchantName: String? = null,
    @SerializedName("invoiceDate") @Expose var invoiceDate: String? = null,
    @SerializedName("categoryId") @Expose var categoryId: String? = null,
    @SerializedName("category") @Expose var category: Category? = null,
    @SerializedName("totalGross") @Expose val totalGross: Money? = null,
    @SerializedName("vatRates") @Expose val vatRates: List<VatValue>? = listOf(),
    @SerializedName("pages") @Expose val pages: List<RemoteReceipt.Page> = emptyList(),
    @SerializedName("previewBroken") @Expose val previewBroken: Boolean = false,
    @SerializedName("extractionStatus") @Expose val extractionStatus: ReceiptExtractionStatus? = null,
    @SerializedName("updated") @Expose val updated: Date,
): Parcelable {

    /**
     * Reads the values in the order writeToParcel writes them, so reordering either side shifts
     * every later read. A null id throws here because of the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            // Flag 0 means category was written as absent, and no further data is consumed for it.
            null
        } else {
            // Flag 1 means the category's own parcel data follows immediately.
            Category.CREATOR.createFromParcel(parcel)
        },
        parcel.readSerializable() as Money?,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The layout is flag, then count, then elements. For example, two rates arrive as 1,
            // 2, rate, rate.
            val size = parcel.readInt()
            MutableList(size) {
                    _ -> com.quaveno.data.models.originatorsummary.VatValue.CREATOR.createFromParcel(parcel)
            }
        },
        MutableList(parcel.readInt()) {
                // pages has no null flag, so an empty list is stored as a single 0 count.
                _ -> com.quaveno.data.models.originatorsummary.RemoteReceipt.Page.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            // The enum is rebuilt from its stored constant name, and valueOf throws if that name
            // is not a constant.
            ReceiptExtractionStatus.valueOf(parcel.readString()!!)
        },
        parcel.readSerializable() as Date,
    )

    /**
     * The write order here must match the constructor's read order field by field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(merchantName)
        parcel.writeString(invoiceDate)
        parcel.writeString(categoryId)
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            category!!.writeToParcel(parcel, flags)
        }
        // Money is written as a Serializable, which may be null. It is read back with a nullable
        // cast.
        parcel.writeSerializable(totalGross)
        if (vatRates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = vatRates.size
            parcel.writeInt(size)
            vatRates.forEach {
                    vatValue -> vatValue.writeToParcel(parcel, flags)
            }
        }
        // The count is written even when it is 0 so the reader knows how many pages to consume.
        parcel.writeInt(pages.size)
        pages.forEach {
                page -> page.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (previewBroken) 1 else 0)
        if (extractionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Storing the constant name keeps the value readable by
            // ReceiptExtractionStatus.valueOf.
            parcel.writeString(extractionStatus!!.name)
        }
        parcel.writeSerializable(updated)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Parcelable factory through a static field named CREATOR, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<RemoteReceiptDTO> {
        override fun createFromParcel(parcel: Parcel): RemoteReceiptDTO {
            return RemoteReceiptDTO(parcel)
        }

        override fun newArray(size: Int): Array<RemoteReceiptDTO?> {
            return arrayOfNulls(size)
        }
    }
}
