/*
 * Connects a booking view model to the screens that pick currency, VAT rate, VAT amount, split
 * amount, category, cost unit and cost center. Each kind of value gets its own activity-result
 * launcher. The view model's events are turned into intents for those screens, and each returned
 * value goes back to the view model with the booking index it belongs to. Events arrive through a
 * collector started in init, and results come back through the launcher callbacks. The launchers
 * are registered in property initializers, so the navigator must be created before the activity
 * reaches STARTED, as AndroidX requires.
 */
package com.quaveno.ui.addpayment.amount

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.Mode
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.addpayment.singleamount.SingleAmountActivity
import com.quaveno.ui.addpayment.vatrates.SelectVatRateActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.currencyselector.CurrencySelectorActivity
import com.quaveno.utils.BookingValuesResult
import com.quaveno.utils.CategorySelectorResultContract
import com.quaveno.utils.CostCenterSelectorResultContract
import com.quaveno.utils.CostUnitSelectorResultContract
import com.quaveno.utils.CurrencyCodeResultContract
import com.quaveno.utils.SingleAmountBookingResultContract
import com.quaveno.utils.VatRateResultContract
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * The activity is supplied by injection, while the view model is assisted, so instances come only
 * through the factory below.
 */
class BookingNavigator @AssistedInject constructor(
    private val activity: AppCompatActivity,
    @Assisted
    internal val bookingViewModel: BookingViewModelBase,
) {

    /**
     * Lets callers choose which BookingViewModelBase a navigator drives, while Dagger supplies the
     * activity.
     */
    @AssistedFactory
    interface BookingNavigatorFactory {
        fun create(
            bookingViewModel: BookingViewModelBase
        ): BookingNavigator
    }

    /**
     * A null result leaves the view model's currency unchanged.
     */
    private val startCurrencySelectorActivityForResult =
        activity.registerForActivityResult(CurrencyCodeResultContract()) {
            it?.let { currencyUnit ->
                bookingViewModel.onCurrencyChanged(currencyUnit)
            }
        }

    /**
     * Any result that is not BookingValuesResult.Result is dropped. The bookingIndex sent out with
     * the intent comes back in the result and picks the booking row to update.
     */
    private val startVatRateSelectorActivityForResult =
        activity.registerForActivityResult(VatRateResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                bookingViewModel.onVatRateChanged(
                    it.bookingIndex,
                    it.value as VatRate
                )
            }
        }

    /**
     * This uses the same contract as the split-amount launcher, but as a separate launcher. The
     * callback that fires tells whether the returned Money is a VAT amount or a split amount.
     */
    private val startVatAmountLActivityForResult =
        activity.registerForActivityResult(SingleAmountBookingResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                bookingViewModel.onVatAmountChanged(
                    it.bookingIndex,
                    it.value as Money
                )
            }
        }

    private val startSplitAmountLActivityForResult =
        activity.registerForActivityResult(SingleAmountBookingResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                // The split amount is handed over in minor units. For example, 12.34 EUR becomes
                // 1234.
                bookingViewModel.onSplitAmountChanged(
                    it.bookingIndex,
                    (it.value as Money).amountMinorLong
                )
            }
        }

    private val startCategorySelectorLActivityForResult =
        activity.registerForActivityResult(CategorySelectorResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                bookingViewModel.onCategoryChanged(
                    it.bookingIndex,
                    it.value as Category
                )
            }
        }

    private val startCostUnitSelectorLActivityForResult =
        activity.registerForActivityResult(CostUnitSelectorResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                // The nullable cast lets a null value through, and it is forwarded to the view
                // model as it is.
                bookingViewModel.onCostUnitChanged(
                    it.bookingIndex,
                    it.value as CostUnit?
                )
            }
        }

    private val startCostCenterSelectorLActivityForResult =
        activity.registerForActivityResult(CostCenterSelectorResultContract()) {
            if (it is BookingValuesResult.Result<*>) {
                bookingViewModel.onCostCenterChanged(
                    it.bookingIndex,
                    it.value as CostCenter?
                )
            }
        }

    /**
     * Public, unlike the other open methods, which run only from view-model events. Only the
     * currency code string goes into the intent.
     */
    fun openCurrencySelector(
        currencyUnit: CurrencyUnit
    ) {
        val intent = CurrencySelectorActivity.newIntent(activity, currencyUnit.code)
        startCurrencySelectorActivityForResult.launch(intent)
    }

    private fun openVatRateSelector(selectedVatRate: VatRate, bookingIndex: Int) {
        val intent = SelectVatRateActivity.newIntent(activity, selectedVatRate, bookingIndex)
        startVatRateSelectorActivityForResult.launch(intent)
    }

    private fun openVatAmount(selectedAmount: Money, bookingIndex: Int, bookingsCount: Int) {
        val intent = SingleAmountActivity.newVatAmountIntent(
            context = activity,
            selectedAmount = selectedAmount,
            bookingIndex = bookingIndex,
            bookingsCount = bookingsCount
        )
        startVatAmountLActivityForResult.launch(intent)
    }

    private fun openSplitAmount(
        selectedAmount: Money,
        bookingIndex: Int,
        bookingsCount: Int
    ) {
        val intent = SingleAmountActivity.newSplitAmountIntent(
            context = activity,
            selectedAmount = selectedAmount,
            bookingIndex = bookingIndex,
            bookingsCount = bookingsCount,
        )
        startSplitAmountLActivityForResult.launch(intent)
    }

    private fun openCategorySelector(
        category: Category?,
        suggestedCategories: List<Category>,
        bookingIndex: Int,
        bookingsCount: Int
    ) {
        // The category screen takes an Expense, so a stand-alone one is built here. It has an
        // empty Payment and a total Booking that holds only the current category, and Mode.Edit is
        // set.
        val intent = SelectCategoriesActivity.newIntent(
            context = activity,
            mode = Mode.Edit,
            expense = Expense(
                payment = Payment(),
                total = Booking(
                    category = category
                )
            ),
            bookingIndex = bookingIndex,
            bookingsCount = bookingsCount,
            suggestedCategories = suggestedCategories
        )
        startCategorySelectorLActivityForResult.launch(intent)
    }

    private fun openCostUnitSelector(
        costUnit: CostUnit?,
        suggestedCostUnits: List<CostUnit>,
        bookingIndex: Int,
        bookingsCount: Int
    ) {
        // Built the same way as the category intent, with the current cost unit as the only filled
        // field of the total Booking.
        val intent = SelectCostUnitActivity.newIntent(
            context = activity,
            mode = Mode.Edit,
            expense = Expense(
                payment = Payment(),
                total = Booking(
                    costUnit = costUnit,
                )
            ),
            bookingIndex = bookingIndex,
            bookingsCount = bookingsCount,
            suggestedCostUnits = suggestedCostUnits
        )
        startCostUnitSelectorLActivityForResult.launch(intent)
    }

    private fun openCostCenterSelector(
        costCenter: CostCenter?,
        suggestedCostCenters: List<CostCenter>,
        bookingIndex: Int,
        bookingsCount: Int
    ) {
        // Built the same way as the category intent, with the current cost center as the only
        // filled field of the total Booking.
        val intent = SelectCostCenterActivity.newIntent(
            context = activity,
            mode = Mode.Edit,
            expense = Expense(
                payment = Payment(),
                total = Booking(
                    costCenter = costCenter,
                )
            ),
            bookingIndex = bookingIndex,
            bookingsCount = bookingsCount,
            suggestedCostCenters = suggestedCostCenters
        )
        startCostCenterSelectorLActivityForResult.launch(intent)
    }

    /**
     * This block comes after the launcher properties in the source, so every launcher is
     * registered before the first event can call launch on it.
     */
    init {
        // Handle booking events only while the activity is at least started
        activity.lifecycleScope.launch {
            // repeatOnLifecycle suspends until the activity is destroyed. It cancels the block
            // below when the activity drops under STARTED and starts it again on each return, so
            // screens are never launched while the activity is stopped.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bookingViewModel.bookingEvents.collect {
                    handleEvent(it)
                }
            }
        }
    }

    /**
     * Maps each event to the matching open method, copying its selected value, booking index and
     * bookings count. No event here opens the currency selector. Any event type not listed falls
     * to the empty else branch and does nothing.
     */
    internal fun handleEvent(event: BookingViewModelBase.Event) {
        when (event) {
            is BookingViewModelBase.Event.OpenVatRateSelector -> {
                openVatRateSelector(event.selectedVatRate, event.bookingIndex)
            }

            is BookingViewModelBase.Event.OpenVatAmount -> {
                openVatAmount(event.selectedAmount, event.bookingIndex, event.bookingsCount)
            }

            is BookingViewModelBase.Event.OpenCategorySelector -> {
                openCategorySelector(
                    category = event.selectedCategory,
                    suggestedCategories = event.suggestedCategories,
                    bookingIndex = event.bookingIndex,
                    bookingsCount = event.bookingsCount
                )
            }

            is BookingViewModelBase.Event.OpenCostUnitSelector -> {
                openCostUnitSelector(
                    costUnit = event.selectedCostUnit,
                    suggestedCostUnits = event.suggestedCostUnits,
                    bookingIndex = event.bookingIndex,
                    bookingsCount = event.bookingsCount
                )
            }

            is BookingViewModelBase.Event.OpenCostCenterSelector -> {
                openCostCenterSelector(
                    costCenter = event.selectedCostCenter,
                    suggestedCostCenters = event.suggestedCostCenters,
                    bookingIndex = event.bookingIndex,
                    bookingsCount = event.bookingsCount
                )
            }

            is BookingViewModelBase.Event.OpenSplitAmount -> {
                openSplitAmount(event.selectedAmount, event.bookingIndex, event.bookingsCount)
            }

            else -> {}
        }
    }
}
