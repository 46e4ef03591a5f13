/*
 * An API failure that carries an integer error code, builds its message as "API Error: <code>" and
 * parcels only that code.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable

open class ApiError(open val errorCode: Int) : NetworkCallError("API Error: $errorCode") {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(errorCode)
  }

  companion object CREATOR : Parcelable.Creator<ApiError> {
    /**
     * Reads back the one int written by writeToParcel, so the write and the read must stay in
     * step.
     */
    override fun createFromParcel(parcel: Parcel) = ApiError(parcel.readInt())

    override fun newArray(size: Int): Array<ApiError?> = arrayOfNulls(size)
  }
}
