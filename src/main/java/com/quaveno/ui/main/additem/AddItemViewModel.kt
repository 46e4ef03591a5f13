/*
 * Holds the state of the add-item screen: it exposes the list of addable items and turns a tapped
 * item into a navigation event. The optional parent expense is read from the saved state and used
 * twice, once to load the items and again when a tap needs a parent to attach the new expense or
 * mileage to. Callers observe items and events and call openAddItem on taps.
 */
package com.quaveno.ui.main.additem

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.quaveno.data.Event
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.utils.CreateItemIntentResolver
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate

import javax.inject.Inject

class AddItemViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    addItemDataSource: AddItemDataSource
) : ViewModel() {

    /**
     * Read from the saved state under "parent_container" on every access, so it can be null when
     * the screen is opened without a parent.
     */
    private val parentExpense: Expense?
        get() = savedStateHandle["parent_container"]

    /**
     * Built once at construction from the parent present at that moment; the publisher is
     * subscribed only while this LiveData has active observers.
     */
    val items: LiveData<List<Item>> = LiveDataReactiveStreams.fromPublisher(addItemDataSource.getAll(parentExpense))

    sealed class AddItemViewModelEvent {
        object NavigateToCreateTrip : AddItemViewModelEvent()
        object NavigateToCreateFolder : AddItemViewModelEvent()
        object NavigateToScanReceipt : AddItemViewModelEvent()
        class NavigateToCreateExpense(val parent: CreateItemIntentResolver.Parent?) : AddItemViewModelEvent()
        class NavigateToCreateMileage(val parent: CreateItemIntentResolver.Parent?) : AddItemViewModelEvent()
    }

    private val _events = MutableLiveData<Event<AddItemViewModelEvent>>()
    val events: LiveData<Event<AddItemViewModelEvent>>
        get() = _events

    /**
     * Each call wraps the chosen destination in a new Event and sets it, which must happen on the
     * main thread.
     */
    fun openAddItem(item: Item) {

        _events.value = Event(
            when (item.type) {
                // Only expense and mileage creation take a parent; trip, folder and receipt flows
                // ignore it.
                Item.Type.Expense -> AddItemViewModelEvent.NavigateToCreateExpense(parent = getParent())
                Item.Type.Mileage -> AddItemViewModelEvent.NavigateToCreateMileage(parent = getParent())
                Item.Type.Trip -> AddItemViewModelEvent.NavigateToCreateTrip
                Item.Type.Folder -> AddItemViewModelEvent.NavigateToCreateFolder
                Item.Type.Receipt -> AddItemViewModelEvent.NavigateToScanReceipt
            }
        )
    }

    /**
     * Maps the parent expense to a resolver parent, or returns null when there is no parent, it
     * lacks an id or type, or its type is neither "FOLDER" nor "TRIP".
     */
    private fun getParent(): CreateItemIntentResolver.Parent? {
        val parentExpense = parentExpense
        val id = parentExpense?.id
        val type = parentExpense?.type

        if (id == null || type == null || parentExpense == null) {
            return null
        }

        return if (parentExpense.type == "FOLDER") {
            CreateItemIntentResolver.Parent.Folder(
                id = id,
                purpose = parentExpense.purpose
            )
        } else if (parentExpense.type == "TRIP") {
            // Per-diem data is optional: for a "TRIP" with no perDiem, the dates and destination
            // are null and shouldCreateWithMultiStops falls back to false.
            val perDiem = parentExpense.perDiem
            CreateItemIntentResolver.Parent.Trip(
                id = id,
                purpose = parentExpense.purpose,
                startDate = perDiem?.getStartDate(),
                endDate = perDiem?.getEndDate(),
                currency = parentExpense.total.costUnit,
                destination = perDiem?.firstDestination,
                shouldCreateWithMultiStops = perDiem?.isMultiDestination ?: false
            )
        } else {
            null
        }
    }
}
