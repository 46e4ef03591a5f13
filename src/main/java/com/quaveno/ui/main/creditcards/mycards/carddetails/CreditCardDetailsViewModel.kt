/*
 * Loads a saved credit card's detail images through the MeaWallet card data SDK and exposes them
 * to a Compose UI. On creation it reads the card and credentials from SavedStateHandle, then
 * fetches images on the IO dispatcher. It moves viewState from Loading to DataLoaded, wrapping the
 * SDK object behind CardDataImages. Fetch failures and later data clearing reach the UI as one-off
 * events from a channel.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails

import android.graphics.Bitmap
import android.graphics.Typeface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.CardDataImages.CardImageType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meawallet.mcd.McdCardDataImages
import com.meawallet.mcd.McdException
import com.meawallet.mcd.MeaCardData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreditCardDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the extra is absent, so the
     * ViewModel cannot exist without a card.
     */
    val creditCard =
        checkNotNull(savedStateHandle.get<CreditCard>("extra_credit_card"))

    /**
     * Held only for the single fetch started in init.
     */
    private val meaWalletCredentials =
        checkNotNull(savedStateHandle.get<MeaWalletCredentials>("extra_mea_wallet_credentials"))

    /**
     * If the fetch fails this stays Loading, and the UI learns of the failure only through the
     * ErrorGettingCardData event.
     */
    var viewState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    interface CardDataImages {

        enum class CardImageType {
            Name,
            Pan,
            Cvv,
            Expiry
        }

        fun getImage(type: CardImageType, font: Typeface, textColor: Int, textSize: Float): Bitmap
        fun copyPanToClipboard(): Boolean
    }

    /**
     * Adapts the SDK object to CardDataImages, so code holding DataLoaded sees only that
     * interface.
     */
    private class CardDataImageDelegate(
        private val cardDataImages: McdCardDataImages
    ) : CardDataImages {
        override fun getImage(
            type: CardImageType,
            font: Typeface,
            textColor: Int,
            textSize: Float
        ): Bitmap = when(type) {
            // Every type maps to one SDK getter with the same font, color and size, and the last
            // argument is always 0f.
            CardImageType.Name -> cardDataImages.getEmbossNameImage(font, textColor, textSize, 0f)
            CardImageType.Pan -> cardDataImages.getPanImage(font, textColor, textSize, 0f)
            CardImageType.Cvv -> cardDataImages.getCvvImage(font, textColor, textSize, 0f)
            CardImageType.Expiry -> cardDataImages.getExpiryImage(font, textColor, textSize, 0f)
        }

        override fun copyPanToClipboard() = cardDataImages.copyPanToClipboard()
    }

    sealed class ViewState {
        data object Loading : ViewState()
        data class DataLoaded(val cardDataImages: CardDataImages) : ViewState()
    }

    sealed class Event {
        data object ErrorGettingCardData : Event()
        data object CardDataCleared : Event()
    }

    /**
     * A rendezvous channel, so send suspends until a collector receives, and receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            viewState = ViewState.Loading

            getCardDataImages(meaWalletCredentials)
                ?.let {

                    viewState = ViewState.DataLoaded(
                        CardDataImageDelegate(
                            it
                        )
                    )

                    // The SDK clears the card data after a while; notify the UI when that happens
                    it.setOnCardDataClearedListener {
                        // The listener is a plain callback, so the suspending send needs a
                        // coroutine; being in viewModelScope, it is cancelled once the ViewModel
                        // is cleared.
                        viewModelScope.launch {
                            _events.send(Event.CardDataCleared)
                        }
                    }
                } ?: run {
                    _events.send(Event.ErrorGettingCardData)
                }

        }
    }

    private suspend fun getCardDataImages(
        meaWalletCredentials: MeaWalletCredentials
    ) = withContext(Dispatchers.IO) {
        // Only McdException is caught; any other exception propagates into the init coroutine.
        try {
            MeaCardData.getCardDataImages(
                meaWalletCredentials.cardId,
                meaWalletCredentials.cardSecretWithPrefix
            )
        } catch (ex: McdException) {
            ex.printStackTrace()
            // Logged as a non-fatal report; the null returned next sends init down the
            // ErrorGettingCardData branch.
            FirebaseCrashlytics.getInstance().recordException(ex)

            null
        }
    }
}
