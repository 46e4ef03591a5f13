/*
 * Lets the user pick a cost unit for an expense, either while editing it or as one step of a
 * creation flow. start binds the expense and turns the search query into cost unit queries that
 * run on the io scheduler and reach the main thread as Success or Error view states.
 * updateCostUnits takes a loaded list, marks the current choice, splits off the items shown on top
 * and adds a "no cost unit" item when allowed. The current choice is kept in
 * selectedCostUnitListItem and written into the expense by getExpense, and in-flow mode then
 * routes on to the next screen.
 */
package com.quaveno.ui.costunit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.toLiveData

import com.quaveno.data.CostUnitsDataSource
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.NetworkCallErrorManager
import com.quaveno.data.RecentlyUsedCostUnitsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.di.BookingIndex
import com.quaveno.tracking.Tracking
import com.quaveno.utils.ExpenseValidator

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

class SelectCostUnitPresenter @Inject constructor(
        private val mode: Mode,
        @ActivityIntentExpense
        private var expense: Expense,
        @BookingIndex
        private val bookingIndex: Int?,
        private val suggestedCostUnits: List<CostUnit>,
        private val costUnitsDataSource: CostUnitsDataSource,
        private val recentlyUsedCostUnitsDataSource: RecentlyUsedCostUnitsDataSource,
        private val customAttributesDataSource: CustomAttributesDataSource,
        private val userManager: UserManager,
        private val tracking: Tracking,
        private val expenseValidator: ExpenseValidator,
        private val view: SelectCostUnitContract.View
) : SelectCostUnitContract.Presenter {
    companion object {
        // Above this many cost units, recently used ones are shown on top instead of the suggestions
        private const val COST_UNIT_SPLIT_NUMBER = 6
    }

    /**
     * The current choice, or null when nothing is chosen, as when the expense has no cost unit and
     * a cost unit is mandatory.
     */
    private var selectedCostUnitListItem: CostUnitListItem? = null
    /**
     * Kept from the last selection so that next() can repeat it with the same flag for tracking.
     */
    private var isSearchResult = false

    override val searchStringLiveData = MutableLiveData("")

    /**
     * False for the initial empty query, so a blank search never counts as a search with no
     * results.
     */
    override val isSearchQueryValidLiveData = searchStringLiveData.map{ it.isNotBlank() }

    override fun start() {
        bindExpense(expense)
        // switchMap drops the query for the old search text whenever the text changes, and
        // onErrorReturn turns a failure into an Error state instead of ending the stream.
        view.showLiveData(searchStringLiveData.switchMap { query ->
                    costUnitsDataSource.getAll(query)
                            .map { it.map { costUnit -> CostUnitWrapper(costUnit) } }
                            .map { successState(it) }
                            .onErrorReturn { errorState(it) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .toLiveData()
        })
        if (userManager.isCostUnitServerLookupEnabled()) {
            view.showSearchAsIconified()
        }
    }

    override fun selectCostUnit(costUnitListItem: CostUnitListItem, isSearchResult: Boolean) {
        this.isSearchResult = isSearchResult
        // Only one item may show as selected, so the flag on the previous item is cleared first.
        selectedCostUnitListItem?.isSelected = false
        costUnitListItem.isSelected = true
        selectedCostUnitListItem = costUnitListItem
        when (mode) {
            Mode.Edit -> {
                if (bookingIndex != null) {
                    // With a booking index the screen returns at once; choosing NoCostUnit passes
                    // a null cost unit.
                    view.backWithSelectedCostUnit((selectedCostUnitListItem as? CostUnitWrapper)?.costUnit, bookingIndex)
                }
                else {
                    view.setActionButtonEnabled(true)
                    view.showSelectedCostUnit(costUnitListItem)
                }
            }
            Mode.InFLow -> {
                // getExpense writes the choice into the expense before it is tracked and passed
                // on.
                val expense = getExpense()
                tracking.trackCostUnitConfirmed(expense, isSearchResult)
                nextInFlow(expense)
            }
            else -> {}
        }
    }

    /**
     * Checks run in a fixed order: cost center step, then the reimbursable step for PAYMENT, then
     * the first custom attribute, then the trip name for TRIP, else the summary.
     */
    private fun nextInFlow(expense: Expense) {
        if (userManager.isCostCenterEnabled()) {
            view.showCostCenterSelection(expense)
        } else {
            if (expense.type == "PAYMENT") {
                view.showReimbursable(expense)
            } else {
                val customAttributes = customAttributesDataSource.getCustomAttributes(expense)
                if (customAttributes.isEmpty()) {
                    if (expense.type == "TRIP") {
                        view.showTripName(expense)
                    } else {
                        view.showExpenseSummary(expense)
                    }
                } else {
                    view.showCustomAttribute(expense, customAttributes.first())
                }
            }
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        val costUnit = expense.total.costUnit
        selectedCostUnitListItem =
            if (costUnit == null) {
                // When a cost unit is mandatory, an expense without one starts with no selection.
                NoCostUnit().takeIf { !userManager.isCostUnitMandatory() }
            } else {
                CostUnitWrapper(costUnit)
            }
        selectedCostUnitListItem?.isSelected = true
        view.showSelectedCostUnit(selectedCostUnitListItem)
        if (mode == Mode.InFLow && expense.type == "PAYMENT") {
            expense.payment?.let { payment ->
                if (payment.hasReceipts()) {
                    payment.getDisplayableReceipt()?.let { receipt ->
                        view.showReceiptButton(receipt)
                    }
                }
            }
        }
        if (mode == Mode.Edit && bookingIndex == null) {
            view.showSaveButton()
        }
        // The action button follows the validator's verdict on the expense as it is bound.
        view.setActionButtonEnabled(isValid())
    }

    override fun updateCostUnits(costUnits: List<CostUnitWrapper>) {
        val selectedCostUnit = selectedCostUnitListItem
        val allCostUnits = costUnits.toMutableList<CostUnitListItem>()
        // This relies on the item's equality, so a fresh wrapper can match the stored selection.
        allCostUnits.firstOrNull { it == selectedCostUnit }?.isSelected = true
        // With 5 loaded units, or with server lookup on, the injected suggestions go on top; with
        // 10 units and lookup off, the recently used IDs are mapped to the loaded wrappers, and
        // IDs that were not loaded are dropped.
        val suggested = when {
            costUnits.size <= COST_UNIT_SPLIT_NUMBER || userManager.isCostUnitServerLookupEnabled() -> {
                suggestedCostUnits.map { CostUnitWrapper(it) }
            }
            else -> {
                val recent = recentlyUsedCostUnitsDataSource.getRecentItems(
                    suggestedCostUnits.map{ it.id }
                )
                recent.mapNotNull { id -> allCostUnits.filterIsInstance(CostUnitWrapper::class.java).firstOrNull { it.costUnit.id == id} }
            }
        }
        // The selected item stays in the main list; the other top items are removed from it so
        // that none is shown twice.
        val recentlyUsedOnTop = suggested.filter { it != selectedCostUnit }
        allCostUnits.removeAll(recentlyUsedOnTop)
        if (shouldAddDefaultItem()) {
            allCostUnits.add(0, NoCostUnit())
        }
        view.showCostUnits(allCostUnits, recentlyUsedOnTop)
        view.showSelectedCostUnit(selectedCostUnitListItem)
        // The empty state shows only for a non-blank query that returns nothing.
        view.showEmptyState(costUnits.isEmpty() && isSearchQueryValidLiveData.value == true)
        if (mode == Mode.InFLow) {
            view.showNextButton()
        }
    }

    private fun shouldAddDefaultItem(): Boolean {
        // The default item needs an optional cost unit, an empty search and a current choice that
        // is not already NoCostUnit.
        return !userManager.isCostUnitMandatory() && searchStringLiveData.value.isNullOrBlank() && selectedCostUnitListItem !is NoCostUnit
    }

    /**
     * A null or NoCostUnit choice clears the cost unit, and the change is made on the held expense
     * itself.
     */
    override fun getExpense(): Expense {
        val costUnit = (selectedCostUnitListItem as? CostUnitWrapper)?.costUnit
        expense.total.costUnit = costUnit
        return expense
    }

    override fun next() {
        expense = getExpense()
        when (mode) {
            Mode.Edit -> {
                view.backToExpenseSummary(expense)
            }
            // If the expense is valid, the current choice, or NoCostUnit when there is none, is
            // selected again to track and move on; if it is invalid, nothing happens.
            Mode.InFLow -> {
                (if (isValid()) selectedCostUnitListItem ?: NoCostUnit() else null)?.let { costUnitListItem ->
                    selectCostUnit(costUnitListItem, isSearchResult)
                }
            }
            else -> {}
        }
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun searchViewOpened() {
        if (mode == Mode.InFLow) {
            tracking.trackCostUnitSearchOpened(expense)
        }
    }

    override fun onErrorLoadingCostUnits() {
        view.showErrorState(true)
    }

    private fun successState(data: List<CostUnitWrapper>): ViewState = ViewState.Success(data)

    /**
     * The throwable is turned into a NetworkCallError by NetworkCallErrorManager.
     */
    private fun errorState(t: Throwable): ViewState = ViewState.Error(NetworkCallErrorManager.getError(t))

    private fun isValid(): Boolean {
        return expenseValidator.run { expense.isCostUnitValid() }
    }

    /**
     * The only two states the query stream emits: a loaded list or a mapped error.
     */
    sealed class ViewState {
        data class Error(val error: NetworkCallError) : ViewState()
        data class Success(val data: List<CostUnitWrapper>) : ViewState()
    }
}
