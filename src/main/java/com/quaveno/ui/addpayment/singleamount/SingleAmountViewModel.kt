/*
 * Holds the amount being edited as Compose state, seeded from the saved-state entry
 * "extra_selected_amount". Changing the amount or the currency rebuilds the Money from minor units
 * and keeps the other part. Saving and opening the currency selector are sent as one-off events
 * through a channel that the screen collects as a Flow.
 */
package com.quaveno.ui.addpayment.singleamount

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
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class SingleAmountViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

  /**
   * checkNotNull throws IllegalStateException while the view model is built if the saved-state
   * entry is missing.
   */
  var enteredAmount by mutableStateOf(
    checkNotNull(savedStateHandle.get<Money>("extra_selected_amount"))
  )

  /**
   * Each event goes to only one collector.
   */
  private val _events = Channel<Event>()
  val events: Flow<Event> = _events.receiveAsFlow()

  fun onAmountChanged(amount: Long) {
    // The amount is in minor units, so 1250 in EUR becomes 12.50.
    enteredAmount = Money.ofMinor(enteredAmount.currencyUnit, amount)
  }

  fun onCurrencyChanged(currencyUnit: CurrencyUnit) {
    // The minor-unit count is kept, not the value: 1250 in EUR (12.50) becomes 1250 in JPY, which
    // has no decimals.
    enteredAmount = Money.ofMinor(currencyUnit, enteredAmount.amountMinorLong)
  }

  fun save() {
    viewModelScope.launch {
      _events.send(Event.SaveEvent(enteredAmount))
    }
  }

  fun openCurrencySelector() {
    viewModelScope.launch {
      _events.send(Event.OpenCurrencySelector(enteredAmount.currencyUnit))
    }
  }

  sealed class Event {
    data class SaveEvent(val enteredAmount: Money) : Event()
    data class OpenCurrencySelector(val selectedCurrencyUnit: CurrencyUnit) : Event()
  }

}
