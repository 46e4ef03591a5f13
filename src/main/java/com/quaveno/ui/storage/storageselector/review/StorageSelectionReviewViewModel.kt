/*
 * Turns the receipts held in the saved state under "extra_receipts" into MyReceipt items, and on
 * submit wraps them in a meal BenefitSubmission that goes out as a one-off event. Receipts are
 * rebuilt from the saved state on every call rather than cached.
 */
package com.quaveno.ui.storage.storageselector.review

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class StorageSelectionReviewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event, and
     * each event reaches one collector and is never replayed.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    fun getReceipts(): List<MyReceipt> = ReceiptsFactory.createReceiptsFromRemoteReceipts(
        savedStateHandle.get("extra_receipts")
            ?: error("Required value was null."),
    )

    fun submit() {
        viewModelScope.launch {
            _events.send(
                Event.SubmitMealBenefit(
                    BenefitSubmission.Meal(getReceipts()),
                ),
            )
        }
    }

    sealed class Event {
        class SubmitMealBenefit(
            val benefitSubmission: BenefitSubmission,
        ) : Event()
    }
}
