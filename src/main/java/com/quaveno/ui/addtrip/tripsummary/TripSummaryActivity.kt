/*
 * Shows a trip expense as a Compose summary screen and turns the view model's one-shot events into
 * screen launches. TripSummaryActivity draws TripSummary from view-model state, then collects
 * viewModel.events while started and maps each event to an intent. Most editors hand an edited
 * Expense back through startEditTripForResult, which passes it to viewModel.updateTrip. The place
 * selector returns a Place to updateDestination instead. Operations and trip creation start
 * TripActivity or MainActivity with clear-top and single-top flags and do not wait for a result.
 */
package com.quaveno.ui.addtrip.tripsummary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationActivity
import com.quaveno.ui.addtrip.threemonthrule.ThreeMonthRuleActivity
import com.quaveno.ui.addtrip.trip.TripActivity
import com.quaveno.ui.addtrip.tripdetails.TripDetailsActivity
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.oldexpense.CopiedExpenseInfo
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.resolve
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.InfoCard
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Hilt injects intentResolver during super.onCreate, so it is ready before the event collector can
 * call openCustomAttribute.
 */
@AndroidEntryPoint
class TripSummaryActivity : Hilt_TripSummaryActivity() {

    /**
     * The view model is scoped to this activity, so its state and event stream survive
     * configuration changes while the activity is recreated.
     */
    private val viewModel: TripSummaryViewModel by viewModels()

    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * Registered as a property initializer because launchers must be registered before the
     * activity reaches STARTED. Every editor shares it, so any edited Expense lands in updateTrip,
     * and a null result, such as a cancelled editor, changes nothing.
     */
    private val startEditTripForResult = registerForActivityResult(ExpenseResultContract()) { expense ->
        expense?.let {
            viewModel.updateTrip(it)
        }
    }

    private val startPlaceSelectorForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only an OK result is read, so backing out of the selector keeps the current destination.
        if (it.resultCode == RESULT_OK) {
            // The typed getParcelableExtra overload is only used from API 34 on
            val place = if (Build.VERSION.SDK_INT >= 34) {
                it.data?.getParcelableExtra("place_result", Place::class.java)
            } else {
                // Below API 34 the untyped call is used, and the as? cast yields null when the
                // extra is missing or not a Place, which the check below skips.
                @Suppress("DEPRECATION")
                it.data?.getParcelableExtra<Parcelable>("place_result") as? Place
            }
            if (place != null) {
                viewModel.updateDestination(place)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only perDiemAmount is collected from a flow here, and collectAsStateWithLifecycle stops
        // collecting while the activity is below STARTED.
        setContent {
            val perDiemAmount by viewModel.perDiemAmount.collectAsStateWithLifecycle()
            // Arguments are positional, so their order must match TripSummary's parameter list
            // exactly.
            TripSummary(
                { onBackPressed() },
                viewModel.title,
                viewModel.formattedDate,
                perDiemAmount,
                viewModel.rowItems,
                { viewModel.save() },
                viewModel.isSaveActionEnabled,
                viewModel.isEditMode,
                viewModel.isCopiedTrip,
                viewModel.snackbarError,
            )
        }
        // repeatOnLifecycle cancels collection on stop and restarts it on start, so no editor is
        // launched while the activity is in the background.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is TripSummaryViewModel.Event.OpenPlaceSelector -> {
                            openPlaceSelector(event.locationInput)
                        }
                        is TripSummaryViewModel.Event.OpenTripDetails -> {
                            openTripDetails(event.expense)
                        }
                        is TripSummaryViewModel.Event.PerformExpenseOperation -> {
                            performExpenseOperation(event.expenseOperation)
                        }
                        is TripSummaryViewModel.Event.OpenTripName -> {
                            openTripName(event.expense)
                        }
                        is TripSummaryViewModel.Event.OpenThreeMonthRule -> {
                            openThreeMonthRule(event.expense)
                        }
                        is TripSummaryViewModel.Event.OpenMealsAndAccommodation -> {
                            openMealsAndAccommodation(event.expense, event.fromEarlyReturn)
                        }
                        is TripSummaryViewModel.Event.OpenCostUnit -> {
                            openCostUnit(event.expense)
                        }
                        is TripSummaryViewModel.Event.OpenCostCenter -> {
                            openCostCenter(event.expense)
                        }
                        is TripSummaryViewModel.Event.OpenCustomAttribute -> {
                            openCustomAttribute(event.expense, event.customAttribute)
                        }
                        is TripSummaryViewModel.Event.CreateTripOperation -> {
                            showTrip(event.expense)
                        }
                    }
                }
            }
        }
    }

    /**
     * intentResolver picks the editor for this attribute type, and its edited Expense comes back
     * through the shared launcher.
     */
    private fun openCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent = intentResolver.getCustomAttributeIntent(
            this,
            expense,
            customAttribute,
            Mode.Edit,
        )
        startEditTripForResult.launch(intent)
    }

    private fun openCostCenter(trip: Expense) {
        val intent = SelectCostCenterActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    private fun openCostUnit(trip: Expense) {
        val intent = SelectCostUnitActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    private fun openMealsAndAccommodation(trip: Expense, fromEarlyReturn: Boolean) {
        val intent = MealsAndAccommodationActivity.newIntent(this, Mode.Edit, trip, fromEarlyReturn)
        startEditTripForResult.launch(intent)
    }

    /**
     * Unlike the other editors, this one is built without a Mode argument.
     */
    private fun openThreeMonthRule(trip: Expense) {
        val intent = ThreeMonthRuleActivity.newIntent(this, trip)
        startEditTripForResult.launch(intent)
    }

    private fun openTripName(trip: Expense) {
        val intent = ContainerNameActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing TripActivity in the task has every activity above
     * it finished, this one included, and receives the operation as a new intent. Otherwise a
     * fresh instance starts.
     */
    private fun performExpenseOperation(expenseOperation: ExpenseOperation) {
        val intent = Intent(this, TripActivity::class.java).apply {
            putExtra("extra_operation", expenseOperation)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /**
     * Wraps the expense in CreateDraft and returns to MainActivity using the same flags, which
     * clears this screen off the stack.
     */
    private fun showTrip(expense: Expense) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("extra_operation", ExpenseOperation.CreateDraft(expense))
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    /**
     * Restricts the search to cities and pre-fills it with the event's query, which may be null.
     */
    private fun openPlaceSelector(query: String?) {
        val intent = PlaceSelectorActivity.newIntent(
            this,
            PlaceType.City,
            query,
            getString(R.string.trip_details_location_hint)
        )
        startPlaceSelectorForResult.launch(intent)
    }

    private fun openTripDetails(trip: Expense) {
        val intent = TripDetailsActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    companion object {

        /**
         * Extra keys written by newIntent; code reading the trip back must use the same strings.
         */
        private const val BUNDLE_EXPENSE = "extra_expense"

        private const val BUNDLE_COPIED_EXPENSE_INFO = "extra_copied_trip_info"

        /**
         * copiedExpenseInfo defaults to null for ordinary trips, but its key is written either
         * way.
         */
        fun newIntent(
            context: Context,
            trip: Expense,
            copiedExpenseInfo: CopiedExpenseInfo? = null,
        ): Intent {
            return Intent(context, TripSummaryActivity::class.java).apply {
                putExtra(BUNDLE_EXPENSE, trip)
                putExtra(BUNDLE_COPIED_EXPENSE_INFO, copiedExpenseInfo)
            }
        }
    }
}

@Composable
fun TripSummary(
    navigationAction: () -> Unit,
    title: TextWrapper,
    date: TextWrapper?,
    perDiemAmount: Money?,
    rowItems: List<RowItemData>,
    saveAction: () -> Unit,
    saveActionEnabled: Boolean,
    isEditMode: Boolean,
    isCopiedTrip: Boolean,
    snackbarError: TripSummaryViewModel.SnackbarError?
) {
    val context = LocalContext.current
    // The when is an expression over SnackbarError, so a new error case needs its own branch here
    // before this compiles. Null yields no snackbar.
    val errorMessage = when (snackbarError) {
            TripSummaryViewModel.SnackbarError.CalculationError -> stringResource(id = R.string.per_diem_calculation_error)
            null -> null
        }
    // The title is a TextWrapper resolved against the current context, so it can carry either a
    // resource or plain text.
    AppScaffold(
        title = title.resolve(context),
        navigationAction = navigationAction,
        snackbarMessage = errorMessage,
        floatingActionButton = {
            if (isEditMode) {
                // The button appears only in edit mode. It reads create_trip for a copied trip and
                // save otherwise, and saveActionEnabled greys it out.
                TextFloatingActionButton(
                    onClick = saveAction,
                    text = stringResource(
                        if (isCopiedTrip) {
                            R.string.create_trip
                        } else {
                            R.string.save
                        }
                    ),
                    enabled = saveActionEnabled
                )
            }
        }
    ) {
        // rememberScrollState keeps the scroll position across recompositions, for example when
        // perDiemAmount arrives.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = AppTheme.dimensions.large)
        ) {
            // A copied trip gets an explanatory card with large padding in place of the medium top
            // spacer.
            if (isCopiedTrip) {
                InfoCard(
                    text = stringResource(id = R.string.trip_copied_info),
                    modifier = Modifier.padding(
                        AppTheme.dimensions.large
                    )
                )
            } else {
                Spacer(Modifier.height(AppTheme.dimensions.medium))
            }
            // The date line is left out entirely when no date is available.
            date?.let {
                AppText(
                    text = date.resolve(context = context),
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                    color = AppTheme.colors.textSecondary
                )
            }
            Spacer(Modifier.height(AppTheme.dimensions.small))
            // The amount is drawn only once it is non-null, so the screen can show rows before a
            // per-diem value exists.
            perDiemAmount?.let {
                BigMoneyText(
                    money = perDiemAmount,
                    modifier = Modifier.padding(start = AppTheme.dimensions.large)
                )
            }
            Spacer(Modifier.height(AppTheme.dimensions.large))
            // Rows are drawn in the order the view model supplies them.
            rowItems.forEach {
                SummaryRowItem(it)
            }
        }
    }
}

/**
 * Renders fixed sample content: a literal title, a save button with a no-op click, and an amount
 * of 23.4 in euros, which Money shows as 23.40.
 */
@Composable
fun TripSummaryPreview() {
    AppTheme {
        AppScaffold(
            title = "Trip summary",
            navigationAction = {},
            snackbarMessage = null,
            floatingActionButton = {
                TextFloatingActionButton(
                    onClick = {},
                    text = stringResource(R.string.save)
                )
            }
        ) {
            Column {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                BigMoneyText(
                    money = Money.of(CurrencyUnit.EUR, 23.4)
                )
            }
        }
    }
}
