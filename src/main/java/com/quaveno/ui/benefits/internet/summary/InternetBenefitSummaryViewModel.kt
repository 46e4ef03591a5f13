/*
 * Reads the InternetBenefit stored under "extra_benefit", works out its display fields once at
 * construction, and turns update and delete clicks into one-shot events. The screen collects these
 * events from the `events` flow to navigate.
 */
package com.quaveno.ui.benefits.internet.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.extensions.isCurrentMonth
import java.text.ParseException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.Money

class InternetBenefitSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * A default Channel has no buffer, so each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    private val internetBenefit: InternetBenefit

    val benefitStatus: BenefitStatus
    val reimbursableAmount: Money?
    val invoiceDate: String
    val benefitUpdateAllowed: Boolean

    init {
        // Throws IllegalStateException when the extra is absent, so this screen must be opened
        // with the benefit in its arguments.
        internetBenefit = checkNotNull(savedStateHandle.get<InternetBenefit>("extra_benefit"))
        benefitStatus = internetBenefit.originatorStatus
        reimbursableAmount = internetBenefit.reimbursableTotal
        invoiceDate = DateFormatUtils.fromBackendToPresentationFormatOrDefault(internetBenefit.invoiceDate)
        // Updating is allowed only when the invoice date parses and falls in the current month. A
        // ParseException yields false.
        benefitUpdateAllowed = try {
            DateFormatUtils.ISO_LOCAL_DATE.parse(internetBenefit.invoiceDate)
                .isCurrentMonth()
        } catch (e: ParseException) {
            false
        }
    }

    fun onUpdateClick() {
        viewModelScope.launch {
            _events.send(Event.NavigateToPaymentScreen(internetBenefit))
        }
    }

    fun onDeleteClick() {
        viewModelScope.launch {
            _events.send(Event.ShowMainAndDeleteBenefit(internetBenefit))
        }
    }

    sealed class Event {
        data class NavigateToPaymentScreen(val benefit: InternetBenefit) : Event()
        data class ShowMainAndDeleteBenefit(val benefit: InternetBenefit) : Event()
    }

}
