/*
 * Runs card activation from the last four digits the user types and exposes the screen state as
 * Compose state. Each filled entry disposes any running request, starts a new one, and sets the
 * state to ActivatingCard when the subscription starts. A success shows the success state, then
 * sends a one-time ShowCardPin event after a short pause. A failure either resets the entry with
 * an error dialog or marks the digits as wrong.
 */
package com.quaveno.ui.creditcards.cardactivation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.CreditCardsDataSource
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.CardPinData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val DELAY_AFTER_CARD_ACTIVATION_SUCCESS_MS = 500L

@HiltViewModel
class ActivateCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val creditCardsDataSource: CreditCardsDataSource
) : ViewModel() {

    var viewState: ViewState by mutableStateOf(ViewState.EnteringLast4Digits)
        private set
    var showCantBeActivatedError: Boolean by mutableStateOf(false)
        private set
    /**
     * The card must be in saved state under this key, or checkNotNull throws and the view model is
     * never built.
     */
    private val creditCard: CreditCard = checkNotNull(savedStateHandle["extra_credit_card"])
    /**
     * Channel() has no buffer, so send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    var enteredDigits: String by mutableStateOf("")
        private set

    private val disposables = CompositeDisposable()
    private var activateCardDisposable: Disposable = Disposable.empty()

    fun updateEnteredDigitsValue(
        value: String,
        isFilled: Boolean
    ) {
        enteredDigits = value
        // Editing after a wrong or finished attempt leaves isFilled false, which puts the screen
        // back into the entry state.
        if (isFilled) {
            activateCard(value)
        } else {
            viewState = ViewState.EnteringLast4Digits
        }
    }

    fun onCantBeActivateErrorDismissed() {
        showCantBeActivatedError = false
    }

    private fun activateCard(last4Digits: String) {
        // Disposing the last request stops a stale result from overwriting the state set by the
        // newest entry.
        activateCardDisposable.dispose()

        activateCardDisposable = creditCardsDataSource.activateCard(
            creditCard,
            last4Digits
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewState = ViewState.ActivatingCard
            }
            .subscribeBy(
                onError = ::handleError,
                onSuccess = ::onCardActivated
            )
            .also(disposables::add)
    }

    private fun onCardActivated(cardPinData: CardPinData) {
        viewState = ViewState.CardActivationSuccessful
        // The launch runs in viewModelScope, so clearing the view model during the 500 ms delay
        // drops the PIN event.
        viewModelScope.launch {
            delay(DELAY_AFTER_CARD_ACTIVATION_SUCCESS_MS)

            _events.send(Event.ShowCardPin(cardPinData))
        }
    }

    private fun handleError(e: Throwable) {
        // 2701: API error code for a card that cannot be activated
        if (e is ApiError && e.errorCode == 2701) {
            enteredDigits = ""
            viewState = ViewState.EnteringLast4Digits
            showCantBeActivatedError = true
        } else {
            viewState = ViewState.WrongDigitsEntered
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This disposes every activation subscription, including one still running.
        disposables.clear()
    }

    sealed class Event {
        data class ShowCardPin(val cardPinData: CardPinData): Event()
    }

    sealed class ViewState {
        data object EnteringLast4Digits : ViewState()
        data object WrongDigitsEntered : ViewState()
        data object ActivatingCard : ViewState()
        data object CardActivationSuccessful: ViewState()
    }
}
