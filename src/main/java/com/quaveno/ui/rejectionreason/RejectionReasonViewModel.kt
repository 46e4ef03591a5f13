/*
 * Keeps the reason text as Compose state and turns a reject tap into a one-shot event that carries
 * the current text. Because the events come from a Channel through receiveAsFlow, each event
 * reaches a single collector and is not replayed.
 */
package com.quaveno.ui.rejectionreason

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class RejectionReasonViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    var rejectionReason by mutableStateOf("")
        private set

    /**
     * This is a default rendezvous channel, so send suspends until the activity collects the
     * event.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onRejectionReasonChanged(newReason: String) {
        rejectionReason = newReason
    }

    fun onReject() {
        viewModelScope.launch {
            // The event carries the reason as it stands when the coroutine runs, and may be empty.
            _events.send(Event.RejectWithReason(rejectionReason))
        }
    }

    sealed class Event {
        data class RejectWithReason(val reason: String) : Event()
    }
}
