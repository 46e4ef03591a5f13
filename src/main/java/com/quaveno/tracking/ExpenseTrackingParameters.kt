/*
 * Carries the expense flow's tracking context between Android components using hand-written
 * Parcelable code. writeToParcel writes the flag, then a presence marker, then the nested
 * parameters. CREATOR reads them back in exactly that order.
 */
package com.quaveno.tracking

import android.os.Parcel
import android.os.Parcelable

import com.quaveno.ui.oldexpense.ReuseExpenseTrackingParameters
import kotlinx.parcelize.parcelableCreator

data class ExpenseTrackingParameters(
    val fromCreditCardNotification: Boolean = false,
    val reuseExpenseTrackingParameters: ReuseExpenseTrackingParameters? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no boolean slot here, so the flag is written as 1 or 0, and createFromParcel
        // treats any nonzero int as true.
        parcel.writeInt(if (fromCreditCardNotification) 1 else 0)
        // A 0/1 marker goes before the nested object so that null survives the round trip. The
        // reader checks this marker before it reads the nested parameters.
        if (reuseExpenseTrackingParameters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            reuseExpenseTrackingParameters.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseTrackingParameters> {
        override fun createFromParcel(parcel: Parcel): ExpenseTrackingParameters {
            return ExpenseTrackingParameters(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null
                else parcelableCreator<ReuseExpenseTrackingParameters>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExpenseTrackingParameters?> {
            return arrayOfNulls(size)
        }
    }
}
