/*
 * Stateless singleton request to show the storage tab, extending Operation directly; its parcel
 * holds just the int 1.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

object ShowStorageTabOperation: Operation() {

    @JvmField val CREATOR: Parcelable.Creator<ShowStorageTabOperation> = object: Parcelable.Creator<ShowStorageTabOperation> {
        override fun createFromParcel(parcel: Parcel): ShowStorageTabOperation {
            // Discards the int but must still consume it, keeping this read paired with the write
            // of 1 so the parcel position stays aligned.
            parcel.readInt()
            return ShowStorageTabOperation
        }

        override fun newArray(size: Int): Array<ShowStorageTabOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents() = 0
}
