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

@AndroidEntryPoint
class TripSummaryActivity : Hilt_TripSummaryActivity() {

    private val viewModel: TripSummaryViewModel by viewModels()

    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * This one launcher serves every edit screen opened in Mode.Edit. A null expense, as when the
     * screen is cancelled, is ignored. A returned expense replaces the trip in the view model.
     */
    private val startEditTripForResult = registerForActivityResult(ExpenseResultContract()) { expense ->
        expense?.let {
            viewModel.updateTrip(it)
        }
    }

    private val startPlaceSelectorForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled selector or a result without a "place_result" extra leaves the destination
        // unchanged.
        if (it.resultCode == RESULT_OK) {
            // The typed getParcelableExtra overload is only used from API 34 on
            val place = if (Build.VERSION.SDK_INT >= 34) {
                it.data?.getParcelableExtra("place_result", Place::class.java)
            } else {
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
        setContent {
            // Only the per-diem amount is observed here, and only while the lifecycle is at least
            // STARTED. The other values are passed to TripSummary as they are.
            val perDiemAmount by viewModel.perDiemAmount.collectAsStateWithLifecycle()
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
        // Events are collected only while the activity is at least STARTED. Collection is
        // cancelled on stop and restarted on start, so no screen is launched from the background.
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

    private fun openCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent = intentResolver.getCustomAttributeIntent(
            this,
            expense,
            customAttribute,
            Mode.Edit,
        )
        // The custom-attribute screen reports back through the same launcher, so an edited
        // attribute reaches the view model as a whole updated expense.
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

    private fun openThreeMonthRule(trip: Expense) {
        // Unlike the other edit screens, this one is opened without a Mode.
        val intent = ThreeMonthRuleActivity.newIntent(this, trip)
        startEditTripForResult.launch(intent)
    }

    private fun openTripName(trip: Expense) {
        val intent = ContainerNameActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    private fun performExpenseOperation(expenseOperation: ExpenseOperation) {
        val intent = Intent(this, TripActivity::class.java).apply {
            putExtra("extra_operation", expenseOperation)
            // With CLEAR_TOP and SINGLE_TOP, an existing TripActivity in the task is reused
            // through onNewIntent, and every activity above it, this one included, is finished.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun showTrip(expense: Expense) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // The created trip is sent back to MainActivity as a CreateDraft operation. The flags
            // clear everything above MainActivity, so the add-trip screens are finished.
            putExtra("extra_operation", ExpenseOperation.CreateDraft(expense))
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun openPlaceSelector(query: String) {
        val intent = PlaceSelectorActivity.newIntent(
            this,
            PlaceType.City,
            query,
            getString(R.string.trip_details_location_hint)
        )
        // The current location text pre-fills the search. The chosen place comes back through
        // startPlaceSelectorForResult.
        startPlaceSelectorForResult.launch(intent)
    }

    private fun openTripDetails(trip: Expense) {
        val intent = TripDetailsActivity.newIntent(this, Mode.Edit, trip)
        startEditTripForResult.launch(intent)
    }

    companion object {

        private const val BUNDLE_EXPENSE = "extra_expense"

        private const val BUNDLE_COPIED_EXPENSE_INFO = "extra_copied_trip_info"

        fun newIntent(
            context: Context,
            trip: Expense,
            copiedExpenseInfo: CopiedExpenseInfo? = null,
        ): Intent {
            return Intent(context, TripSummaryActivity::class.java).apply {
                putExtra(BUNDLE_EXPENSE, trip)
                // A null copiedExpenseInfo still adds the key, with a null value.
                putExtra(BUNDLE_COPIED_EXPENSE_INFO, copiedExpenseInfo)
            }
        }
    }
}
