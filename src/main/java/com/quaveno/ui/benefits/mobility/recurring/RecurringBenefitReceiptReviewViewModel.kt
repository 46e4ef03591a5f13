/*
 * Backs the review screen for a mobility benefit's receipts. It reads the item from saved state
 * and merges the submission's existing receipts with newly scanned ones into one observable list.
 * It also tracks which receipt is selected. User actions change that list in place, and navigation
 * requests go out as one-shot events that the screen collects.
 */
package com.quaveno.ui.benefits.mobility.recurring

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.ExpenseUtils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Once the list holds three receipts, addMoreReceiptsEnabled turns false.
 */
private const val MAX_RECEIPTS = 3

class RecurringBenefitReceiptReviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val itemToCreate: ItemToCreate.RecurringBenefitItem =
        checkNotNull(savedStateHandle.get<ItemToCreate.RecurringBenefitItem>("extra_item_to_create"))
    /**
     * The cast throws if the submission is not a Mobility one.
     */
    private val benefitSubmission = itemToCreate.benefitSubmission as BenefitSubmission.Mobility
    private val newlyAddedReceipts = itemToCreate.expense.payment?.myReceipts ?: emptyList()
    private val _receipts = (benefitSubmission.receipts + newlyAddedReceipts).toMutableStateList()
    val receipts: SnapshotStateList<MyReceipt> = _receipts
    /**
     * Prefers the last newly added receipt; otherwise first() takes the earliest existing one and
     * throws if both lists are empty.
     */
    val initialSelectedReceipt =
        if (newlyAddedReceipts.isNotEmpty()) newlyAddedReceipts.last() else benefitSubmission.receipts.first()
    private var currentReceiptIndex: Int by mutableStateOf(receipts.indexOf(initialSelectedReceipt))
    /**
     * Keeps a stale selection in range, e.g. index 2 after deleting from three receipts reads as
     * 1; on an empty list it yields -1.
     */
    private val coercedIndex: Int
        get() = currentReceiptIndex.coerceAtMost(_receipts.lastIndex)

    val addMoreReceiptsEnabled: Boolean
        get() = receipts.size < MAX_RECEIPTS
    val editReceiptEnabled: Boolean
        get() = when (_receipts[coercedIndex].source) {
            MyReceipt.ReceiptSource.Camera,
            MyReceipt.ReceiptSource.Gallery,
            -> true
            else -> false
        }

    /**
     * A default channel has no buffer, so each send waits in viewModelScope until the screen
     * receives the event.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onReceiptSelected(receiptIndex: Int) {
        currentReceiptIndex = receiptIndex
    }

    fun addMoreReceipts() {
        // These receipts are already in the list sent below, so clearing them keeps the item from
        // carrying them twice.
        itemToCreate.expense.payment?.myReceipts?.clear()
        val updatedItemToCreate = itemToCreate.copy(
            expense = itemToCreate.expense,
            benefitSubmission = benefitSubmission.copy(receipts = receipts),
        )
        viewModelScope.launch {
            _events.send(Event.OpenReceiptScanning(updatedItemToCreate, receipts.isEmpty()))
        }
    }

    fun navigateToNextStep() {
        viewModelScope.launch {
            _events.send(
                Event.NavigateToMobilitySummary(
                    benefitSubmission = benefitSubmission.copy(receipts = receipts),
                )
            )
        }
    }

    fun deleteCurrentReceipt() {
        _receipts.removeAt(coercedIndex)
        // Deleting the only receipt sends the user straight to scanning, with noReceiptsPresent
        // set to true.
        if (_receipts.isEmpty()) {
            addMoreReceipts()
        }
    }

    fun editCurrentReceipt() {
        val currentReceipt = _receipts[coercedIndex]
        viewModelScope.launch {
            _events.send(Event.OpenReceiptEditing(receipt = currentReceipt))
        }
    }

    fun replaceEditedReceipt(editedReceipt: MyReceipt) {
        // Pins the index to its coerced value so removal and reinsertion use the same valid
        // position.
        currentReceiptIndex = coercedIndex
        val prevReceipt = _receipts[currentReceiptIndex]
        _receipts.removeAt(currentReceiptIndex)
        // The old receipt's local images are cleaned up only after it leaves the list.
        ExpenseUtils.deleteEditedLocalImagesIfAny(prevReceipt)
        editedReceipt.manuallyCropped = true
        _receipts.add(currentReceiptIndex, editedReceipt)
    }

    sealed class Event {
        data class OpenReceiptScanning(val itemToCreate: ItemToCreate, val noReceiptsPresent: Boolean = false) : Event()
        data class NavigateToMobilitySummary(
            val benefitSubmission: BenefitSubmission.Mobility,
        ) : Event()

        data class OpenReceiptEditing(val receipt: MyReceipt) : Event()
    }
}
