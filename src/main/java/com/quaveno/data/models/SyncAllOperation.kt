/*
 * Stateless singleton request to sync all expenses; unparceling returns this same instance, so
 * identity checks against SyncAllOperation still hold.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Operation to sync all expenses.
 */
object SyncAllOperation: ExpenseOperation() {

    @JvmField val CREATOR: Parcelable.Creator<SyncAllOperation> = object: Parcelable.Creator<SyncAllOperation> {
        override fun createFromParcel(parcel: Parcel): SyncAllOperation {
            parcel.readInt()
            return SyncAllOperation
        }

        override fun newArray(size: Int): Array<SyncAllOperation?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 1 has no meaning beyond being the value createFromParcel reads and discards.
        out.writeInt(1)
    }

    override fun describeContents() = 0
}
