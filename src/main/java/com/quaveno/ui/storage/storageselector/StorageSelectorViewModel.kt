/*
 * Applies receipts picked from storage to an expense by changing its payment in place, then tells
 * the screen where to go next. Each public handler reads the expense data restored from saved
 * state, calls replaceWithReceipts when a replacement may proceed, and sends an Event through the
 * channel exposed as events. If the expense had receipts before the scan, onReplaceReceipts only
 * asks for confirmation, and confirmReplacingReceipt later does the replacement.
 */
package com.quaveno.ui.storage.storageselector

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StorageSelectorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Parameter used to provide data
     * with which new item should be created and attached to
     */
    val createItemFromStorageData: CreateItemFromStorageData = checkNotNull(
        savedStateHandle.get<CreateItemFromStorageData>("extra_create_item_from_storage_data")
    )

    /**
     * A default Channel has no buffer, so each send waits in its coroutine until a collector takes
     * the event, and receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onReplaceReceipts(remoteReceipts: List<RemoteReceipt>) {
        // Data that is not expense data makes this handler, like the other two, return without
        // doing anything.
        val data = createItemFromStorageData as? CreateItemFromStorageData.Expense.Data ?: return
        // Receipts stay untouched on this branch, and the dialog event carries the list so
        // confirmReplacingReceipt can apply it.
        if (data.hadReceiptsBeforeStartingScan) {
            viewModelScope.launch {
                _events.send(Event.ShowReplaceReceiptsConfirmationDialog(remoteReceipts))
            }
        } else {
            replaceWithReceipts(data.expense, remoteReceipts)
            viewModelScope.launch {
                _events.send(Event.BackToSummary(data.expense))
            }
        }
    }

    fun confirmReplacingReceipt(remoteReceipts: List<RemoteReceipt>) {
        val data = createItemFromStorageData as? CreateItemFromStorageData.Expense.Data ?: return
        replaceWithReceipts(data.expense, remoteReceipts)
        viewModelScope.launch {
            _events.send(Event.BackToAttachment(data.expense))
        }
    }

    private fun replaceWithReceipts(expense: Expense, remoteReceipts: List<RemoteReceipt>) {
        // The !! throws NullPointerException when the expense has no payment.
        expense.payment!!.run {
            // Old ids are recorded before the list is overwritten, because reversing these steps
            // would lose them. For example, replacing receipts 1 and 2 with one new receipt leaves
            // 1 and 2 in removeReceiptIds.
            receipts?.forEach { removeReceiptIds.add(it.id) }
            receipts = remoteReceipts
        }
    }

    fun handleReceiptReplaced(receipt: RemoteReceipt) {
        val data = createItemFromStorageData as? CreateItemFromStorageData.Expense.Data ?: return
        replaceWithReceipts(data.expense, listOf(receipt))
        viewModelScope.launch {
            _events.send(
                when {
                    // True leads back to the attachment, as after confirmation, and false leads to
                    // the summary, as in onReplaceReceipts.
                    data.hadReceiptsBeforeStartingScan -> Event.BackToAttachment(data.expense)
                    else -> Event.BackToSummary(data.expense)
                }
            )
        }
    }

    sealed class Event {
        class BackToSummary(val expense: Expense) : Event()
        class BackToAttachment(val expense: Expense) : Event()
        class ShowReplaceReceiptsConfirmationDialog(val remoteReceipts: List<RemoteReceipt>) : Event()
    }
}
