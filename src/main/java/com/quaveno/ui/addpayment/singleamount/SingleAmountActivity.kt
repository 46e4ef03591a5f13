/*
 * Lets the user enter one money amount and returns it to the launching screen as an activity
 * result. Callers build the launch intent through the companion factories, which set the title,
 * starting amount, booking position and the rules that apply. onCreate reads those extras and
 * hands them to SingleAmountScreen. Screen callbacks go to SingleAmountViewModel, whose events are
 * collected back in the activity to open the currency selector or to save. Saving puts the amount
 * and the booking index into the result intent and finishes the activity.
 */
package com.quaveno.ui.addpayment.singleamount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.ui.currencyselector.CurrencySelectorActivity
import com.quaveno.utils.CurrencyCodeResultContract
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class SingleAmountActivity : Hilt_SingleAmountActivity() {

    /**
     * Obtained through the viewModels delegate, so it is created lazily on first access and the
     * same instance survives configuration changes.
     */
    private val viewModel: SingleAmountViewModel by viewModels()

    /**
     * Registered as a property initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires. A null currency code leaves the current
     * currency unchanged.
     */
    private val startCurrencySelectorActivityForResult =
        registerForActivityResult(CurrencyCodeResultContract()) { currencyCode ->
            currencyCode?.let {
                viewModel.onCurrencyChanged(it)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The title extra is required: checkNotNull throws IllegalStateException when it is
            // missing. Booking index and count fall back to 0 when absent or null. The
            // total-amount intent stores nulls for both, so it yields a count of 0 and no booking
            // chip.
            SingleAmountScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                title = checkNotNull(intent.getStringExtra(EXTRA_TITLE)),
                bookingIndex = intent.getIntExtra("extra_booking_index", 0),
                bookingsCount = intent.getIntExtra(EXTRA_BOOKINGS_COUNT, 0),
                currentAmount = viewModel.enteredAmount,
                isOnlyPositiveAmount = intent.getBooleanExtra(EXTRA_ONLY_POSITIVE_AMOUNT, false),
                showCurrencySelector = intent.getBooleanExtra(EXTRA_SHOW_CURRENCY_SELECTOR, false),
                onCurrencyClicked = { viewModel.openCurrencySelector() },
                onAmountEntered = viewModel::onAmountChanged,
                onSaveClicked = viewModel::save
            )
        }

        // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts
        // it on each return, so saving and opening the selector only run while the activity is
        // started.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is SingleAmountViewModel.Event.SaveEvent -> save(event.enteredAmount)
                        is SingleAmountViewModel.Event.OpenCurrencySelector -> openCurrencySelector(event.selectedCurrencyUnit)
                    }
                }
            }
        }
    }

    /**
     * Puts the current currency's code into the selector's intent. The chosen code comes back
     * through startCurrencySelectorActivityForResult and reaches the view model via
     * onCurrencyChanged.
     */
    private fun openCurrencySelector(selectedCurrencyUnit: CurrencyUnit) {
        CurrencySelectorActivity.newIntent(
            this,
            selectedCurrencyUnit.code
        ).let { intent ->
            startCurrencySelectorActivityForResult.launch(intent)
        }
    }

    /**
     * The booking index is copied unchanged from the launch intent, or 0 when it was absent or
     * null, so a result can be matched to the booking it was opened for. setResult has to come
     * before finish for the result to be delivered.
     */
    fun save(enteredAmount: Money) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_SELECTED_AMOUNT, enteredAmount)
        resultIntent.putExtra("extra_booking_index", intent.getIntExtra("extra_booking_index", 0))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        /**
         * Public because the same key carries the starting amount in the launch intent and the
         * saved amount in the result intent.
         */
        const val EXTRA_SELECTED_AMOUNT = "extra_selected_amount"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_BOOKINGS_COUNT = "extra_bookings_count"
        private const val EXTRA_ONLY_POSITIVE_AMOUNT = "extra_only_positive_amount"
        private const val EXTRA_SHOW_CURRENCY_SELECTOR = "extra_show_currency_selector"

        /**
         * VAT amounts keep both flags false. Zero or negative amounts may be saved, and the
         * currency is shown on the field with no selector.
         */
        fun newVatAmountIntent(
            context: Context,
            selectedAmount: Money,
            bookingIndex: Int,
            bookingsCount: Int
        ): Intent = newIntent(
            context,
            context.getString(R.string.vat_amount),
            selectedAmount,
            bookingIndex,
            bookingsCount
        )

        /**
         * Split amounts must be strictly positive, so the save button stays disabled at zero.
         */
        fun newSplitAmountIntent(
            context: Context,
            selectedAmount: Money,
            bookingIndex: Int,
            bookingsCount: Int
        ): Intent = newIntent(
            context,
            context.getString(R.string.split_amount),
            selectedAmount,
            bookingIndex,
            bookingsCount,
            onlyPositiveAmount = true
        )

        /**
         * Total amounts have no booking context: index and count are stored as null and read back
         * as 0. Of the three factories, this is the only one that enables the currency selector.
         */
        fun newTotalAmountIntent(context: Context, selectedAmount: Money): Intent = newIntent(
            context,
            context.getString(R.string.paid_amount),
            selectedAmount,
            bookingIndex = null,
            bookingsCount = null,
            onlyPositiveAmount = true,
            showCurrencySelector = true
        )

        /**
         * Shared builder. The flag defaults leave both options off unless a factory turns them on.
         */
        private fun newIntent(
            context: Context,
            title: String,
            selectedAmount: Money,
            bookingIndex: Int?,
            bookingsCount: Int?,
            onlyPositiveAmount: Boolean = false,
            showCurrencySelector: Boolean = false
        ) = Intent(
            context,
            SingleAmountActivity::class.java
        ).also {
            it.putExtra(EXTRA_SELECTED_AMOUNT, selectedAmount)
            it.putExtra("extra_booking_index", bookingIndex)
            it.putExtra(EXTRA_TITLE, title)
            it.putExtra(EXTRA_BOOKINGS_COUNT, bookingsCount)
            it.putExtra(EXTRA_ONLY_POSITIVE_AMOUNT, onlyPositiveAmount)
            it.putExtra(EXTRA_SHOW_CURRENCY_SELECTOR, showCurrencySelector)
        }
    }
}

/**
 * Keeps no state of its own: the shown amount changes only when the caller passes a new
 * currentAmount. Edits are reported as a Long through onAmountEntered.
 */
@Composable
fun SingleAmountScreen(
    navigationAction: () -> Unit,
    title: String,
    bookingIndex: Int,
    bookingsCount: Int,
    currentAmount: Money,
    isOnlyPositiveAmount: Boolean,
    showCurrencySelector: Boolean,
    onCurrencyClicked: () -> Unit,
    onAmountEntered: (Long) -> Unit,
    onSaveClicked: () -> Unit
) {
    // With isOnlyPositiveAmount, the save button needs a strictly positive amount: 0.00 USD or
    // -5.00 USD disables it and 0.01 USD enables it. Otherwise it is always enabled.
    // navigationBarsPadding and imePadding keep it above the system bars and the keyboard.
    AppScaffold(
        title = title,
        navigationIcon = R.drawable.ic_x,
        navigationAction = navigationAction,
        floatingActionButton = {
            TextFloatingActionButton(
                onClick = onSaveClicked,
                text = stringResource(R.string.save),
                modifier = Modifier
                    .navigationBarsPadding()
                    .imePadding(),
                enabled = if (isOnlyPositiveAmount) currentAmount.isPositive else true
            )
        },
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The booking chip is only shown when the payment is split across several bookings.
                if (bookingsCount > 1) {
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                    // bookingIndex is passed through exactly as received from the intent, with no
                    // shift between zero- and one-based numbering.
                    BookingChip(
                        bookingIndex = bookingIndex,
                        bookingsCount = bookingsCount,
                        isEditMode = false,
                        null,
                        modifier = Modifier.padding(start = AppTheme.dimensions.large)
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))

                // With the currency selector, the currency sits below the field and is clickable.
                // Without it, the currency is drawn on the field and no click handler is passed.
                MoneyTextField(
                    amount = currentAmount,
                    onAmountChanged = onAmountEntered,
                    currencyPosition = if (showCurrencySelector) CurrencyPosition.UnderTextField else CurrencyPosition.OnTextField,
                    onCurrencyClicked = if (showCurrencySelector) onCurrencyClicked else null
                )
            }
        }
    )
}

/**
 * A bookingsCount of 1 hides the booking chip, and 123 USD keeps save enabled under the
 * positive-only rule.
 */
@Preview
@Composable
private fun SingleAmountScreenPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = true,
            bookingIndex = 1,
            bookingsCount = 1,
            title = stringResource(R.string.payment_split_enter_amount_title),
            currentAmount = Money.of(CurrencyUnit.USD, 123.0),
            showCurrencySelector = true,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}

/**
 * Zero USD under the positive-only rule shows the disabled save button.
 */
@Preview(name = "Single split")
@Composable
private fun SingleAmountScreenSingleSplitPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = true,
            bookingIndex = 1,
            bookingsCount = 1,
            title = stringResource(R.string.payment_split_enter_amount_title),
            currentAmount = Money.of(CurrencyUnit.USD, 0.0),
            showCurrencySelector = true,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}

/**
 * Two bookings show the chip for index 0. With the positive-only rule off, save stays enabled, and
 * the currency is drawn on the field without a selector.
 */
@Preview(name = "For paying total amount")
@Composable
private fun SingleAmountForTotalAmountPreview() {
    AppTheme {
        SingleAmountScreen(
            navigationAction = {},
            isOnlyPositiveAmount = false,
            bookingIndex = 0,
            bookingsCount = 2,
            title = stringResource(R.string.payment_pay),
            currentAmount = Money.of(CurrencyUnit.USD, 750.0),
            showCurrencySelector = false,
            onCurrencyClicked = {},
            onAmountEntered = {},
            onSaveClicked = {},
        )
    }
}
