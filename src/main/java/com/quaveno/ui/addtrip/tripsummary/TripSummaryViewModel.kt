/*
 * Backs the trip summary screen. It reads the expense, and optional copied-trip info, from saved
 * state, builds the list of tappable summary rows and exposes the per-diem amount. Row taps and
 * saving become one-shot Events sent through a Channel, which the UI collects from events. When a
 * trip is copied or replaced, calculatePerDiem asks the data source for a calculation over RxJava,
 * writes the returned total into the expense's gross total and refreshes perDiemAmount; a failure
 * sets snackbarError. The single expense object is shared and mutated in place, so rowItems has to
 * be regenerated after each change for the rows to reflect it.
 */
package com.quaveno.ui.addtrip.tripsummary

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.R
import com.quaveno.data.CustomAttributesDataSource
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addtrip.PerDiemConditions
import com.quaveno.ui.addtrip.trip.PerDiemItemData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.oldexpense.CopiedExpenseInfo
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.areDatesAvailable
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate
import com.quaveno.utils.extensions.calculateHoursBetween
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.Money

class TripSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val customAttributesDataSource: CustomAttributesDataSource,
    private val userManager: UserManager,
    private val expenseValidator: ExpenseValidator,
    private val rowItemDataGenerator: RowItemDataGenerator,
    private val perDiemConditions: PerDiemConditions,
    private val expensesDataSource: ExpensesDataSource,
    private val tracking: Tracking,
) : ViewModel() {
    /**
     * Holds at most one pending per-diem calculation, because calculatePerDiem clears it before
     * adding a new one; onCleared disposes whatever is still running.
     */
    private val disposables = CompositeDisposable()

    /**
     * checkNotNull throws IllegalStateException when the key is absent, so the screen cannot exist
     * without an expense; updateTrip later swaps in a new one.
     */
    internal var expense: Expense = checkNotNull(savedStateHandle.get<Expense>("extra_expense"))
    /**
     * Non-null only when the screen was opened for a copied trip; it decides both the initial
     * recalculation and whether saving is tracked.
     */
    private val copiedExpenseInfo: CopiedExpenseInfo? =
        savedStateHandle.get<CopiedExpenseInfo>("extra_copied_trip_info")

    /**
     * Throws when the expense has no per diem; the row builders and openDestination depend on it,
     * while calculatePerDiem checks for null itself.
     */
    private val perDiem get() = checkNotNull(expense.perDiem)
    val isEditMode get() = expense.isOpen
    val isCopiedTrip get() = copiedExpenseInfo != null
    /**
     * Evaluated on every read, so it reflects in-place edits to the expense without extra state.
     */
    val isSaveActionEnabled get() = expenseValidator.isValid(expense)

    /**
     * A default Channel is a rendezvous channel, so send suspends until the collector takes the
     * event; that is why every send runs in its own viewModelScope.launch. Through receiveAsFlow
     * each event reaches only one collector.
     */
    internal val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    /**
     * Initialised after expense because property initialisers run top to bottom; this first value
     * uses whatever gross total the expense arrived with.
     */
    private val _perDiemAmount = MutableStateFlow(calculatePerDiemAmount())
    val perDiemAmount = _perDiemAmount.asStateFlow()

    val title: TextWrapper
        get() {
            // Hidden per-diem data gives the trip-details title; a value or a not-paid-out state
            // gives the per-diem title.
            val textRes = when (perDiemConditions.getPerDiemItemData(expense)) {
                is PerDiemItemData.Hidden -> R.string.trip_details
                is PerDiemItemData.Value, is PerDiemItemData.NotPaidOut -> R.string.per_diem
            }

            return TextWrapper.StringResource(textRes)
        }

    val formattedDate get() = perDiem.formattedDate

    /**
     * Replaced as a whole list rather than edited, so Compose sees a new value and recomposes.
     */
    var rowItems by mutableStateOf(generateRowItems())
        private set

    var snackbarError: SnackbarError? by mutableStateOf(null)
        private set

    init {
        // Runs after all property initialisers, so a copied trip is recalculated once rows and the
        // amount already exist; other trips keep their gross total until updateTrip.
        if (isCopiedTrip) calculatePerDiem()
    }

    fun updateDestination(place: Place) {
        // Changes only a trip with exactly one segment; with none, several or null segments
        // singleOrNull yields null and nothing is written, yet the rows are still rebuilt. No
        // recalculation is requested here.
        perDiem.segments?.singleOrNull()?.apply {
            locationName = place.name
            googlePlaceId = place.googlePlaceId
        }

        rowItems = generateRowItems()
    }

    /**
     * The calculation is asynchronous, so the rows are rebuilt immediately from the new expense
     * while perDiemAmount updates only once the response arrives.
     */
    fun updateTrip(expense: Expense) {
        this.expense = expense

        calculatePerDiem()
        rowItems = generateRowItems()
    }

    /**
     * A local expense is emitted for creation and, if it is a copy, tracked; any other expense is
     * marked unsynced, written to the local cache and then emitted as an update operation.
     */
    fun save() {
        if (expense.isLocal) {
            trackTripCopied()
            viewModelScope.launch {
                _events.send(Event.CreateTripOperation(expense))
            }
        } else {
            expense.isSynced = false
            expensesLocalDataSource.updateCachedExpense(expense)
            viewModelScope.launch {
                _events.send(Event.PerformExpenseOperation(ExpenseOperation.Update(expense)))
            }
        }
    }

    private fun calculatePerDiem() {
        // Only the latest calculation may write its result, so earlier requests are cancelled.
        disposables.clear()
        // Clearing happens before this check, so a pending request is dropped even when the new
        // expense has no per diem.
        val perDiem = expense.perDiem ?: return

        // Work runs on the IO scheduler and results arrive on the main thread, where the Compose
        // state and StateFlow are written. Success stores the total in the shared expense and
        // recomputes the amount, but the rows are not rebuilt here.
        disposables.add(
            expensesDataSource
                .getPerDiemCalculation(perDiem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { snackbarError = SnackbarError.CalculationError },
                    onSuccess = { response ->
                        snackbarError = null

                        expense.total.gross = response.calculation.total

                        _perDiemAmount.value = calculatePerDiemAmount()
                    },
                ),
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Returns without tracking unless this is a copied trip.
     */
    private fun trackTripCopied() {
        val copiedExpenseInfo = copiedExpenseInfo ?: return

        val originalTripStartDate = copiedExpenseInfo.startDate
        var durationHoursBetweenOriginalAndCopiedTripStartDate: Int? = null
        // A missing original date only leaves its hour difference null, whereas an original date
        // with no matching date on the copy returns and skips tracking altogether.
        if (originalTripStartDate != null) {
            val copiedTripStartDate = perDiem.segments?.getStartDate() ?: return

            durationHoursBetweenOriginalAndCopiedTripStartDate =
                originalTripStartDate.calculateHoursBetween(copiedTripStartDate)
        }

        val originalTripEndDate = copiedExpenseInfo.endDate
        var durationHoursBetweenOriginalAndCopiedTripEndDate: Int? = null
        if (originalTripEndDate != null) {
            val copiedTripEndDate = perDiem.segments?.getEndDate() ?: return

            durationHoursBetweenOriginalAndCopiedTripEndDate =
                originalTripEndDate.calculateHoursBetween(copiedTripEndDate)
        }

        tracking.trackTripSaved(
            expense = expense,
            hoursBetweenStarts = durationHoursBetweenOriginalAndCopiedTripStartDate,
            hoursBetweenEnds = durationHoursBetweenOriginalAndCopiedTripEndDate,
            oldTripId = copiedExpenseInfo.oldExpenseId,
        )
    }

    /**
     * Rows appear in a fixed order: destination, dates, optional three-month rule, name, optional
     * cost unit and cost center, optional meals, accommodation and late arrival, then one row per
     * custom attribute. Each click lambda reads the expense property when it is tapped, so it
     * sends the current expense rather than the one used to build the row.
     */
    private fun generateRowItems(): List<RowItemData> = buildList {
        add(
            rowItemDataGenerator.generateTripDestinationRowItemData(perDiem, isEditMode) {
                openDestination()
            },
        )
        add(
            rowItemDataGenerator.generateTripDateRowItemData(perDiem, isEditMode) {
                openTripDetails()
            },
        )
        if (userManager.isThreeMonthRuleEnabled()) {
            add(
                rowItemDataGenerator.generateThreeMonthRuleRowItemData(perDiem, isEditMode) {
                    viewModelScope.launch {
                        _events.send(Event.OpenThreeMonthRule(expense))
                    }
                },
            )
        }
        add(
            rowItemDataGenerator.generateTripNameRowItemData(expense, isEditMode) {
                viewModelScope.launch {
                    _events.send(Event.OpenTripName(expense))
                }
            },
        )
        if (userManager.isCostUnitEnabled()) {
            add(
                rowItemDataGenerator.generateCostUnitRowItemData(
                    expense.total.costUnit,
                    expense.isApproval,
                    isEditMode,
                    RowItemDataGenerator.ValidationMode.Regular,
                    false,
                    false,
                ) {
                    viewModelScope.launch {
                        _events.send(Event.OpenCostUnit(expense))
                    }
                },
            )
        }

        if (userManager.isCostCenterEnabled()) {
            add(
                rowItemDataGenerator.generateCostCenterRowItemData(expense.total.costCenter, isEditMode) {
                    viewModelScope.launch {
                        _events.send(Event.OpenCostCenter(expense))
                    }
                },
            )
        }
        // The meals and accommodation rows both open the same screen.
        if (!perDiemConditions.isNumberOfMealsHidden(expense)) {
            add(
                rowItemDataGenerator.generateTripNumberOfMealsRowItemData(perDiem, isEditMode) {
                    viewModelScope.launch {
                        _events.send(Event.OpenMealsAndAccommodation(expense))
                    }
                },
            )
        }
        if (!perDiemConditions.isAccommodationHidden(expense)) {
            add(
                rowItemDataGenerator.generateTripAccommodationRowItemData(perDiem, isEditMode) {
                    viewModelScope.launch {
                        _events.send(Event.OpenMealsAndAccommodation(expense))
                    }
                },
            )
        }

        // This row opens that same screen but flags it as coming from the early-return rule.
        if (perDiemConditions.isEarlyReturnRuleApplicable(perDiem)) {
            add(
                rowItemDataGenerator.generateLateArrivalRowItemData(perDiem, isEditMode) {
                    viewModelScope.launch {
                        _events.send(Event.OpenMealsAndAccommodation(expense, fromEarlyReturn = true))
                    }
                },
            )
        }

        // One row is added per entry, in the order the data source returns them; the entry key is
        // passed on as the attribute to edit.
        customAttributesDataSource
            .getCustomAttributesWithValues(expense)
            .forEach { customAttributeWithValue ->
                add(
                    rowItemDataGenerator.generateCustomAttributeRowItemData(customAttributeWithValue, isEditMode) {
                        viewModelScope.launch {
                            _events.send(
                                Event.OpenCustomAttribute(
                                    expense = expense,
                                    customAttribute = customAttributeWithValue.key,
                                ),
                            )
                        }
                    },
                )
            }
    }

    private fun openDestination() {
        // The place selector is used only for a single-destination trip whose dates are available;
        // any other trip goes to the full trip details instead.
        if (perDiem.areDatesAvailable && !perDiem.isMultiDestination) {
            viewModelScope.launch {
                _events.send(Event.OpenPlaceSelector(perDiem.getFirstDestination()?.name))
            }
        } else {
            openTripDetails()
        }
    }

    private fun openTripDetails() {
        viewModelScope.launch {
            _events.send(Event.OpenTripDetails(expense))
        }
    }

    /**
     * Hidden yields null so there is no amount to show. NotPaidOut always yields zero in the
     * default payment currency, and Value falls back to that same zero while gross is still null.
     */
    private fun calculatePerDiemAmount() = when (perDiemConditions.getPerDiemItemData(expense)) {
        is PerDiemItemData.Hidden -> null
        is PerDiemItemData.NotPaidOut -> Money.zero(userManager.getPaymentCurrencyDefaultValue())
        is PerDiemItemData.Value -> expense.total.gross ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
    }

    /**
     * One-shot navigation and save requests. Each carries what the receiving screen or operation
     * needs, mostly the current expense.
     */
    sealed class Event {
        data class OpenPlaceSelector(val locationInput: String?) : Event()
        data class OpenTripName(val expense: Expense) : Event()
        data class OpenTripDetails(val expense: Expense) : Event()
        data class OpenCostUnit(val expense: Expense) : Event()
        data class OpenCostCenter(val expense: Expense) : Event()
        data class OpenThreeMonthRule(val expense: Expense) : Event()
        data class OpenMealsAndAccommodation(val expense: Expense, val fromEarlyReturn: Boolean = false) : Event()
        data class OpenCustomAttribute(val expense: Expense, val customAttribute: CustomAttribute) : Event()
        data class CreateTripOperation(val expense: Expense) : Event()
        data class PerformExpenseOperation(val expenseOperation: ExpenseOperation) : Event()
    }

    enum class SnackbarError {
        CalculationError
    }
}
