/*
 * Exposes the list of items that can be created from stored receipts and turns a selection into a
 * one-time navigation event. Each event carries the receipts held in saved state under
 * "extra_receipts", so the screen must be opened with that entry present.
 */
package com.quaveno.ui.storage.additem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.storage.additem.data.CreateFromStorageItem
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageDataSource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddItemFromStorageViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    createItemFromStorageDataSource: CreateItemFromStorageDataSource
) : ViewModel() {

    /**
     * The flag is true here, the same value the intent resolver passes when the receipt list is
     * non-empty.
     */
    val items = createItemFromStorageDataSource.getSupportedItems(true)
    private val _events = Channel<Event>()

    /**
     * A default Channel is rendezvous, so send suspends until a collector takes the event, and
     * each event reaches only one collector, once.
     */
    val events: Flow<Event> = _events.receiveAsFlow()

    fun openAddItem(item: CreateFromStorageItem) {
        viewModelScope.launch {
            _events.send(
                when (item.type) {
                    CreateFromStorageItem.Type.Expense -> Event.NavigateToCreatePayment(getReceiptsFromStorage())
                    CreateFromStorageItem.Type.Benefit -> Event.NavigateToCreateBenefit(getReceiptsFromStorage())
                }
            )
        }
    }

    /**
     * checkNotNull throws IllegalStateException when the entry is missing; because the call runs
     * inside the launched coroutine, the failure happens there rather than in openAddItem.
     */
    private fun getReceiptsFromStorage() =
        checkNotNull<List<RemoteReceipt>>(savedStateHandle.get("extra_receipts"))

    sealed class Event {
        class NavigateToCreateBenefit(val receipts: List<RemoteReceipt>) : Event()

        class NavigateToCreatePayment(val receipts: List<RemoteReceipt>) : Event()
    }
}
