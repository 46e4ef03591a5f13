/*
 * Backs a screen where the user picks, for each per diem day, which meals and accommodation were
 * provided, then recalculates the expense total. The expense and the screen mode live in the
 * SavedStateHandle, and an immutable ViewState is derived from them. Each toggle first updates
 * ViewState, then copies the selections back onto the expense and asks ExpensesDataSource for a
 * fresh total. Navigation goes out as one-shot events through a channel, and calculation failures
 * go out through a Compose snackbar state. The expense with a non-null per diem must already be in
 * saved state when the ViewModel is built, or construction throws.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.perdiem.PerDiemDay
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addtrip.PerDiemConditions
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.areMealsEnabledForTheItem
import com.quaveno.utils.canHaveAccommodation
import com.quaveno.utils.isAccommodationEnabledForItem

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.joda.money.Money
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemDayUiModel
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType

@HiltViewModel
class MealsAndAccommodationViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val infoPopUpsDataSource: InfoPopUpsDataSource,
    private val userManager: UserManager,
    private val tracking: Tracking,
    private val expensesDataSource: ExpensesDataSource,
    private val perDiemConditions: PerDiemConditions
) : ViewModel() {

    /**
     * Read on every access; checkNotNull throws IllegalStateException when the key is absent, and
     * valueOf throws IllegalArgumentException for a name that is not a Mode.
     */
    private val mode: Mode
        get() = Mode.valueOf(checkNotNull(savedStateHandle.get<String>(EXTRA_MODE)))

    /**
     * Getter and setter both go through the SavedStateHandle, so the expense is stored under the
     * saved-state key rather than in a field.
     */
    private var expense: Expense
        get() = checkNotNull(savedStateHandle.get<Expense>(EXTRA_EXPENSE))
        set(value) {
            savedStateHandle[EXTRA_EXPENSE] = value
        }

    /**
     * Built during construction, so the expense must already be stored here, with a non-null per
     * diem.
     */
    private val _viewState = MutableStateFlow(getViewStateFromExpense())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow hands
     * each event to a single collector, so events are not replayed.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Compose state, so composables reading it recompose when an error is set or cleared.
     */
    var snackbarError by mutableStateOf<SnackbarError?>(null)
        private set

    private val disposables = CompositeDisposable()

    /**
     * Remembers the latest calculation so a new toggle can dispose of it before starting another.
     */
    private var calculationDisposable: Disposable? = null

    /**
     * Runs after the fields above are initialised, so _events already exists when the coroutine
     * sends to it.
     */
    init {
        if (shouldShowPerDiemCalculationsPopup()) {
            viewModelScope.launch {
                _events.send(Event.ShowTripPerDiemCalculationPopup)
            }
        }
    }

    /**
     * Replaces the stored expense and rebuilds the whole view state from it, dropping any
     * selections that were not yet written back.
     */
    fun bindExpense(expense: Expense) {
        this.expense = expense
        _viewState.update { getViewStateFromExpense() }
    }

    /**
     * Selections are written to the expense first, so every event below carries the user's
     * choices; with no per diem, nothing is sent.
     */
    fun next() {
        applyPerDiemSelectionsToExpense()
        val perDiem = expense.perDiem ?: return
        viewModelScope.launch {
            if (mode == Mode.InFLow) {
                tracking.trackPerDiemMealsConfirmed(
                    perDiem.numberOfMeals(perDiemConditions.isEarlyReturnRuleApplicable(perDiem)) != 0
                )
                // Expenses of type TRIP are submitted directly; any other type goes on to the
                // purpose step.
                if (expense.type == "TRIP") {
                    _events.send(Event.SubmitOperationEvent(ExpenseOperation.Submit(expense)))
                } else {
                    _events.send(Event.OpenPurpose(expense))
                }
            } else {
                _events.send(Event.BackToSummaryScreen(expense))
            }
        }
    }

    fun togglePerDiemSelectionForType(type: PerDiemItemType) {
        // Header toggle: if every enabled day is already checked, all of them are unchecked;
        // otherwise all are checked. With three enabled days and two checked, all three become
        // checked and the header turns true.
        _viewState.update { viewState ->
            val isAllSelectedForType = viewState.perDiemDays.isAllSelectedForType(type)
            val updatedPerDiemDays = viewState.perDiemDays.withUpdatedSelection(type, !isAllSelectedForType)
            viewState.copy(
                perDiemDays = updatedPerDiemDays,
                perDiemHeaderState = getUpdatedPerDiemHeaderState(type, updatedPerDiemDays, viewState.perDiemHeaderState)
            )
        }
        calculatePerDiem()
    }

    fun toggleSinglePerDiemSelection(type: PerDiemItemType, dayIndex: Int) {
        _viewState.update { viewState ->
            val previousSelection = viewState.perDiemDays[dayIndex].isSelected(type)
            val updatedPerDiemDays =
                viewState.perDiemDays.mapIndexed { index, perDiemDay ->
                    if (index == dayIndex) perDiemDay.withUpdatedSelection(type, !previousSelection) else perDiemDay
                }
            viewState.copy(
                perDiemDays = updatedPerDiemDays,
                perDiemHeaderState = getUpdatedPerDiemHeaderState(type, updatedPerDiemDays, viewState.perDiemHeaderState)
            )
        }
        calculatePerDiem()
    }

    /**
     * The stored flag is set to the inverse of the UI value, and the view state is then rebuilt
     * from the expense, so per-day selections shown come from what the expense holds.
     */
    fun toggleEarlyReturn(checked: Boolean) {
        expense.perDiem?.isEarlyReturnApplied = !checked
        _viewState.update { getViewStateFromExpense() }
        calculatePerDiem()
    }

    fun hideSnackbarError() {
        snackbarError = null
    }

    override fun onCleared() {
        // clear disposes any calculation still running, so no callback updates state after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only the header entry for the given type is recomputed; the other entries are copied
     * unchanged.
     */
    private fun getUpdatedPerDiemHeaderState(
        type: PerDiemItemType,
        updatedPerDiemDays: List<PerDiemDayUiModel>,
        perDiemHeaderState: Map<PerDiemItemType, Boolean>
    ): Map<PerDiemItemType, Boolean> {
        val isAllSelectedForType = updatedPerDiemDays.isAllSelectedForType(type)
        return perDiemHeaderState.toMutableMap().apply {
            put(type, isAllSelectedForType)
        }
    }

    private fun getViewStateFromExpense(): ViewState {
        val perDiem = checkNotNull(expense.perDiem)
        // When the per diem has no days, the list is empty and every header entry is false,
        // because isAllSelectedForType needs at least one enabled day.
        val perDiemDays = perDiem.days?.map { perDiemDay -> perDiemDay.toPerDiemDayUiModel(perDiem) }

        val orEmpty = perDiemDays.orEmpty()
        return ViewState(
            mode = mode,
            accommodationEnabled = !userManager.isPerDiemAccommodationDisabled() && perDiem.canHaveAccommodation(),
            perDiemDays = orEmpty,
            isTrip = expense.type == "TRIP",
            perDiemHeaderState = mapOf(
                PerDiemItemType.Breakfast to orEmpty.isAllSelectedForType(PerDiemItemType.Breakfast),
                PerDiemItemType.Lunch to orEmpty.isAllSelectedForType(PerDiemItemType.Lunch),
                PerDiemItemType.Dinner to orEmpty.isAllSelectedForType(PerDiemItemType.Dinner),
                PerDiemItemType.Accommodation to orEmpty.isAllSelectedForType(PerDiemItemType.Accommodation)
            ),
            total = expense.total.gross,
            // The UI flag is the inverse of the stored per diem flag
            earlyReturnApplied = !perDiem.isEarlyReturnApplied,
            earlyReturnApplicable = perDiemConditions.isEarlyReturnRuleApplicable(perDiem)
        )
    }

    /**
     * Pairs stored days with view-state days by index, so both lists must have the same length and
     * order.
     */
    private fun applyPerDiemSelectionsToExpense() {
        expense.perDiem?.days = expense.perDiem?.days?.mapIndexed { index, oldPerDiemDay ->
            val updatedDay = _viewState.value.perDiemDays[index]

            oldPerDiemDay.copy(
                breakfast = updatedDay.breakfast.checked,
                lunch = updatedDay.lunch.checked,
                dinner = updatedDay.dinner.checked,
                isAccommodationProvided = if (updatedDay.accommodation.enabled) {
                    updatedDay.accommodation.checked
                } else {
                    oldPerDiemDay.isAccommodationProvided
                }
            )
        }
        // Turns the UI flag back into the stored meaning, the inverse of earlyReturnApplied.
        expense.perDiem?.isEarlyReturnApplied = !_viewState.value.earlyReturnApplied
    }

    private fun calculatePerDiem() {
        // The calculation request is built from the expense, so the current selections are written
        // to it first.
        applyPerDiemSelectionsToExpense()
        val perDiem = expense.perDiem ?: return

        // CompositeDisposable.remove also disposes, so an earlier request still in flight is
        // cancelled and its result never overwrites the newer one.
        calculationDisposable?.let { disposables.remove(it) }
        val disposable = expensesDataSource.getPerDiemCalculation(perDiem)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _viewState.update { it.copy(loading = true) } }
            .doAfterTerminate {
                // Clears loading whether the request succeeds or fails.
                _viewState.update { it.copy(loading = false) }
            }
            .subscribeBy(
                onError = {
                    snackbarError = SnackbarError.CalculationError
                },
                onSuccess = { response ->
                    snackbarError = null
                    expense.total.gross = response.calculation.total

                    _viewState.update { it.copy(total = expense.total.gross, loading = false) }
                }
            )
        disposables.add(disposable)
        calculationDisposable = disposable
    }

    /**
     * The popup is only considered in InFLow mode, and only while it has not been dismissed.
     */
    private fun shouldShowPerDiemCalculationsPopup(): Boolean =
        !infoPopUpsDataSource.isTripPerDiemCalculationPopupDismissed() && mode == Mode.InFLow

    /**
     * Immutable snapshot for the screen; every change goes through copy inside
     * MutableStateFlow.update.
     */
    @Stable
    data class ViewState(
        val mode: Mode,
        val accommodationEnabled: Boolean,
        val perDiemDays: List<PerDiemDayUiModel>,
        val isTrip: Boolean,
        val perDiemHeaderState: Map<PerDiemItemType, Boolean>,
        val total: Money? = null,
        val earlyReturnApplied: Boolean = false,
        val earlyReturnApplicable: Boolean = false,
        val loading: Boolean = false,
    )

    /**
     * Sealed so the UI can match every error kind exhaustively.
     */
    sealed class SnackbarError {
        data object CalculationError : SnackbarError()
    }

    /**
     * One row per per diem day, holding a checked and enabled pair for each item type.
     */
    @Stable
    data class PerDiemDayUiModel(
        val breakfast: PerDiemUiSelectionState,
        val lunch: PerDiemUiSelectionState,
        val dinner: PerDiemUiSelectionState,
        val accommodation: PerDiemUiSelectionState,
        val formattedDate: String
    )

    @Stable
    data class PerDiemUiSelectionState(
        val checked: Boolean,
        val enabled: Boolean,
    )

    /**
     * One-shot navigation and popup requests, consumed through events.
     */
    sealed class Event {
        data object ShowTripPerDiemCalculationPopup : Event()

        data class BackToSummaryScreen(val expense: Expense) : Event()

        data class OpenPurpose(val expense: Expense) : Event()

        data class SubmitOperationEvent(val operation: ExpenseOperation.Submit) : Event()
    }

    /**
     * Selects which column of a day a toggle or header check acts on.
     */
    enum class PerDiemItemType {
        Breakfast,
        Lunch,
        Dinner,
        Accommodation,
    }

    /**
     * Breakfast, lunch and dinner share one enabled flag, while accommodation has its own; both
     * depend on whether the early return rule applies.
     */
    private fun PerDiemDay.toPerDiemDayUiModel(perDiem: PerDiem): PerDiemDayUiModel {
        val earlyReturnApplicable = perDiemConditions.isEarlyReturnRuleApplicable(perDiem)
        val accommodationEnabledForItem = perDiem.isAccommodationEnabledForItem(this, earlyReturnApplicable)
        val mealsEnabledForItem = perDiem.areMealsEnabledForTheItem(this, earlyReturnApplicable)

        return PerDiemDayUiModel(
            breakfast = PerDiemUiSelectionState(breakfast, mealsEnabledForItem),
            lunch = PerDiemUiSelectionState(lunch, mealsEnabledForItem),
            dinner = PerDiemUiSelectionState(dinner, mealsEnabledForItem),
            accommodation = PerDiemUiSelectionState(isAccommodationProvided, accommodationEnabledForItem),
            formattedDate = DateFormatUtils.fromBackendToPresentationFormat(
                date,
                DateFormatUtils.PRESENTATION_DAY_OF_WEEK_LONG_FORMAT
            )
        )
    }

    /**
     * Disabled items are returned unchanged, so header toggles never check or uncheck them.
     */
    private fun PerDiemDayUiModel.withUpdatedSelection(
        type: PerDiemItemType,
        isSelected: Boolean
    ) = when (type) {
        PerDiemItemType.Breakfast -> copy(
            breakfast = if (breakfast.enabled) breakfast.copy(checked = isSelected) else breakfast
        )

        PerDiemItemType.Lunch -> copy(
            lunch = if (lunch.enabled) lunch.copy(checked = isSelected) else lunch
        )

        PerDiemItemType.Dinner -> copy(
            dinner = if (dinner.enabled) dinner.copy(checked = isSelected) else dinner
        )

        PerDiemItemType.Accommodation -> copy(
            accommodation = if (accommodation.enabled) {
                accommodation.copy(checked = isSelected)
            } else {
                accommodation
            }
        )
    }

    /**
     * Reads the checked state of the given column for one day.
     */
    private fun PerDiemDayUiModel.isSelected(type: PerDiemItemType) =
        when (type) {
            PerDiemItemType.Breakfast -> breakfast.checked
            PerDiemItemType.Lunch -> lunch.checked
            PerDiemItemType.Dinner -> dinner.checked
            PerDiemItemType.Accommodation -> accommodation.checked
        }

    /**
     * Applies the same selection to every day; disabled items are skipped by the per-day version.
     */
    private fun List<PerDiemDayUiModel>.withUpdatedSelection(
        type: PerDiemItemType,
        isSelected: Boolean
    ) = map { it.withUpdatedSelection(type, isSelected) }

    /**
     * Saved-state keys; the arguments that open this screen must use the same strings.
     */
    companion object {
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_EXPENSE = "extra_expense"
    }
}

/**
 * Checks if all dayUiModels with breakFast enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllBreakfastSelected: Boolean
    get() {
        // Disabled days are ignored. With [enabled checked, disabled unchecked] the result is
        // true; with [enabled checked, enabled unchecked] it is false; with no enabled day it is
        // false.
        return filter { it.breakfast.enabled }.let { enabledDays ->
            enabledDays.all { it.breakfast.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with lunch enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllLunchSelected: Boolean
    get() {
        // Same rule as breakfast: disabled days are ignored, and at least one enabled day is
        // needed.
        return filter { it.lunch.enabled }.let { enabledDays ->
            enabledDays.all { it.lunch.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with dinner enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllDinnerSelected: Boolean
    get() {
        // Same rule as breakfast: disabled days are ignored, and at least one enabled day is
        // needed.
        return filter { it.dinner.enabled }.let { enabledDays ->
            enabledDays.all { it.dinner.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with accommodation enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllAccommodationSelected: Boolean
    get() {
        // Same rule for accommodation, which has its own enabled flag separate from the meals.
        return filter { it.accommodation.enabled }.let { enabledDays ->
            enabledDays.all { it.accommodation.checked } && enabledDays.isNotEmpty()
        }
    }

fun Map<PerDiemItemType, Boolean>.isSelected(type: PerDiemItemType): Boolean {
    // A type missing from the map counts as not selected.
    return this[type] ?: false
}

/**
 * Extension method for checking if all items are selected.
 */
internal fun List<MealsAndAccommodationViewModel.PerDiemDayUiModel>.isAllSelectedForType(
    type: MealsAndAccommodationViewModel.PerDiemItemType
): Boolean {
    // Sends each type to its matching property, so a new PerDiemItemType must get a branch here
    // and in the member functions above.
    return when (type) {
        PerDiemItemType.Breakfast -> {
            isAllBreakfastSelected
        }
        PerDiemItemType.Lunch -> {
            isAllLunchSelected
        }
        PerDiemItemType.Dinner -> {
            isAllDinnerSelected
        }
        PerDiemItemType.Accommodation -> {
            isAllAccommodationSelected
        }
    }
}
