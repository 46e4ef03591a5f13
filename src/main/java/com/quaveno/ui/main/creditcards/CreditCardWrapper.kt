package com.quaveno.ui.main.creditcards

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.creditcards.CreditCard

/**
 * Wrapper for the actual [CreditCard] entity with additional [GooglePayInfo] if the card is added to GPay.
 *
 */
data class CreditCardWrapper(
    val creditCard: CreditCard,
    val googlePayInfo: GooglePayInfo? = null,
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel writes them: the card, a 0/1 flag, then
     * GooglePayInfo only when the flag is nonzero. The !! throws if the card read back is null.
     */
    constructor(parcel: Parcel) : this(
        creditCard = parcel.readParcelable(CreditCardWrapper::class.java.classLoader)!!,
        googlePayInfo = if (parcel.readInt() == 0) null else GooglePayInfo.CREATOR.createFromParcel(parcel),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(creditCard, flags)
        // The flag tells the reader whether any GooglePayInfo fields follow. The writer and the
        // reader must change together.
        if (googlePayInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googlePayInfo.writeToParcel(parcel, flags)
        }
    }

    /**
     * True only when info exists and its state is not NeedsIdentityVerification. For example, a
     * Pending token still counts as added.
     */
    val addedToGooglePay: Boolean
        get() = googlePayInfo != null && !partiallyAddedToGooglePay

    /**
     * Partially added means the token still needs identity verification.
     * We handle this state like if this card has not been added to Google Pay yet.
     */
    val partiallyAddedToGooglePay: Boolean
        get() = googlePayInfo?.tokenState == GooglePayInfo.TokenState.NeedsIdentityVerification

    companion object CREATOR : Parcelable.Creator<CreditCardWrapper> {
        override fun createFromParcel(parcel: Parcel): CreditCardWrapper {
            return CreditCardWrapper(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
