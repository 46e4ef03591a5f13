/*
 * Reads the three recreation benefit amounts from UserManager once, at construction, and exposes a
 * one-shot navigation event for the activity to collect.
 */
package com.quaveno.ui.benefits.recreation.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.UserManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.money.Money

@HiltViewModel
class RecreationBenefitIntroViewModel @Inject constructor(userManager: UserManager) : ViewModel() {

    /**
     * Channel() defaults to rendezvous capacity, so the send in next() suspends until a collector
     * takes the event. receiveAsFlow hands each event to a single collector, so the event is not
     * replayed after a rotation.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    val recreationClaimBaseAmount: Money? = userManager.getRecreationBenefitBaseAmount()
    val recreationClaimSpouseAmount: Money? = userManager.getRecreationBenefitSpouseAmount()
    val recreationClaimChildAmount: Money? = userManager.getRecreationBenefitChildAmount()

    fun next() {
        viewModelScope.launch {
            _events.send(Event.NavigateToDateSelection)
        }
    }

    sealed class Event {
        data object NavigateToDateSelection : Event()
    }
}
