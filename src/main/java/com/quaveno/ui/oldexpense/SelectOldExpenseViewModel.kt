/*
 * Builds the screen state for choosing a previously submitted mileage or trip expense to copy, and
 * emits a navigation event once one is picked. On each change of the search query, a fresh Rx
 * search of local submitted expenses runs; its results are mapped into list items and written into
 * the view state. Selecting an item loads the full expense, derives the copy's dates and copies it
 * through the copier. All Rx subscriptions share one container that is cleared when the view model
 * is cleared.
 */
package com.quaveno.ui.oldexpense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected expense type fixes for the whole instance which search, which list item kind and
 * which date source are used.
 */
@HiltViewModel
class SelectOldExpenseViewModel @Inject constructor(
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val expenseCopier: ExpenseCopier,
    private val expenseType: ExpenseType
) : ViewModel() {

    /**
     * Holds the search and selection subscriptions so they can all be disposed together in
     * onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Tracks only the latest search subscription so the next query can remove it from the
     * container.
     */
    private var searchDisposable: Disposable? = null

    private val _viewState = MutableStateFlow(
        ViewState(
            recentlyUsedExpenses = emptyList(),
            otherExpenses = emptyList(),
            searchAppBarState = SearchAppBarState.CLOSED,
            expenseType = expenseType
        )
    )
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    private val _events = Channel<Event>()
    /**
     * The channel is created with default arguments, so it is a rendezvous channel: send suspends
     * until a collector takes the event, and each event goes to a single collector.
     */
    val events: Flow<Event> = _events.receiveAsFlow()

    init {
        // The state flow's own initial value is also the empty query, so distinctUntilChanged
        // merges it with the onStart emission and the first search runs once. Changes to other
        // state fields, such as the app bar state, produce no new query and start no search.
        viewModelScope.launch {
            viewState.map { it.searchQuery }
                .onStart { emit("") }
                .distinctUntilChanged()
                .collect(::performSearch)
        }
    }

    private fun performSearch(query: String) {
        // Each query replaces the previous search subscription, which is removed and disposed.
        searchDisposable?.let { compositeDisposable.remove(it) }
        compositeDisposable.add(
            searchSubmittedExpenses(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { expenses ->
                    updateExpenses(expenses)
                }
                .also { searchDisposable = it }
        )
    }

    private fun searchSubmittedExpenses(query: String): Flowable<List<Expense>> =
        when (expenseType) {
            ExpenseType.MILEAGE -> expensesLocalDataSource.searchSubmittedMileages(query)
            ExpenseType.TRIP -> expensesLocalDataSource.searchSubmittedTrips(query)
        }

    /**
     * Runs on the main thread because the search is observed there; missing mileage data falls
     * back to zero distance in kilometres.
     */
    private fun updateExpenses(expenses: List<Expense>) {
        val oldExpenses: List<OldExpenseListItem> = expenses.map { expense ->
            if (expenseType == ExpenseType.MILEAGE) {
                val mileage = expense.mileage
                OldExpenseListItem.OldMileageItem(
                    destinationName = mileage?.destination?.name,
                    distance = mileage?.distance ?: 0,
                    distanceUnit = mileage?.distanceUnit ?: DistanceUnit.KILOMETER,
                    remoteId = expense.id
                )
            } else {
                OldExpenseListItem.OldTripItem(
                    name = expense.purpose,
                    remoteId = expense.id
                )
            }
        }

        // Without a search query, the first entries are shown separately as recently used
        var recentlyUsedExpenses: List<OldExpenseListItem> = emptyList()
        var listToShow: List<OldExpenseListItem> = oldExpenses
        // With a blank query and 5 results, the first 3 become recently used and the other 2 go to
        // the main list; with 3 or fewer results, all go to the main list and the recently used
        // list stays empty.
        if (_viewState.value.isSearchBarOpen() && oldExpenses.size > MAX_RECENTLY_USED_EXPENSES) {
            recentlyUsedExpenses = oldExpenses.subList(0, MAX_RECENTLY_USED_EXPENSES)
            listToShow = oldExpenses.subList(MAX_RECENTLY_USED_EXPENSES, oldExpenses.size)
        }

        _viewState.update {
            it.copy(
                recentlyUsedExpenses = recentlyUsedExpenses,
                otherExpenses = listToShow,
                noSearchResult = listToShow.isEmpty() && it.searchQuery.isNotBlank()
            )
        }
    }

    fun onExpenseSelected(oldExpenseItem: OldExpenseListItem) {
        // Items without a remote id are ignored. Each selection adds a new subscription that is
        // never removed before onCleared.
        val remoteId = oldExpenseItem.remoteId ?: return
        compositeDisposable.add(
            expensesLocalDataSource.getExpense(remoteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { oldExpense ->
                    navigateToCopyExpenseStep(oldExpense)
                }
        )
    }

    private fun navigateToCopyExpenseStep(oldExpense: Expense) {
        viewModelScope.launch {
            // Mileage copies take their dates from the outbound and inbound strings, while trips
            // take them from the per-diem helpers.
            val copiedExpenseInfo: CopiedExpenseInfo = if (expenseType == ExpenseType.MILEAGE) {
                val mileage = oldExpense.mileage
                val outboundDate = mileage?.outboundDate?.let(DateFormatUtils.ISO_LOCAL_DATE::parse)
                val inboundDate = mileage?.inboundDate?.let(DateFormatUtils.ISO_LOCAL_DATE::parse)
                // An expense without an id ends the coroutine before copying, so no navigation
                // event is sent.
                val oldExpenseId = oldExpense.id ?: return@launch
                CopiedExpenseInfo(
                    startDate = outboundDate,
                    endDate = inboundDate,
                    oldExpenseId = oldExpenseId
                )
            } else {
                val perDiem = oldExpense.perDiem
                val start = perDiem?.getStartDate()
                val end = perDiem?.getEndDate()
                val oldExpenseId = oldExpense.id ?: return@launch
                CopiedExpenseInfo(
                    startDate = start,
                    endDate = end,
                    oldExpenseId = oldExpenseId
                )
            }

            val copiedExpense = expenseCopier.copyExpense(oldExpense)
            val step = Event.NavigateToNextStep(copiedExpense, copiedExpenseInfo, expenseType)
            // Suspends until the screen collects the event, so the event is not dropped while no
            // collector is active.
            _events.send(step)
        }
    }

    fun updateSearchText(searchQuery: String) {
        // Updating the query triggers a new search through the collector started in init.
        _viewState.update { it.copy(searchQuery = searchQuery) }
    }

    fun updateSearchState(searchAppBarState: SearchAppBarState) {
        _viewState.update { it.copy(searchAppBarState = searchAppBarState) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription still held, including any running search.
        compositeDisposable.clear()
    }

    data class ViewState(
        val recentlyUsedExpenses: List<OldExpenseListItem>,
        val otherExpenses: List<OldExpenseListItem>,
        val searchQuery: String = "",
        val searchAppBarState: SearchAppBarState,
        val noSearchResult: Boolean = false,
        val expenseType: ExpenseType
    ) {
        /**
         * Returns true for a blank query, which is the case where updateExpenses splits off the
         * recently used entries.
         */
        fun isSearchBarOpen() = searchQuery.isBlank()
    }

    sealed class Event {
        data class NavigateToNextStep(
            val expense: Expense,
            val copiedExpenseInfo: CopiedExpenseInfo?,
            val expenseType: ExpenseType
        ) : Event()
    }

    enum class ExpenseType {
        TRIP,
        MILEAGE
    }

    companion object {
        const val ARG_EXPENSE_TYPE = "expenseType"

        /**
         * Number of leading entries shown as recently used when the query is blank.
         */
        private const val MAX_RECENTLY_USED_EXPENSES = 3
    }
}
