/*
 * Drives the payment amount step. Through the base class it holds the split bookings, checks that
 * their gross amounts add up to the total, and checks that mandatory fields pass the validator.
 * Results come out as Compose snackbar flags and one-shot navigation events. Validation starts
 * lenient and becomes regular on the first next() call, and only from then on are snackbars
 * raised.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.quaveno.data.CurrencyDefaultValueProvider
import com.quaveno.data.OcrExtractionChecker
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator
import com.quaveno.utils.ExpenseValidator
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.joda.money.CurrencyUnit
import org.joda.money.Money

class PaymentAmountViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
        ocrExtractionChecker: OcrExtractionChecker,
        currencyDefaultValueProvider: CurrencyDefaultValueProvider,
        rowItemDataGenerator: RowItemDataGenerator,
        userManager: UserManager,
        private val expenseValidator: ExpenseValidator,
        private val tracking: Tracking,
    ) : BookingViewModelBase(
            savedStateHandle = savedStateHandle,
            rowItemDataGenerator = rowItemDataGenerator,
            userManager = userManager,
            currencyDefaultValueProvider = currencyDefaultValueProvider,
            defaultValidationMode = RowItemDataGenerator.ValidationMode.Lenient,
            canShowAsteriskOnRowLabel = true,
        ) {
        sealed class Event {
            class OpenInvoiceDate(val expense: Expense) : Event()

            class BackToSummaryScreen(val expense: Expense) : Event()

            class OpenReceiptsPreview(val expense: Expense) : Event()

            class OpenCurrencySelector(val currencyUnit: CurrencyUnit) : Event()
        }

        // Rendezvous channel: each send suspends inside viewModelScope until a collector takes it,
        // and receiveAsFlow hands each event to just one collector.
        private val _events = Channel<Event>()
        val events = _events.receiveAsFlow()

        var showGrossSumErrorSnackbar by mutableStateOf(false)
            private set

        var showMissingMandatoryFieldsSnackbar by mutableStateOf(false)
            private set

        // Evaluated once at construction from the receipts present then; later changes to expense
        // do not update it.
        val isOcrExtracted = ocrExtractionChecker.isTotalAmountExtracted(expense.payment?.receipts)

        val isNothingExtractedFromOcr =
            savedStateHandle.get<Boolean>("extra_nothing_is_extracted_from_ocr") ?: false

        // Null outside flow mode, so a receipt is offered only while adding a new payment.
        val displayableReceipt: MyReceipt?
            get() =
                expense.payment
                    ?.getDisplayableReceipt()
                    ?.takeIf { mode == Mode.InFLow }

        // Switching to Regular first lets validate raise snackbars, and nothing switches it back,
        // so later split deletions also show errors. Expense is replaced with the populated copy
        // only when valid; a mode other than InFLow or Edit sends no event.
        fun next() {
            validationMode = RowItemDataGenerator.ValidationMode.Regular
            if (validate(bookingsObservable.value)) {
                expense = getPopulatedExpense()
                if (mode == Mode.InFLow) {
                    tracking.trackPaymentAmountConfirmed()
                    viewModelScope.launch {
                        _events.send(Event.OpenInvoiceDate(expense))
                    }
                } else if (mode == Mode.Edit) {
                    viewModelScope.launch {
                        _events.send(Event.BackToSummaryScreen(expense))
                    }
                }
            }
        }

        val isInFlow: Boolean
            get() = mode == Mode.InFLow
        // Before the first next(), lenient mode enables the button for any positive total so the
        // user can press it and see the errors; afterwards it stays disabled until the bookings
        // are valid. A zero or negative total always disables it.
        val isNextEnabled: Boolean
            get() = totalAmount.isPositive &&
                (
                    validationMode == RowItemDataGenerator.ValidationMode.Lenient ||
                        isValid(bookingsObservable.value)
                )

        fun onMissingMandatoryFieldsSnackbarDismissed() {
            showMissingMandatoryFieldsSnackbar = false
        }

        fun onGrossSumErrorSnackbarDismissed() {
            showGrossSumErrorSnackbar = false
        }

        fun openReceiptsPreview() {
            viewModelScope.launch {
                _events.send(Event.OpenReceiptsPreview(expense))
            }
        }

        fun openCurrencySelector() {
            viewModelScope.launch {
                _events.send(Event.OpenCurrencySelector(totalAmount.currencyUnit))
            }
        }

        // Re-validating after removal keeps the snackbar flags in line with the remaining splits
        // once regular mode is on.
        override fun deleteSplit(index: Int) {
            super.deleteSplit(index)
            validate(bookingsObservable.value)
        }

        // The result comes from isValid in every mode, so lenient mode only suppresses the
        // snackbars. Flags are only ever set to true here and cleared by the dismiss callbacks.
        private fun validate(bookings: List<BookingInUi>): Boolean {
            if (validationMode.shouldValidate()) {
                if (!isTotalGrossAmountValid(bookings)) {
                    showGrossSumErrorSnackbar = true
                }

                if (!areAllMandatoryFieldsValid(bookings)) {
                    showMissingMandatoryFieldsSnackbar = true
                    bookingsObservable.regenerate()
                }
            }
            return isValid(bookings)
        }

        private fun isTotalGrossAmountValid(bookings: List<BookingInUi>): Boolean {
            // Money equality also compares currency: a total of 100.00 EUR matches splits of 60.00
            // and 40.00 EUR but not 60.00 and 30.00. Money.total throws on an empty list or mixed
            // currencies.
            return totalAmount == Money.total(bookings.map { it.gross })
        }

        private fun areAllMandatoryFieldsValid(bookings: List<BookingInUi>): Boolean {
            // One booking is checked as the whole payment, with the credit-card flag; with several
            // splits each is checked on its own, without that flag.
            return if (bookings.size == 1) {
                expenseValidator.isTotalBookingValid(
                    bookings.single().toBooking(),
                    expense.isCreditCardPayment,
                )
            } else {
                bookings.all { expenseValidator.isBookingValid(it.toBooking()) }
            }
        }

        private fun isValid(bookings: List<BookingInUi>): Boolean {
            return isTotalGrossAmountValid(bookings) && areAllMandatoryFieldsValid(bookings)
        }
    }
