/*
 * Keeps the receipts of one benefit submission read from saved state so the screen can pick, mark
 * up and resubmit them. onReceiptSelected sets the shared selectedReceiptIndex, which starts at 0.
 * markupSelectedReceipt then emits OpenReceiptMarkup for that receipt, and saveMarkedUpReceipt
 * writes the result back into the same slot. submitBenefit sends the updated submission through
 * the same event channel.
 */
package com.quaveno.ui.benefits.resubmission.summary

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.main.benefits.monthly.receipts
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class BenefitResubmissionSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Throws IllegalStateException when saved state lacks this entry, so the view model cannot be
     * built without a submission.
     */
    private val benefitSubmission: BenefitSubmission =
        checkNotNull(savedStateHandle.get<BenefitSubmission>("extra_benefit_submission"))

    private val _receipts: SnapshotStateList<MyReceipt> = benefitSubmission.receipts.toMutableStateList()
    val receipts: List<MyReceipt> = _receipts

    private var selectedReceiptIndex = 0

    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onReceiptSelected(index: Int) {
        selectedReceiptIndex = index
    }

    fun markupSelectedReceipt() {
        viewModelScope.launch {
            _events.send(Event.OpenReceiptMarkup(_receipts[selectedReceiptIndex]))
        }
    }

    fun saveMarkedUpReceipt(markedReceipt: MyReceipt) {
        // Removing and then inserting at one index keeps the order: with [a, b, c] and index 1,
        // the list becomes [a, marked, c].
        _receipts.removeAt(selectedReceiptIndex)
        _receipts.add(selectedReceiptIndex, markedReceipt)
    }

    fun submitBenefit() {
        // Only a Meal submission emits an event; any other kind leaves the call with no effect.
        when (benefitSubmission) {
            is BenefitSubmission.Meal -> {
                viewModelScope.launch {
                    _events.send(
                        Event.SubmitBenefit(
                            benefitSubmission.copy(
                                receipts = _receipts
                            )
                        )
                    )
                }
            }
            else -> Unit
        }
    }

    sealed class Event {
        data class OpenReceiptMarkup(val receipt: MyReceipt) : Event()
        data class SubmitBenefit(val benefitSubmission: BenefitSubmission) : Event()
    }
}
