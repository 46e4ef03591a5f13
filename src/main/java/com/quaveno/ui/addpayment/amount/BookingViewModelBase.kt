/*
 * Keeps an expense's total amount and its list of split bookings in sync and turns them into a
 * Compose view state and UI events. The expense and mode come from the SavedStateHandle. The total
 * and the initial bookings are derived from the expense and stored in Compose state and in a
 * BookingsObservable. Each user edit goes through an on...Changed method that updates the
 * bookings. The Rx subscription in init then maps each emitted list to a ViewState on the main
 * thread, rechecks the gross sum and passes the rebuilt expense to the listener. Row click lambdas
 * send Events through a channel so the UI can open editors.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.CurrencyDefaultValueProvider
import com.quaveno.data.UserManager
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.Mode
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenCategorySelector
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenCostCenterSelector
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenCostUnitSelector
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenSplitAmount
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenVatAmount
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.Event.OpenVatRateSelector
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState.MultiSplit
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState.NoSplit
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState.SingleSplit
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator
import com.quaveno.ui.components.RowItemData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Subclasses choose the starting validation mode and whether row labels may show an asterisk.
 * Construction throws if savedStateHandle lacks "extra_expense" or "extra_mode".
 */
abstract class BookingViewModelBase(
    savedStateHandle: SavedStateHandle,
    private val rowItemDataGenerator: RowItemDataGenerator,
    private val userManager: UserManager,
    private val currencyDefaultValueProvider: CurrencyDefaultValueProvider,
    defaultValidationMode: RowItemDataGenerator.ValidationMode,
    private val canShowAsteriskOnRowLabel: Boolean,
) : ViewModel() {

    /**
     * DO NOT USE THIS TO CREATE EXPENSE, use instead [getPopulatedExpense]
     */
    protected var expense: Expense = checkNotNull(savedStateHandle["extra_expense"])

    /**
     * checkNotNull throws IllegalStateException when the key is absent, and Mode.valueOf throws
     * IllegalArgumentException when the string names no Mode constant.
     */
    val mode: Mode = Mode.valueOf(checkNotNull<String>(savedStateHandle["extra_mode"]))

    /**
     * Property initialisers run in declaration order, so this reads the already assigned expense.
     * It must stay above bookingsObservable, because createBookingsFromExpense reads totalAmount.
     */
    private var totalAmountState = mutableStateOf(getTotalAmountFromExpense())

    var totalAmount: Money
        get() = totalAmountState.value
        /**
         * Writing here only updates the Compose state. The bookings are not told about the change;
         * onTotalAmountChanged does that.
         */
        protected set(amount) {
            totalAmountState.value = amount
        }

    private var showGrossSumErrorState = mutableStateOf(false)

    /**
     * Determines whether an error message about unequal gross sum vs total should be shown
     */
    var showGrossSumError: Boolean
        get() = showGrossSumErrorState.value
        /**
         * Only validateTotalAmount writes this flag.
         */
        private set(value) {
            showGrossSumErrorState.value = value
        }

    private var validationModeState = mutableStateOf(defaultValidationMode)

    /**
     * Determines whether validation feedback should be shown in UI
     */
    var validationMode: RowItemDataGenerator.ValidationMode
        get() = validationModeState.value
        protected set(value) {
            validationModeState.value = value
        }

    /**
     * Holds a single listener; a later setOnExpenseChangedListener call replaces the earlier one.
     */
    private var onExpenseChangedListener: ((expense: Expense) -> Unit)? = null

    /**
     * Needs userManager and totalAmount to be initialised already, since createBookingsFromExpense
     * reads both.
     */
    protected val bookingsObservable = BookingsObservable(createBookingsFromExpense())

    /**
     * Seeded synchronously from a second, freshly built list so the UI has a state before the Rx
     * subscription delivers. It reads validationMode and isOpenExpense, which must already be
     * initialised.
     */
    private val viewStateObservable = mutableStateOf(
        getViewStateFromBookings(createBookingsFromExpense()),
    )

    var viewState: ViewState
        get() = viewStateObservable.value
        protected set(value) {
            viewStateObservable.value = value
        }

    private val compositeDisposable = CompositeDisposable()

    /**
     * A rendezvous channel: send suspends until the UI collects. Through receiveAsFlow each event
     * reaches only one collector.
     */
    private val _bookingEvents = Channel<Event>()
    val bookingEvents = _bookingEvents.receiveAsFlow()

    init {
        // Regenerates the view state and revalidates the total whenever the bookings change
        compositeDisposable.add(
            bookingsObservable.observable
                .map { getViewStateFromBookings(it) }
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState ->
                    this.viewState = viewState
                    // Runs only for view states that pass distinctUntilChanged, so a bookings
                    // change that yields an equal view state skips this revalidation and the
                    // listener call.
                    validateTotalAmount()
                    // The listener gets an expense rebuilt from the latest bookings, with the
                    // Edit-mode flag applied.
                    onExpenseChangedListener?.invoke(getPopulatedExpense())
                },
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the bookings subscription so it no longer writes state into a cleared view
        // model.
        compositeDisposable.clear()
    }

    /**
     * Binds any expense instance to booking view model with booking ui models.
     */
    fun bindExpense(expense: Expense) {
        // The order matters: the total is derived from the new expense, and the bookings read both
        // the expense and the new totalAmount for gross and currency.
        this.expense = expense

        totalAmount = getTotalAmountFromExpense()
        bookingsObservable.regenerate(createBookingsFromExpense())
    }

    /**
     * Callers get a fresh copy built from the current bookings, not the stored expense field.
     */
    fun getPopulatedExpense(): Expense {
        val expense = generateExpenseFromBookings(bookingsObservable.value)

        if (mode == Mode.Edit) {
            // No effect when the expense has no payment.
            expense.payment?.isMoneyEdited = true
        }

        return expense
    }

    /**
     * Requires a non-empty list, because first() throws otherwise. Example with multi split and
     * total 100.00 split into 60.00 and 40.00 with VAT 6.00 and 4.00: the total booking copies the
     * first split, sets gross to 100.00, vat to 10.00 and net to the sum of the nets. Money.total
     * throws if the splits mix currencies.
     */
    private fun generateExpenseFromBookings(bookings: List<BookingInUi>): Expense {
        val bookingDTO = when {
            // Without multi split the VAT data is dropped and the gross is the total amount
            !userManager.isMultiSplitEnabled() -> bookings.first().toBooking().copy(
                gross = totalAmount,
                net = null,
                vat = null,
                vatRate = null,
            )
            // A single split is used as is, so its own gross stays and is not overwritten by
            // totalAmount.
            bookings.size == 1 -> bookings.single().toBooking()
            else -> {
                // Category, cost unit, cost center and VAT rate of the total come from the first
                // split.
                val referenceBooking = bookings.first()
                referenceBooking.copy(
                    gross = totalAmount,
                    vat = Money.total(bookings.map { it.vat }),
                    net = Money.total(bookings.map { it.net }),
                ).toBooking()
            }
        }

        // The per-split list is stored only for two or more splits. Otherwise it is emptied and
        // the total booking carries everything.
        return expense.copy(
            total = bookingDTO,
            bookings = if (bookings.size > 1) {
                bookings.map { it.toBooking() }
            } else {
                listOf()
            },
        )
    }

    /**
     * The new split takes the total's currency and the first configured VAT rate; first() throws
     * if the user has no VAT rates.
     */
    fun addNewSplit(fromSummary: Boolean) {
        bookingsObservable.addNewBooking(
            totalAmount.currencyUnit,
            userManager.getVatRates().first(),
            fromSummary,
        )
    }

    /**
     * Deletes a split associated with provided booking index.
     */
    open fun deleteSplit(index: Int) {
        // The current total is passed so the bookings can be adjusted against it.
        bookingsObservable.deleteBooking(index, totalAmount)
    }

    /**
     * The amount is in minor units of the current currency; for example, 1250 with EUR becomes EUR
     * 12.50. The bookings are updated before validation so the check compares against them.
     */
    fun onTotalAmountChanged(newAmount: Long) {
        totalAmount = Money.ofMinor(totalAmount.currencyUnit, newAmount)
        bookingsObservable.onTotalAmountChanged(totalAmount)
        validateTotalAmount()
    }

    /**
     * The currency is switched first so the Long overload builds the amount in the new currency.
     * Example: EUR 10.00 then USD 12.00 gives USD 10.00 and then USD 12.00.
     */
    fun onTotalAmountChanged(newAmount: Money) {
        if (newAmount.currencyUnit != totalAmount.currencyUnit) {
            onCurrencyChanged(newAmount.currencyUnit)
        }
        onTotalAmountChanged(newAmount.amountMinorLong)
    }

    /**
     * The count of minor units is kept, not the value. EUR 10.00 (1000 minor) becomes JPY 1000,
     * and a currency with three decimals would show 1.000.
     */
    fun onCurrencyChanged(currencyUnit: CurrencyUnit) {
        totalAmount = Money.ofMinor(currencyUnit, totalAmount.amountMinorLong)
        bookingsObservable.onCurrencyChanged(currencyUnit)
    }

    fun onSplitAmountChanged(bookingIndex: Int, amountMinor: Long) {
        bookingsObservable.changeBookingGrossAmount(
            bookingIndex,
            amountMinor,
            totalAmount,
        )
    }

    /**
     * Money equality includes currency and scale. Example: a total of 100.00 with splits of 60.00
     * and 30.00 sums to 90.00, so the error is shown.
     */
    private fun validateTotalAmount() {
        val bookings = bookingsObservable.value
        val bookingsSum = Money.total(bookings.map { it.gross })

        this.showGrossSumError = totalAmount != bookingsSum
    }

    fun onVatRateChanged(bookingIndex: Int, vatRate: VatRate) {
        bookingsObservable.changeBookingVatRate(bookingIndex, vatRate)
    }

    fun onVatAmountChanged(bookingIndex: Int, vatAmount: Money) {
        bookingsObservable.changeBookingVatAmount(bookingIndex, vatAmount)
    }

    /**
     * Only the first booking's category drives attendee prefill, and only when an account name
     * exists. Prefill mutates expense.payment directly, outside the bookings stream.
     */
    fun onCategoryChanged(bookingIndex: Int, category: Category) {
        bookingsObservable.changeBookingCategory(bookingIndex, category)
        if (bookingIndex == 0) {
            val guestName = userManager.getAccountName()
            if (guestName == null) return

            expense.payment?.prefillAttendees(category, guestName)
        }
    }

    fun onCostUnitChanged(bookingIndex: Int, costUnit: CostUnit?) {
        bookingsObservable.changeBookingCostUnit(bookingIndex, costUnit)
    }

    fun onCostCenterChanged(bookingIndex: Int, costCenter: CostCenter?) {
        bookingsObservable.changeBookingCostCenter(bookingIndex, costCenter)
    }

    /**
     * Missing amounts default to zero in the total's currency, and a missing VAT rate defaults to
     * the first configured one.
     */
    private fun createBookingsFromExpense(): List<BookingInUi> {
        return if (userManager.isMultiSplitEnabled()) {
            val bookings = expense.bookings?.toList()
            // A stored list with a single booking falls through to the else branch, which rebuilds
            // it from expense.total with the current totalAmount as gross.
            if (bookings != null && bookings.size > 1) {
                bookings.map { booking ->
                    BookingInUi(
                        gross = booking.gross ?: Money.zero(totalAmount.currencyUnit),
                        vat = booking.vat ?: Money.zero(totalAmount.currencyUnit),
                        net = booking.net ?: Money.zero(totalAmount.currencyUnit),
                        vatRate = booking.vatRate ?: userManager.getVatRates().first(),
                        costUnit = booking.costUnit,
                        costCenter = booking.costCenter,
                        category = booking.category,
                    )
                }
            } else {
                // With no bookings or a single one, the booking is regenerated from [expense.total]
                listOf(
                    BookingInUi(
                        gross = totalAmount,
                        vat = expense.total.vat ?: Money.zero(totalAmount.currencyUnit),
                        net = expense.total.net ?: totalAmount,
                        vatRate = expense.total.vatRate ?: userManager.getVatRates().first(),
                        costUnit = expense.total.costUnit,
                        costCenter = expense.total.costCenter,
                        category = expense.total.category,
                    ),
                )
            }
        } else {
            // Without multi split, any stored VAT data is ignored: VAT is zero and net equals the
            // total.
            listOf(
                BookingInUi(
                    gross = totalAmount,
                    vat = Money.zero(totalAmount.currencyUnit),
                    net = totalAmount,
                    vatRate = userManager.getVatRates().first(),
                    costUnit = expense.total.costUnit,
                    costCenter = expense.total.costCenter,
                    category = expense.total.category,
                ),
            )
        }
    }

    /**
     * A negative gross in any booking forces NoSplit whatever the count.
     */
    private fun getViewStateFromBookings(bookings: List<BookingInUi>): ViewState {
        if (bookings.any { it.gross.isNegative }) return NoSplit

        return when {
            bookings.size > 1 -> {
                MultiSplit(
                    bookingListItems = bookings.mapIndexed { index, booking ->
                        bookingListItemData(index, booking, bookings.size)
                    },
                )
            }
            // bookings.single() throws on an empty list, so callers must pass at least one
            // booking.
            userManager.isMultiSplitEnabled() && expense.type == "PAYMENT" -> {
                SingleSplit(
                    rowItems = generateVatRateAndAmountRowItemsFrom(
                        booking = bookings.single(),
                        bookingIndex = 0,
                        bookingsCount = bookings.size,
                    ),
                )
            }
            else -> NoSplit
        }
    }

    /**
     * Rows appear in this order: VAT rate, VAT amount, category, then cost unit and cost center
     * when enabled. Click lambdas capture the index and the booking's values as they were when the
     * rows were built.
     */
    private fun bookingListItemData(index: Int, bookingInUi: BookingInUi, bookingsCount: Int): BookingListItemData {
        val rowItems = mutableListOf<RowItemData>()

        rowItems.addAll(generateVatRateAndAmountRowItemsFrom(bookingInUi, index, bookingsCount))
        rowItems.add(
            rowItemDataGenerator.generateCategoryItemData(
                category = bookingInUi.category,
                isEditMode = isOpenExpense,
                validationMode = validationMode,
                canShowAsteriskOnLabel = canShowAsteriskOnRowLabel,
            ) { openCategory(bookingInUi.category, index) },
        )

        if (userManager.isCostUnitEnabled()) {
            rowItems.add(
                rowItemDataGenerator.generateCostUnitRowItemData(
                    costUnit = bookingInUi.costUnit,
                    isApproval = expense.isApproval,
                    isEditMode = isOpenExpense,
                    validationMode = validationMode,
                    isMandatory = userManager.isCostUnitMandatory(),
                    canShowAsteriskOnLabel = canShowAsteriskOnRowLabel,
                ) { openCostUnit(bookingInUi.costUnit, index) },
            )
        }

        if (userManager.isCostCenterEnabled()) {
            rowItems.add(
                rowItemDataGenerator.generateCostCenterRowItemData(
                    costCenter = bookingInUi.costCenter,
                    isEditMode = isOpenExpense,
                ) { openCostCenter(bookingInUi.costCenter, index) },
            )
        }

        return BookingListItemData(
            index = index,
            gross = bookingInUi.gross,
            rowItems = rowItems,
        )
    }

    /**
     * Both click handlers capture the values at build time, so a stale row would open its editor
     * with old data.
     */
    private fun generateVatRateAndAmountRowItemsFrom(
        booking: BookingInUi,
        bookingIndex: Int,
        bookingsCount: Int,
    ): List<RowItemData> {
        return mutableListOf<RowItemData>().apply {
            add(
                rowItemDataGenerator.generateVatRateRowItemData(
                    vatRate = booking.vatRate,
                    isEditMode = isOpenExpense,
                ) {
                    openVatRateSelector(booking.vatRate, bookingIndex)
                },
            )

            add(
                rowItemDataGenerator.generateVatAmountRowItemData(
                    vatAmount = booking.vat,
                    isEditMode = isOpenExpense,
                ) {
                    openVatAmount(booking.vat, bookingIndex, bookingsCount)
                },
            )
        }
    }

    /**
     * Reads the bookings when the coroutine runs, so the index must still be in range then or the
     * lookup throws.
     */
    fun openSplitAmount(bookingIndex: Int) {
        viewModelScope.launch {
            val selectedAmount = bookingsObservable.value[bookingIndex].gross
            _bookingEvents.send(
                OpenSplitAmount(
                    selectedAmount = selectedAmount,
                    bookingIndex = bookingIndex,
                    bookingsCount = bookingsObservable.value.size,
                ),
            )
        }
    }

    private fun openVatRateSelector(vatRate: VatRate, bookingIndex: Int) {
        viewModelScope.launch {
            _bookingEvents.send(
                OpenVatRateSelector(
                    selectedVatRate = vatRate,
                    bookingIndex = bookingIndex,
                ),
            )
        }
    }

    private fun openVatAmount(vatAmount: Money, bookingIndex: Int, bookingsCount: Int) {
        viewModelScope.launch {
            _bookingEvents.send(
                OpenVatAmount(
                    selectedAmount = vatAmount,
                    bookingIndex = bookingIndex,
                    bookingsCount = bookingsCount,
                ),
            )
        }
    }

    /**
     * A category is suggested only when there is not exactly one booking. In that case the
     * suggestion is the first booking's category, even when editing that same booking.
     */
    private fun openCategory(category: Category?, bookingIndex: Int) {
        viewModelScope.launch {
            val bookings = bookingsObservable.value
            val firstBookingCategory = if (bookings.size != 1) {
                bookingsObservable.value.firstOrNull()?.category
            } else {
                null
            }
            _bookingEvents.send(
                OpenCategorySelector(
                    selectedCategory = category,
                    suggestedCategories = listOfNotNull(firstBookingCategory),
                    bookingIndex = bookingIndex,
                    bookingsCount = bookings.size,
                ),
            )
        }
    }

    /**
     * Unlike the category selector, the first booking's cost unit is suggested even when it is the
     * only booking.
     */
    private fun openCostUnit(costUnit: CostUnit?, bookingIndex: Int) {
        viewModelScope.launch {
            _bookingEvents.send(
                OpenCostUnitSelector(
                    selectedCostUnit = costUnit,
                    suggestedCostUnits = listOfNotNull(bookingsObservable.value.firstOrNull()?.costUnit),
                    bookingIndex = bookingIndex,
                    bookingsCount = bookingsObservable.value.size,
                ),
            )
        }
    }

    /**
     * Suggests the first booking's cost center whatever the number of bookings.
     */
    private fun openCostCenter(costCenter: CostCenter?, bookingIndex: Int) {
        viewModelScope.launch {
            _bookingEvents.send(
                OpenCostCenterSelector(
                    selectedCostCenter = costCenter,
                    suggestedCostCenters = listOfNotNull(bookingsObservable.value.firstOrNull()?.costCenter),
                    bookingIndex = bookingIndex,
                    bookingsCount = bookingsObservable.value.size,
                ),
            )
        }
    }

    /**
     * When the expense has no gross, this yields zero in the default currency.
     */
    private fun getTotalAmountFromExpense(): Money {
        return Money.ofMinor(
            expense.total.gross?.currencyUnit
                ?: currencyDefaultValueProvider.getValue(),
            expense.total.gross?.amountMinorLong ?: 0L,
        )
    }

    /**
     * Replaces any earlier listener. It is invoked on the main thread from the bookings
     * subscription.
     */
    fun setOnExpenseChangedListener(onExpenseChangedListener: (expense: Expense) -> Unit) {
        this.onExpenseChangedListener = onExpenseChangedListener
    }

    /**
     * MultiSplit and SingleSplit are data classes, so distinctUntilChanged in init compares them
     * by their lists.
     */
    sealed class ViewState {
        data class MultiSplit(
            val bookingListItems: List<BookingListItemData>,
        ) : ViewState()

        data object NoSplit : ViewState()
        data class SingleSplit(
            val rowItems: List<RowItemData>,
        ) : ViewState()
    }

    /**
     * These are plain classes, so two events with equal fields are still unequal.
     */
    sealed class Event {
        class OpenSplitAmount(
            val selectedAmount: Money,
            @Suppress("unused") val bookingIndex: Int,
            @Suppress("unused") val bookingsCount: Int,
        ) : Event()

        class OpenVatRateSelector(
            val selectedVatRate: VatRate,
            @Suppress("unused") val bookingIndex: Int,
        ) : Event()

        class OpenVatAmount(
            val selectedAmount: Money,
            @Suppress("unused") val bookingIndex: Int,
            @Suppress("unused") val bookingsCount: Int,
        ) : Event()

        class OpenCategorySelector(
            val selectedCategory: Category?,
            val suggestedCategories: List<Category>,
            val bookingIndex: Int,
            val bookingsCount: Int,
        ) : Event()

        class OpenCostUnitSelector(
            val selectedCostUnit: CostUnit?,
            val suggestedCostUnits: List<CostUnit>,
            val bookingIndex: Int,
            val bookingsCount: Int,
        ) : Event()

        class OpenCostCenterSelector(
            val selectedCostCenter: CostCenter?,
            val suggestedCostCenters: List<CostCenter>,
            val bookingIndex: Int,
            val bookingsCount: Int,
        ) : Event()
    }

    /**
     * Reads the current expense on each access, so rows built after bindExpense use the new value.
     */
    val isOpenExpense get() = expense.isOpen
}
