/*
 * Wraps a RemoteReceipt as a ReceiptWrapper whose parcel form is exactly the receipt's own, so
 * writing and reading both delegate to RemoteReceipt.
 */
package com.quaveno.ui.receiptsuploader

import android.os.Parcel
import android.os.Parcelable

import com.quaveno.data.models.originatorsummary.RemoteReceipt

data class RemoteReceiptWrapper(
        val receipt: RemoteReceipt
) : ReceiptWrapper() {
    /**
     * This is not parcelled and sits outside the constructor, so it resets to 0 after a round trip
     * and is ignored by equals.
     */
    var receiptFileLength: Long = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        receipt.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<RemoteReceiptWrapper> {
        override fun createFromParcel(parcel: Parcel) = RemoteReceiptWrapper(RemoteReceipt.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int) = arrayOfNulls<RemoteReceiptWrapper?>(size)
    }
}
