/*
 * Defines the two credit-card operations, each an Operation subtype that can be written to and
 * rebuilt from an Android Parcel. Every subclass pairs writeToParcel with a CREATOR that reads the
 * fields back in the same order, so both sides must change together.
 */
package com.quaveno.data.models

import android.os.Parcel
import android.os.Parcelable
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.MeaWalletCredentials

sealed class CreditCardOperation: Operation() {
    data class PushToGooglePay(val credentials: MeaWalletCredentials): CreditCardOperation(), Parcelable
    {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the credentials' own fields with no class header, so createFromParcel must
            // read them through that class's CREATOR rather than readParcelable.
            credentials.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PushToGooglePay> = object : Parcelable.Creator<PushToGooglePay> {
                override fun createFromParcel(source: Parcel): PushToGooglePay = PushToGooglePay(
                    MeaWalletCredentials.CREATOR.createFromParcel(source))
                override fun newArray(size: Int): Array<PushToGooglePay?> = arrayOfNulls(size)
            }
        }
    }
    data class TerminateCard(val creditCard: CreditCard, val reason: CardTerminationReason): CreditCardOperation(), Parcelable
    {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The card goes first with its class name, then the reason as its enum name;
            // createFromParcel reads them in this order, and valueOf throws if the name is
            // unknown.
            dest.writeParcelable(creditCard, flags)
            dest.writeString(reason.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TerminateCard> = object : Parcelable.Creator<TerminateCard> {
                override fun createFromParcel(source: Parcel): TerminateCard = TerminateCard(
                    source.readParcelable(TerminateCard::class.java.classLoader)!!,
                    CardTerminationReason.valueOf(source.readString()!!)
                )
                override fun newArray(size: Int): Array<TerminateCard?> = arrayOfNulls(size)
            }
        }
    }
}
