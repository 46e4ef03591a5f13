/*
 * Backs a voucher order summary screen. The voucher comes from saved state and is read again on
 * every access. Each user action launches a coroutine that sends a one-shot event to the screen
 * through events.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VoucherOrderSummaryViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The default channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * checkNotNull throws IllegalStateException when "extra_voucher" is missing, so each caller
     * fails the same way.
     */
    val voucher: Voucher
        get() = checkNotNull(savedStateHandle["extra_voucher"])

    val orderingDisabled by mutableStateOf(false)

    fun openAboutVoucherInfo() {
        viewModelScope.launch {
            _events.send(Event.ShowAboutVoucherInfo(voucher.name, voucher.aboutInfo))
        }
    }

    fun openHowToRedeemInfo() {
        viewModelScope.launch {
            _events.send(Event.ShowHowToRedeemInfo(voucher.howToRedeemInfo))
        }
    }

    fun orderVoucher() {
        viewModelScope.launch {
            // Only the voucher id goes into the submission.
            _events.send(Event.ShowMainAndSubmitVoucher(BenefitSubmission.Voucher(voucher.id)))
        }
    }

    sealed class Event {
        data class ShowAboutVoucherInfo(val voucherName: String, val description: String) :
            Event()

        data class ShowHowToRedeemInfo(val description: String) : Event()
        data class ShowMainAndSubmitVoucher(val voucherSubmission: BenefitSubmission.Voucher) :
            Event()
    }
}
