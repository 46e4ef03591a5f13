/*
 * Holds the state of a form for paying out an internet benefit, with the amount kept in minor
 * units of the user's default payment currency. onAmountEntered updates the Compose state
 * enteredAmount, and submissionAllowed checks it against a required maximum on each read.
 * onSubmitClick wraps the amount and the saved benefit's id in a submission and sends it as a
 * one-off event that the UI collects through events.
 */
package com.quaveno.ui.benefits.internet.payment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.UserManager
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.extensions.isLessThanOrEqualTo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.joda.money.Money

@HiltViewModel
class InternetBenefitPaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userManager: UserManager
) : ViewModel() {

    /**
     * May be null if the key is missing, and the submission then carries a null id.
     */
    private val internetBenefit = savedStateHandle.get<InternetBenefit>("extra_benefit")
    private val defaultCurrency = userManager.getPaymentCurrencyDefaultValue()

    /**
     * A default Channel makes send wait for a collector, and receiveAsFlow gives each event to
     * only one collector.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    var enteredAmount by mutableStateOf(Money.zero(defaultCurrency))
        private set

    /**
     * Construction fails with IllegalStateException if no maximum is available.
     */
    val maxAmount = checkNotNull(userManager.maxInternetBenefitReimbursableAmount)

    /**
     * With a maximum of 50.00, an amount of 50.00 passes, while 0.00 and 50.01 fail.
     */
    val submissionAllowed: Boolean
        get() = enteredAmount.isPositive && enteredAmount.isLessThanOrEqualTo(maxAmount)

    // The amount arrives in minor units; input with too many digits is ignored.
    fun onAmountEntered(amount: Long) {
        // Allows at most nine characters, so in a two-decimal currency 999999999 (9,999,999.99) is
        // taken and 1000000000 leaves the amount unchanged.
        if (amount.toString().length < MAX_INPUT_LENGTH) {
            enteredAmount = try {
                Money.ofMinor(defaultCurrency, amount)
            } catch (exception: Exception) {
                // A failed conversion resets the amount to zero instead of keeping the previous
                // value.
                Money.zero(defaultCurrency)
            }
        }
    }

    fun onSubmitClick() {
        viewModelScope.launch {
            val submission = BenefitSubmission.Internet(
                enteredAmount,
                internetBenefit?.id
            )
            _events.send(Event.SubmitBenefit(submission))
        }
    }

    sealed class Event {
        data class SubmitBenefit(val benefitSubmission: BenefitSubmission.Internet) : Event()
    }

    companion object {
        private const val MAX_INPUT_LENGTH = 10
    }
}
