/*
 * Holds a card id and a private card secret, and parcels them as two strings, id first. CREATOR
 * reads them back in that same order. The secret can only be read through cardSecretWithPrefix. A
 * restored instance takes the default error code of zero.
 */
package com.quaveno.data.models.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

data class MeaWalletCredentials(

    @Expose
    val cardId: String,

    @Expose
    private val cardSecret: String

) : BaseResponse(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeaWalletCredentials> =
            object : Parcelable.Creator<MeaWalletCredentials> {
                override fun createFromParcel(source: Parcel): MeaWalletCredentials =
                    MeaWalletCredentials(source.readString()!!, source.readString()!!)

                override fun newArray(size: Int): Array<MeaWalletCredentials?> = arrayOfNulls(size)
            }
    }

    /**
     * This is recomputed on each access by joining the fixed prefix and the secret.
     */
    val cardSecretWithPrefix: String get() = "${MEA_WALLET_CARD_SECRET_PREFIX}$cardSecret"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cardId)
        dest.writeString(cardSecret)
    }
}

/**
 * Changing this changes every value that cardSecretWithPrefix returns.
 */
private const val MEA_WALLET_CARD_SECRET_PREFIX = "001#"
