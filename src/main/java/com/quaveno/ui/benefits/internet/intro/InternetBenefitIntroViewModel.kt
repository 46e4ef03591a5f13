/*
 * Supplies the intro screen with the current internet benefit and the user's maximum reimbursable
 * amount, and turns button clicks into one-shot events. Each click launches a coroutine in
 * viewModelScope that sends an Event into a channel. The UI reads those events through the events
 * flow. Both values are read when the view model is built.
 */
package com.quaveno.ui.benefits.internet.intro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.BenefitDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.benefits.InternetBenefit

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.money.Money

class InternetBenefitIntroViewModel @Inject constructor(
    benefitDataSource: BenefitDataSource,
    userManager: UserManager
) : ViewModel() {

    /**
     * Default rendezvous channel: each send suspends until a collector receives the event.
     */
    private val _events = Channel<Event>()
    /**
     * receiveAsFlow hands each event to only one collector; several collectors would split the
     * events between them.
     */
    val events: Flow<Event> = _events.receiveAsFlow()

    val currentInternetBenefit: Single<InternetBenefit> = benefitDataSource.getCurrentInternetBenefit()
    /**
     * checkNotNull throws IllegalStateException if the amount is null, so construction fails.
     */
    val maxReimbursableAmount: Money = checkNotNull(userManager.maxInternetBenefitReimbursableAmount)

    fun onActionButtonClick(internetBenefit: InternetBenefit?) {
        viewModelScope
            .launch {
                // A null benefit is forwarded as is, since this event type allows null.
                _events.send(Event.NavigateToPaymentScreen(internetBenefit))
            }
    }

    fun onDeleteButtonClick(internetBenefit: InternetBenefit?) {
        viewModelScope
            .launch {
                // Needs a non-null benefit: with null, !! throws inside the coroutine and no event
                // is sent.
                _events.send(Event.ShowMainAndDeleteBenefit(internetBenefit!!))
            }
    }

    sealed class Event {
        data class NavigateToPaymentScreen(val internetBenefit: InternetBenefit?) : Event()
        data class ShowMainAndDeleteBenefit(val internetBenefit: InternetBenefit) : Event()
    }
}
