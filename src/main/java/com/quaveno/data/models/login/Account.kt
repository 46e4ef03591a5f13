/*
 * Carries one account's identity and phone-verification state and writes it to a Parcel so it can
 * pass between Android components. The Parcel constructor reads the fields back in the exact order
 * writeToParcel wrote them, and CREATOR hands that constructor to the platform.
 */
package com.quaveno.data.models.login

import android.os.Parcel
import android.os.Parcelable

/**
 * An account as the app uses it (delegates, approvers, attendees found by search).
 */
data class Account(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isPhoneNumberVerified: Boolean,
    val verificationPhoneNumberMasked: String? = null
) : Parcelable {

    /**
     * The !! reads throw NullPointerException if the parcel holds null for any of the first five
     * strings; only the masked number may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeInt(if (isPhoneNumberVerified) 1 else 0)
        parcel.writeString(verificationPhoneNumberMasked)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel) = Account(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Account>(size)
        }
    }
}
