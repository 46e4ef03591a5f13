/*
 * Drives the screen where a cost center is chosen for an expense, either while creating it
 * (InFLow) or while editing it (Edit). The expense, mode, suggested cost centers and optional
 * booking position are read from saved state at construction. Each change of search text starts a
 * new cost center query, and updateCostCenters splits the results into a recent list and an other
 * list inside a ViewState. The current selection is held in Compose state. next and
 * selectCostCenter write that selection onto the expense and send one-shot navigation Events
 * through a channel that the UI collects as a flow.
 */
package com.quaveno.ui.costcenter

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData
import androidx.lifecycle.viewModelScope

import com.quaveno.data.CostCentersDataSource
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.NetworkCallErrorManager
import com.quaveno.data.RecentlyUsedCostCentersDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.SearchAppBarState

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectCostCenterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val costCentersDataSource: CostCentersDataSource,
    private val recentlyUsedCostCentersDataSource: RecentlyUsedCostCentersDataSource,
    internal val customAttributesDataSource: CustomAttributesDataSource,
    private val userManager: UserManager,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException if the key is missing. It is a var because
     * bindExpense replaces it, and getPopulatedExpense changes it in place.
     */
    private var expense = checkNotNull(savedStateHandle.get<Expense>("extra_expense"))
    /**
     * Mode.valueOf throws IllegalArgumentException for a name that matches no Mode constant.
     */
    val mode = Mode.valueOf(checkNotNull(savedStateHandle.get<String>("extra_mode")))
    private val suggestedCostCenters =
        checkNotNull(savedStateHandle.get<List<CostCenter>>("extra_suggested_recent_items"))
    /**
     * A null value means the cost center applies to the whole expense. Otherwise a choice in Edit
     * mode is returned at once for this booking position.
     */
    val bookingIndex = savedStateHandle.get<Int>("extra_booking_index")
    val bookingsCount = savedStateHandle.get<Int>("extra_bookings_count")

    /**
     * The default Channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    internal val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    private val _searchState: MutableState<SearchAppBarState> =
        mutableStateOf(
                if (isSearchBarAlwaysExpanded()) SearchAppBarState.OPENED
                else SearchAppBarState.CLOSED)
    val searchState: State<SearchAppBarState> = _searchState

    private val _searchText = MutableLiveData("")
    val searchText: LiveData<String> = _searchText

    /**
     * switchMap drops the source for the previous query whenever the text changes, so results from
     * a stale query stop arriving. Errors become ViewState.Error rather than ending the stream.
     * The query runs on the io scheduler and results are delivered on the main thread.
     */
    val viewState =
        _searchText.switchMap { query ->
            costCentersDataSource
                .getAll(query)
                .map { it.map(::CostCenterWrapper) }
                .map { updateCostCenters(it) }
                .onErrorReturn { errorState(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toLiveData()
        }

    private val selectedCostCenterListItemState = mutableStateOf(getCostCenterListItem())
    /**
     * The button shows only for a whole-expense selection (no bookingIndex) that already has an
     * item selected.
     */
    private val isNextButtonVisibleState =
        mutableStateOf(bookingIndex == null && selectedCostCenterListItem != null)

    private fun setSelectedCostCenterListItem(costCenterListItem: CostCenterListItem?) {
        selectedCostCenterListItemState.value = costCenterListItem
    }

    val selectedCostCenterListItem: CostCenterListItem?
        get() = selectedCostCenterListItemState.value

    fun isSearchBarAlwaysExpanded(): Boolean {
        return userManager.isCostCenterServerLookupEnabled()
    }

    private fun setNextButtonVisible(visible: Boolean) {
        isNextButtonVisibleState.value = visible
    }

    val isNextButtonVisible: Boolean
        get() = isNextButtonVisibleState.value

    /**
     * This is non-null only in InFLow mode for a PAYMENT expense whose payment has a displayable
     * receipt.
     */
    val displayableReceipt: MyReceipt?
        get() = expense.payment?.getDisplayableReceipt()?.takeIf {
            mode == Mode.InFLow && expense.type == "PAYMENT"
        }

    fun updateSearchState(newVal: SearchAppBarState) {
        _searchState.value = newVal
    }

    fun updateSearchText(newVal: String) {
        _searchText.value = newVal
    }

    /**
     * Clearing the text also re-runs the query unfiltered, through the switchMap on viewState.
     */
    fun closeSearch() {
        updateSearchText("")
        updateSearchState(SearchAppBarState.CLOSED)
    }

    /**
     * Copies the selection onto the expense first. Edit returns to the summary, InFLow continues
     * the flow, and any other mode only populates the expense.
     */
    fun next() {
        expense = getPopulatedExpense()
        if (mode == Mode.Edit) {
            viewModelScope.launch { _events.send(Event.NavigateBackToSummaryScreen(expense)) }
        } else if (mode == Mode.InFLow) {
            nextInFlow(expense)
        }
    }

    /**
     * PAYMENT always goes to the reimbursable step. Other types fetch custom attributes, open the
     * first one if any exist, and otherwise go to the trip name step for TRIP or straight to the
     * summary.
     */
    private fun nextInFlow(expense: Expense) {
        viewModelScope.launch {
            if (expense.type == "PAYMENT") {
                _events.send(Event.NavigateToReimbursable(expense))
            } else {
                val customAttributes = customAttributesDataSource.getCustomAttributes(expense)
                if (customAttributes.isEmpty()) {
                    if (expense.type == "TRIP") {
                        _events.send(Event.NavigateToTripName(expense))
                    } else {
                        _events.send(Event.NavigateToSummaryScreen(expense))
                    }
                } else {
                    _events.send(Event.NavigateToCustomAttribute(expense, customAttributes.first()))
                }
            }
        }
    }

    /**
     * In InFLow a tap selects and advances at once. In Edit with no bookingIndex it only marks the
     * selection until next is called. With a bookingIndex the choice is sent back directly, and
     * NoCostCenter becomes a null costCenter.
     */
    fun selectCostCenter(costCenterListItem: CostCenterListItem) {
        if (mode == Mode.InFLow) {
            setSelectedCostCenterListItem(costCenterListItem)
            nextInFlow(getPopulatedExpense())
        } else if (mode == Mode.Edit) {
            if (bookingIndex == null) {
                setSelectedCostCenterListItem(costCenterListItem)
            } else {
                viewModelScope.launch {
                    val costCenter = (costCenterListItem as? CostCenterWrapper)?.costCenter
                    _events.send(Event.NavigateBackWithSelectedCostCenter(costCenter, bookingIndex))
                }
            }
        }
    }

    /**
     * Mutates and returns the same Expense instance. A null or NoCostCenter selection clears the
     * cost center.
     */
    fun getPopulatedExpense(): Expense {
        expense.total.costCenter =
            (selectedCostCenterListItem as? CostCenterWrapper)?.costCenter
        return expense
    }

    fun bindExpense(expense: Expense) {
        this.expense = expense
        // Re-derives the selection from the newly bound expense's cost center.
        setSelectedCostCenterListItem(getCostCenterListItem())
    }

    fun openReceiptsPreview() {
        viewModelScope.launch { _events.send(Event.OpenReceiptsPreview(expense)) }
    }

    /**
     * When the expense has no cost center, InFLow preselects nothing, while other modes preselect
     * NoCostCenter.
     */
    private fun getCostCenterListItem(): CostCenterListItem? {
        return expense.total.costCenter?.let { CostCenterWrapper(it) }
            ?: if (mode == Mode.InFLow) null else NoCostCenter
    }

    @VisibleForTesting
    internal fun updateCostCenters(costCenters: List<CostCenterWrapper>): ViewState {
        var recentlyUsedCostCenters: List<CostCenterListItem> = emptyList()
        val otherCostCenters: MutableList<CostCenterListItem> = costCenters
            .filter { it != selectedCostCenterListItem }
            .toMutableList()
        // Example: if a query returns 8 centers with server lookup off, the recent ids are turned
        // into wrappers from the fetched list, in the data source's order, and ids not in that
        // list are dropped. If it returns 4, or lookup is on, the suggestions are wrapped as-is
        // even when the query did not return them.
        if (costCenters.size > COST_CENTER_SPLIT_NUMBER && !userManager.isCostCenterServerLookupEnabled()) {
            val suggestedCostCenterIds = suggestedCostCenters.map { it.id }
            val recentlyUsedCostCenterIds =
                recentlyUsedCostCentersDataSource.getRecentItems(suggestedCostCenterIds)
            recentlyUsedCostCenters = recentlyUsedCostCenterIds.mapNotNull { costCenterId ->
                otherCostCenters
                    .filterIsInstance<CostCenterWrapper>()
                    .find { it.costCenter.id == costCenterId }
            }
        } else if (suggestedCostCenters.isNotEmpty()) {
            recentlyUsedCostCenters = suggestedCostCenters.map { CostCenterWrapper(it) }
        }

        // The selected item is kept out of both lists, and recent items are removed from the other
        // list so that nothing appears twice.
        recentlyUsedCostCenters = recentlyUsedCostCenters.filter {
            it != selectedCostCenterListItem
        }
        otherCostCenters.removeAll(recentlyUsedCostCenters)
        // NoCostCenter goes first, but only when no search is active and it is not already the
        // selection.
        if (_searchText.value.isNullOrBlank() && selectedCostCenterListItem !is NoCostCenter) {
            otherCostCenters.add(0, NoCostCenter)
        }
        // return NoSearchResults only if searchText exists and query returned empty list
        if (costCenters.isEmpty() && !searchText.value.isNullOrBlank()) {
            return ViewState.NoSearchResults
        }
        return ViewState.Success(
            recentlyUsedCostCenters = recentlyUsedCostCenters,
            otherCostCenters = otherCostCenters,
        )
    }

    @VisibleForTesting
    internal fun errorState(t: Throwable): ViewState {
        // NetworkCallErrorManager turns the throwable into a NetworkCallError for the UI.
        return ViewState.Error(NetworkCallErrorManager.getError(t))
    }

    companion object {
        // Above this many cost centers, recently used ones are shown separately
        private const val COST_CENTER_SPLIT_NUMBER = 6
    }

    /**
     * Each subclass carries the data the destination needs and is sent once through _events.
     */
    sealed class Event {
        class NavigateBackToSummaryScreen(val expense: Expense) : Event()

        class NavigateToCustomAttribute(
            val expense: Expense,
            val customAttribute: CustomAttribute,
        ) : Event()

        class NavigateToReimbursable(val expense: Expense) : Event()

        class NavigateToTripName(val expense: Expense) : Event()

        class NavigateToSummaryScreen(val expense: Expense) : Event()

        /**
         * A null costCenter means no cost center was chosen for the booking at bookingIndex.
         */
        class NavigateBackWithSelectedCostCenter(
            val costCenter: CostCenter?,
            val bookingIndex: Int,
        ) : Event()

        class OpenReceiptsPreview(val expense: Expense) : Event()
    }

    /**
     * Success holds the two lists shown, NoSearchResults is used only for an empty result with
     * non-blank text, and Error wraps a failed query.
     */
    sealed class ViewState {
        data class Success(
            val recentlyUsedCostCenters: List<CostCenterListItem>,
            val otherCostCenters: List<CostCenterListItem>,
        ) : ViewState()

        data object NoSearchResults : ViewState()

        data class Error(val error: NetworkCallError) : ViewState()
    }
}
