/*
 * Reads a card, a cardholder name and a termination reason from saved state. On terminateCard it
 * emits one event with the card and reason through a channel, which the UI collects as a flow.
 */
package com.quaveno.ui.creditcards.cardtermination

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

class CreditCardTerminationConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed class Event {
        data class ShowMainAndTerminateCard(
            val creditCard: CreditCard,
            val reason: CardTerminationReason
        ) : Event()
    }
    
    /**
     * The channel is unbuffered, so send suspends in viewModelScope until a collector receives;
     * receiveAsFlow gives each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()
    
    val creditCard: CreditCard = checkNotNull(savedStateHandle.get<CreditCard>("extra_credit_card"))
    val cardholderName: String = checkNotNull(savedStateHandle.get<String>("extra_cardholder_name"))
    /**
     * checkNotNull throws when a key is absent, and valueOf throws unless the stored string
     * matches a constant name exactly, such as "CardLost".
     */
    private val terminationReason: CardTerminationReason =
        CardTerminationReason.valueOf(checkNotNull(savedStateHandle.get<String>("card_termination_reason")))

    fun terminateCard() {
        viewModelScope.launch {
            _events.send(Event.ShowMainAndTerminateCard(creditCard, terminationReason))
        }
    }
}
