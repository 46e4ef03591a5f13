/*
 * Backs the add-item picker by exposing the filtered item list as LiveData and turning a tapped
 * item into a one-shot navigation event. The parent expense and its child expenses are read from
 * the SavedStateHandle. The parent becomes a CreateItemIntentResolver.Parent only when it is a
 * folder or a trip, and for trips the child mileages are collected and sorted by date. Events pass
 * through a Channel read as a Flow, so each event reaches a single collector.
 */
package com.quaveno.ui.main.addexpense

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.utils.CreateItemIntentResolver
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AddExpenseViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    addExpenseDataSource: AddExpenseDataSource
) : ViewModel() {

    /**
     * The parent is read once, at construction, so later changes to the saved state do not
     * refilter the list.
     */
    val items: LiveData<List<Item>> = addExpenseDataSource.getAll(parentExpense).toLiveData()
    /**
     * A rendezvous channel: send suspends in viewModelScope until a collector takes the event, so
     * events wait rather than being dropped while nothing collects.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    private val parentExpense: Expense?
        get() = savedStateHandle["extra_parent"]

    private val childExpenses: List<Expense>?
        get() = savedStateHandle["extra_child_expenses"]

    fun openAddItem(item: Item) {
        viewModelScope.launch {
            val event = when (item.type) {
                // Only expense and mileage creation receive the parent; trip, folder and receipt
                // navigation ignore it.
                Item.Type.Expense -> Event.NavigateToCreateExpense(parent = parent)
                Item.Type.Mileage -> Event.NavigateToCreateMileage(parent = parent)
                Item.Type.Trip -> Event.NavigateToCreateTrip
                Item.Type.Folder -> Event.NavigateToCreateFolder
                Item.Type.Receipt -> Event.NavigateToScanReceipt
            }
            _events.send(event)
        }
    }

    private val parent: CreateItemIntentResolver.Parent?
        get() = when (val parent = parentExpense) {
            null -> null
            else -> parent.id?.let { id ->
                parent.type?.let { type ->
                    when (type) {
                        "FOLDER" -> CreateItemIntentResolver.Parent.Folder(id = id, name = parent.purpose)
                        "TRIP" -> CreateItemIntentResolver.Parent.Trip(id = id,
                            name = parent.purpose,
                            costUnit = parent.total.costUnit,
                            startDate = parent.perDiem?.getStartDate(),
                            endDate = parent.perDiem?.getEndDate(),
                            firstDestination = parent.perDiem?.getFirstDestination(),
                            isMultiDestination = parent.perDiem?.isMultiDestination ?: false,
                            mileages = getMileagesFromChildExpenses()
                        )
                        else -> null
                    }
                }
            }
        }

    /**
     * Keeps only MILEAGE children and orders them by their outbound date, parsed as an ISO local
     * date. Entries without a date get a null key, which sortedBy places first.
     */
    private fun getMileagesFromChildExpenses() =
        childExpenses?.filter { it.type == "MILEAGE" }?.map {
            // isOneWay negates isRoundTrip, and a missing round-trip flag counts as not one-way.
            CreateItemIntentResolver.Parent.Trip.Mileage(
                date = it.mileage?.outboundDate,
                origin = it.mileage?.origin,
                destination = it.mileage?.destination,
                isOneWay = it.mileage?.isRoundTrip?.not() ?: false
            )
        }?.sortedBy { it.date?.let { date -> DateFormatUtils.ISO_LOCAL_DATE.parse(date) } } ?: emptyList()

    /**
     * Navigation requests for the UI. Only the expense and mileage events carry a parent, and that
     * parent may be null.
     */
    sealed class Event {
        class NavigateToCreateExpense(val parent: CreateItemIntentResolver.Parent?) : Event()
        class NavigateToCreateMileage(val parent: CreateItemIntentResolver.Parent?) : Event()
        data object NavigateToCreateTrip : Event()
        data object NavigateToCreateFolder : Event()
        data object NavigateToScanReceipt : Event()
    }
}
