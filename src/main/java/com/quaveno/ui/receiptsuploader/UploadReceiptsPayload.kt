/*
 * Parcels a list of ReceiptUpload as a count followed by each element, and reads it back in the
 * same order.
 */
package com.quaveno.ui.receiptsuploader

import android.os.Parcel
import android.os.Parcelable

class UploadReceiptsPayload(val receipts: List<ReceiptUpload>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(receipts.size)
        receipts.forEach { receiptUpload -> out.writeParcelable(receiptUpload, flags) }
    }

    companion object CREATOR : Parcelable.Creator<UploadReceiptsPayload> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): UploadReceiptsPayload {
            // The count written first bounds the read loop, so two receipts give one int followed
            // by two parcelables. Any null read back stays in the list despite the unchecked cast.
            val size = parcel.readInt()
            val list = mutableListOf<ReceiptUpload?>()
            (0 until size).forEach { _ ->
                list.add(parcel.readParcelable(UploadReceiptsPayload::class.java.classLoader))
            }

            return UploadReceiptsPayload(list as List<ReceiptUpload>)
        }

        override fun newArray(size: Int) = arrayOfNulls<UploadReceiptsPayload?>(size)
    }
}
