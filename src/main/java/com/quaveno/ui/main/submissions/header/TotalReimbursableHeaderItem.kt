/*
 * Header row that carries a reimbursable total Money amount; it is parcelled by writing the Money
 * as a single Serializable and restoring it with a cast.
 */
package com.quaveno.ui.main.submissions.header

import android.os.Parcel
import android.os.Parcelable

import org.joda.money.Money

data class TotalReimbursableHeaderItem(override val money: Money) : MoneyHeaderItem(money) {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(money)
    }

    companion object CREATOR : Parcelable.Creator<TotalReimbursableHeaderItem> {
        /**
         * The cast holds only for parcels written by writeToParcel above, which stores just the
         * Money.
         */
        override fun createFromParcel(parcel: Parcel) = TotalReimbursableHeaderItem(parcel.readSerializable() as Money)
        override fun newArray(size: Int) = arrayOfNulls<TotalReimbursableHeaderItem?>(size)
    }

}
