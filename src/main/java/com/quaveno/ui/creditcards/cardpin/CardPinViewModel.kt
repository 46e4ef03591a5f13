/*
 * Reads the card PIN, activation flag and visibility expiry from saved state, then counts down
 * from creation and emits one ClosePinScreen event carrying that flag.
 */
package com.quaveno.ui.creditcards.cardpin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class CardPinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException if any required key is absent.
     */
    val cardPin = checkNotNull(savedStateHandle.get<String>("extra_card_pin"))
    val isActivationFlow = checkNotNull(savedStateHandle.get<Boolean>("extra_activation_flow"))
    private val visibilityExpiry =
        Date(checkNotNull(savedStateHandle.get<Number>("extra_visibility_expiry")).toLong())
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        setExpiryTimer()
    }

    private fun setExpiryTimer() {
        // Remaining time of active card visibility
        val remainingTimeSeconds =
            ((visibilityExpiry.time - System.currentTimeMillis()).toDouble() / 1000).roundToInt()

        viewModelScope.launch {
            // Delays once per value down to 0 inclusive: an expiry 2.6 s away rounds to 3, giving
            // four delays, while a past expiry gives none.
            for (sec in remainingTimeSeconds downTo 0) {
                delay(1000)
            }
            // A default Channel is rendezvous, so this suspends until the screen collects.
            _events.send(Event.ClosePinScreen(isActivationFlow))
        }
    }

    sealed class Event {
        class ClosePinScreen(val isActivationFlow: Boolean): Event()
    }
}
