/*
 * Holds the spouse and child choices for a recreation claim and works out the allowance from them.
 * Both choices are Compose state, so changing them makes the screen read totalAllowance again.
 * next copies the choices into the submission held in saved state and sends a navigation event for
 * the screen to collect.
 */
package com.quaveno.ui.benefits.recreation.allowance

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.UserManager
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.Money

class RecreationAllowanceViewModel @Inject constructor(
        private val savedStateHandle: SavedStateHandle,
        userManager: UserManager
) : ViewModel() {

    var hasSpouse by mutableStateOf(false)
        private set
    var numberOfChildren by mutableStateOf(0)
        private set

    /**
     * Each amount is read once, at construction, and falls back to zero in the default payment
     * currency when UserManager has none.
     */
    val spouseAllowance: Money = userManager.getRecreationBenefitSpouseAmount()
            ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
    val childAllowance: Money = userManager.getRecreationBenefitChildAmount()
            ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())

    private val baseAllowance: Money = userManager.getRecreationBenefitBaseAmount()
            ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
    /**
     * For example, with base 100, spouse 50, child 30, a spouse and two children, the total is 100
     * + 50 + 2 × 30 = 210. Joda Money addition needs one currency throughout.
     */
    val totalAllowance: Money get() {
        return baseAllowance
                .plus(if (hasSpouse) spouseAllowance else Money.zero(baseAllowance.currencyUnit))
                .plus(childAllowance.multipliedBy(numberOfChildren.toLong()))
    }

    /**
     * The channel has no buffer, so send waits until the screen collects the event, and each event
     * reaches one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    private fun getBenefitSubmission(): BenefitSubmission.Recreation {
        // Throws IllegalStateException if no submission was stored under this key.
        return checkNotNull(savedStateHandle.get<BenefitSubmission.Recreation>("extra_benefit_submission"))
    }

    fun next() {
        val updatedBenefitSubmission = getBenefitSubmission().copy(
                hasSpouse = hasSpouse,
                numberOfChildren = numberOfChildren
        )
        // The send suspends, so it runs in viewModelScope rather than blocking the caller.
        viewModelScope.launch {
            _events.send(Event.NavigateToRecreationSummary(updatedBenefitSubmission))
        }
    }

    fun addSpouse() {
        hasSpouse = true
    }

    fun removeSpouse() {
        hasSpouse = false
    }

    fun addChild() {
        numberOfChildren += 1
    }

    fun removeChild() {
        // The count never goes below zero.
        if (numberOfChildren > 0) numberOfChildren -= 1
    }

    sealed class Event {
        class NavigateToRecreationSummary(val benefitSubmission: BenefitSubmission.Recreation) : Event()
    }
}
