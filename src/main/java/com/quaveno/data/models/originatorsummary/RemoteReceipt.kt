/*
 * Models a receipt that Gson maps from JSON via its annotated fields, and carries it between
 * Android components as a Parcel. writeToParcel and createFromParcel handle the same fields in the
 * same fixed order, with nested Category, VatValue and Page objects using their own parcel code.
 * Derived properties report which OCR fields hold usable values.
 */
package com.quaveno.data.models.originatorsummary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.joda.money.Money

data class RemoteReceipt(
    @Expose var id: String,
    @Expose var merchantName: String? = null,
    @Expose var invoiceDate: String? = null,
    @Expose var categoryId: String? = null,
    @Expose var category: Category? = null,
    @Expose val totalGross: Money? = null,
    @Expose @SerializedName("vatRates") val vatRateValues: List<VatValue>? = emptyList(),
    @Expose val pages: List<Page> = emptyList(),
    @Expose @SerializedName("previewBroken") val isPreviewBroken: Boolean = false,
    @Expose val extractionStatus: ReceiptExtractionStatus? = null,
    @Expose val updated: Date
) : Parcelable {


    /**
     * Declared outside the primary constructor, so it is not parceled and the data-class equals,
     * hashCode, copy and toString ignore it; a receipt rebuilt from a Parcel has localId 0.
     */
    var localId = 0L

    /**
     * Null when pages is empty; otherwise only the first page's image is used.
     */
    val image: Image? get() = pages.firstOrNull()?.image

    companion object CREATOR : Parcelable.Creator<RemoteReceipt> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; a change on one side must
         * be mirrored on the other, or every later field is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): RemoteReceipt {
            val id = parcel.readString()
            val merchantName = parcel.readString()
            val invoiceDate = parcel.readString()
            val categoryId = parcel.readString()
            // A leading int of 0 means the category was null and nothing else was written for it.
            val category = if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
            val totalGross = parcel.readSerializable() as Money?
            val vatRateValues = if (parcel.readInt() == 0) null else {
                // After a nonzero presence flag comes the element count, then that many VatValue
                // records; the flag keeps a null list distinct from an empty one.
                val size = parcel.readInt()
                mutableListOf<VatValue>().apply {
                    repeat(size) { add(VatValue.createFromParcel(parcel)) }
                }
            }
            val pages = mutableListOf<Page>().apply {
                // Pages carry no presence flag, only a count, because the property is non-null.
                val size = parcel.readInt()
                (0 until size).forEach { _ ->
                    add(Page.createFromParcel(parcel))
                }
            }
            val isPreviewBroken = parcel.readInt() != 0
            // The enum travels as its constant name, so renaming a ReceiptExtractionStatus
            // constant makes data written under the old name fail in valueOf.
            val extractionStatus = if (parcel.readInt() == 0) null
            else ReceiptExtractionStatus.valueOf(parcel.readString())
            val updated = parcel.readSerializable() as Date
            return RemoteReceipt(
                id,
                merchantName,
                invoiceDate,
                categoryId,
                category,
                totalGross,
                vatRateValues,
                pages,
                isPreviewBroken,
                extractionStatus,
                updated
            )
        }

        override fun newArray(size: Int): Array<RemoteReceipt?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * True only when merchant name, invoice date and total are all present; for example
     * merchantName "Shop", invoiceDate " " and a set total give false because a blank date counts
     * as missing, while isAnythingExtracted is still true.
     */
    val isOcrDataExtracted: Boolean get() =
        isMerchantNameExtracted &&
                isInvoiceDateExtracted &&
                isTotalGrossExtracted

    /**
     * True if at least one field holds a value; a null or empty VAT list does not count.
     */
    val isAnythingExtracted: Boolean get() =
        isMerchantNameExtracted ||
                isInvoiceDateExtracted ||
                isCategoryExtracted() ||
                isTotalGrossExtracted ||
                vatRateValues.isNullOrEmpty().not()

    val isMerchantNameExtracted: Boolean get() = merchantName.isNullOrBlank().not()
    val isInvoiceDateExtracted: Boolean get() = invoiceDate.isNullOrBlank().not()
    val isTotalGrossExtracted: Boolean get() = totalGross != null
    /**
     * False for a null or blank categoryId; the category object itself is not checked.
     */
    fun isCategoryExtracted() = categoryId?.isBlank()?.not() ?: false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(merchantName)
        parcel.writeString(invoiceDate)
        parcel.writeString(categoryId)
        // Writes 1 followed by the category, or 0 alone, matching the flag createFromParcel reads.
        category?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Money and Date go through Java serialization; a null total is written and read back as
        // null.
        parcel.writeSerializable(totalGross)

        vatRateValues?.let { vats ->
            parcel.writeInt(1)
            parcel.writeInt(vats.size)
            vats.forEach { vat ->
                vat.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        parcel.writeInt(pages.size)
        pages.forEach { page ->
            page.writeToParcel(parcel, flags)
        }
        // The boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isPreviewBroken) 1 else 0)

        extractionStatus?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeSerializable(updated)
    }

    /**
     * Wraps one image, mapped from the JSON key images; its parcel form is exactly the image's
     * own, with no extra header.
     */
    data class Page(
        @Expose @SerializedName("images") val image: Image
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            image.writeToParcel(parcel, flags)
        }

        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                return Page(Image.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }
    }
}
