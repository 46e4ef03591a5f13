package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Error case to show an error from a network call.
 *
 * @property error error of the network call
 */
data class ShowNetworkError(val error: NetworkCallError): ExpenseOperation() {

    companion object CREATOR: Parcelable.Creator<ShowNetworkError> {
        /**
         * Uses this class's loader to resolve the error's class; the !! throws if the parcel held
         * a null error.
         */
        override fun createFromParcel(parcel: Parcel) = ShowNetworkError(parcel.readParcelable<NetworkCallError>(ShowNetworkError::class.java.classLoader)!!)

        override fun newArray(size: Int): Array<ShowNetworkError?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(error, flags)
    }

    override fun describeContents() = 0
}
