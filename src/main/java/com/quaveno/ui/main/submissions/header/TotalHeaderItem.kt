/*
 * Header row that carries a total Money amount; it is Parcelable because the Money is written as
 * one Serializable and read back with a cast in CREATOR.
 */
package com.quaveno.ui.main.submissions.header

import android.os.Parcel
import android.os.Parcelable

import org.joda.money.Money

data class TotalHeaderItem(override val money: Money) : MoneyHeaderItem(money) {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(money)
    }

    companion object CREATOR : Parcelable.Creator<TotalHeaderItem> {
        /**
         * Reading must mirror writeToParcel, where the Money is the only value written.
         */
        override fun createFromParcel(parcel: Parcel) = TotalHeaderItem(parcel.readSerializable() as Money)
        override fun newArray(size: Int) = arrayOfNulls<TotalHeaderItem?>(size)
    }

}
