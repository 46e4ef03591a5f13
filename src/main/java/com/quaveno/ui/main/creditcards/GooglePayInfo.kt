/*
 * Holds a Google Pay token's id, state, payment network and default flag, and writes them to and
 * reads them back from a Parcel.
 */
package com.quaveno.ui.main.creditcards

import android.os.Parcel
import android.os.Parcelable

/**
 * Information about a pushed Google Pay token to the Google wallet.
 *
 */
data class GooglePayInfo(
    val tokenId: String,
    val tokenState: TokenState,
    val paymentNetwork: PaymentNetwork,
    val isSelectedAsDefault: Boolean,
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; enums come back by name, so an unknown
     * name makes valueOf throw, and a null string fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        tokenId = parcel.readString()!!,
        tokenState = TokenState.valueOf(parcel.readString()!!),
        paymentNetwork = PaymentNetwork.valueOf(parcel.readString()!!),
        isSelectedAsDefault = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenId)
        parcel.writeString(tokenState.name)
        parcel.writeString(paymentNetwork.name)
        // Stores the flag as 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (isSelectedAsDefault) 1 else 0)
    }

    /**
     * CreditCardWrapper counts NeedsIdentityVerification as partially added, not as added to
     * Google Pay.
     */
    enum class TokenState {
        NotFound,
        Untokenized,
        Pending,
        NeedsIdentityVerification,
        Suspended,
        Active,
        FelicaPendingProvisioning,
    }

    enum class PaymentNetwork {
        NotFound,
        Amex,
        Maestro,
        Mastercard,
        Visa,
        Mir,
    }

    companion object CREATOR : Parcelable.Creator<GooglePayInfo> {
        override fun createFromParcel(parcel: Parcel): GooglePayInfo {
            return GooglePayInfo(parcel)
        }

        override fun newArray(size: Int): Array<GooglePayInfo?> {
            return arrayOfNulls(size)
        }
    }
}
