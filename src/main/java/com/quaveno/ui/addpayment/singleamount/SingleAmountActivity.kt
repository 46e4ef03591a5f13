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

@AndroidEntryPoint
class SingleAmountActivity : Hilt_SingleAmountActivity() {

    private val viewModel: SingleAmountViewModel by viewModels()

    /**
     * Registered as a property because result launchers must be registered before the activity
     * reaches STARTED. A null code (selector cancelled) leaves the currency unchanged.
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
            SingleAmountScreen(
                onBack = { onBackPressedDispatcher.onBackPressed() },
                title = checkNotNull(intent.getStringExtra(EXTRA_TITLE)),
                bookingIndex = intent.getIntExtra("extra_booking_index", 0),
                bookingsCount = intent.getIntExtra(EXTRA_BOOKINGS_COUNT, 0),
                enteredAmount = viewModel.enteredAmount,
                onlyPositiveAmount = intent.getBooleanExtra(EXTRA_ONLY_POSITIVE_AMOUNT, false),
                showCurrencySelector = intent.getBooleanExtra(EXTRA_SHOW_CURRENCY_SELECTOR, false),
                onCurrencySelectorClick = { viewModel.openCurrencySelector() },
                onAmountChanged = viewModel::onAmountChanged,
                onSave = viewModel::save
            )
        }

        // Events are collected only while STARTED, so launching the selector or finishing with a
        // result happens only when the screen is visible.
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

    private fun openCurrencySelector(selectedCurrencyUnit: CurrencyUnit) {
        CurrencySelectorActivity.newIntent(
            this,
            selectedCurrencyUnit.code
        ).let { intent ->
            startCurrencySelectorActivityForResult.launch(intent)
        }
    }

    /**
     * Echoes the booking index back so the caller knows which booking the amount belongs to. The
     * total-amount flow stored no index, so 0 is returned.
     */
    fun save(enteredAmount: Money) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_SELECTED_AMOUNT, enteredAmount)
        // The "extra_booking_index" key is repeated as a literal here, in onCreate and in
        // newIntent, and all three must match.
        resultIntent.putExtra("extra_booking_index", intent.getIntExtra("extra_booking_index", 0))
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        const val EXTRA_SELECTED_AMOUNT = "extra_selected_amount"
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_BOOKINGS_COUNT = "extra_bookings_count"
        private const val EXTRA_ONLY_POSITIVE_AMOUNT = "extra_only_positive_amount"
        private const val EXTRA_SHOW_CURRENCY_SELECTOR = "extra_show_currency_selector"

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
         * Passes no booking index or count. The screen then reads both as 0.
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
         * Every screen must be opened through this builder. onCreate fails in checkNotNull if the
         * title extra is missing.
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
            // A null Int? is stored as a null extra, so getIntExtra falls back to its default of
            // 0.
            it.putExtra("extra_booking_index", bookingIndex)
            it.putExtra(EXTRA_TITLE, title)
            it.putExtra(EXTRA_BOOKINGS_COUNT, bookingsCount)
            it.putExtra(EXTRA_ONLY_POSITIVE_AMOUNT, onlyPositiveAmount)
            it.putExtra(EXTRA_SHOW_CURRENCY_SELECTOR, showCurrencySelector)
        }
    }
}
