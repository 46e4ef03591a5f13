/*
 * Lets the user choose why a credit card is being terminated and, once a reason is chosen, sends a
 * one-shot navigation event with the card, the cardholder name and the reason. The card and the
 * name are read from the saved state when the view model is built. The set of reasons offered
 * depends on whether the card is physical. The screen calls onOptionSelected to update the
 * selection, which Compose observes. It then calls confirmCardTermination and collects events to
 * navigate.
 */
package com.quaveno.ui.creditcards.cardtermination

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CreditCard
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreditCardTerminationReasonViewModel
@Inject
constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    // The channel has no buffer, so send suspends until the flow is collected. receiveAsFlow
    // delivers each event to only one collector.
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    // Construction throws IllegalStateException if either extra, or the card's last four digits,
    // is missing.
    private val creditCard = checkNotNull(savedStateHandle.get<CreditCard>("extra_credit_card"))
    private val cardholderName = checkNotNull(savedStateHandle.get<String>("extra_cardholder_name"))

    val cardLast4Digits: String = checkNotNull(creditCard.last4Digits)
    // A physical card offers lost, stolen or not needed. Any other card offers compromised details
    // or not needed.
    val terminationReasonOptions: List<CardTerminationReason> =
        if (creditCard is CreditCard.Physical) {
            listOf(
                CardTerminationReason.CardLost,
                CardTerminationReason.CardStolen,
                CardTerminationReason.CardNotNeeded
            )
        } else {
            listOf(
                CardTerminationReason.CardDetailsCompromised,
                CardTerminationReason.CardNotNeeded
            )
        }

    var selectedTerminationReason by mutableStateOf<CardTerminationReason?>(null)
        private set

    fun onOptionSelected(option: CardTerminationReason) {
        selectedTerminationReason = option
    }

    fun confirmCardTermination() {
        // Without a selected reason the call does nothing and no event is sent.
        val terminationReason = selectedTerminationReason ?: return

        viewModelScope.launch {
            _events.send(
                Event.NavigateToTerminationConfirmation(
                    creditCard = creditCard,
                    cardholderName = cardholderName,
                    terminationReason = terminationReason
                )
            )
        }
    }

    sealed class Event {
        data class NavigateToTerminationConfirmation(
            val creditCard: CreditCard,
            val cardholderName: String,
            val terminationReason: CardTerminationReason
        ) : Event()
    }

}
