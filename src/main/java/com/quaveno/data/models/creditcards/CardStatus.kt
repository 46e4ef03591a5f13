package com.quaveno.data.models.creditcards

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The status of a card. A locked card says who locked it: an admin, the user, or wrong PIN
 * entries.
 */
sealed class CardStatus : Parcelable {
    @Parcelize
    data object Active : CardStatus()

    @Parcelize
    data object Expired : CardStatus()

    sealed class Locked : CardStatus() {
        @Parcelize
        data object Admin : Locked()

        @Parcelize
        data object User : Locked()

        @Parcelize
        data object Pin : Locked()
    }

    @Parcelize
    data object Pending : CardStatus()

    @Parcelize
    data object Requested : CardStatus()

    @Parcelize
    data object RequestCancelled : CardStatus()

    @Parcelize
    data object RequestRejected : CardStatus()

    @Parcelize
    data object Terminated : CardStatus()
}
