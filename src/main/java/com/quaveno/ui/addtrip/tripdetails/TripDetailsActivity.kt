package com.quaveno.ui.addtrip.tripdetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.container.name.ContainerNameActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.oldexpense.SelectOldExpenseActivity
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel
import com.quaveno.ui.placeselector.PlaceSelectorActivity
import com.quaveno.ui.placeselector.PlaceType
import com.quaveno.utils.IntentResolver
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripDetailsActivity : Hilt_TripDetailsActivity() {

    @Inject
    lateinit var intentResolver: IntentResolver
    private val viewModel: TripDetailsViewModel by viewModels()

    /**
     * Handles every place-selector launch. Only RESULT_OK results are read, so a cancelled
     * selector changes nothing.
     */
    private val startPlaceSelectorForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On API 34 and above the typed overload is used. Older versions fall back to the
                // deprecated untyped call with a safe cast, so a value of another type becomes
                // null instead of throwing.
                val place = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.data?.getParcelableExtra(
                        "place_result",
                        Place::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    result.data?.getParcelableExtra<Parcelable>("place_result") as? Place
                }
                // Read the same way as the place: typed on API 34 and above, otherwise a safe cast
                // to UUID.
                val reference =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        result.data?.getSerializableExtra(
                            "extra_reference",
                            UUID::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getSerializableExtra("extra_reference") as? UUID
                    }

                // Throws IllegalArgumentException when an OK result carries no UUID under
                // "extra_reference". This runs before the place check, so a missing reference
                // fails even when no place came back.
                requireNotNull(reference)

                // A null place is ignored, so the destination keeps its current place.
                if (place != null) {
                    viewModel.selectPlaceForLocation(place, reference)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every UI callback only forwards to the view model. Navigation and pickers run in
        // handleEvent, so the screen itself never starts activities.
        setContent {
            TripDetailsScreen(
                navigateUp = { onBackPressed() },
                next = { viewModel.next() },
                canProceed = viewModel.isNextActionEnabled,
                destinations = viewModel.destinations,
                selectPlace = {
                    viewModel.openPlaceSelector(it)
                },
                selectArrivalDate = {
                    viewModel.openArrivalDateTimeSelection(it)
                },
                tripStartDateTime = viewModel.tripStartDateTime,
                selectTripStartDateTime = {
                    viewModel.openStartDateTimeSelection()
                },
                tripEndDateTime = viewModel.tripEndDateTime,
                selectTripEndDateTime = {
                    viewModel.openTripEndDateTimeSelection()
                },
                addAdditionalDestination = {
                    viewModel.addAdditionalDestination()
                },
                removeAdditionalDestination = {
                    viewModel.removeAdditionalDestination(it)
                },
                showMaxTripDurationError = viewModel.showMaxTripDurationError,
                hideMaxTripDurationError = {
                    viewModel.hideMaxTripDurationError()
                },
                editMode = viewModel.isEditMode,
                selectedTab = viewModel.selectedTab,
                selectTab = {
                    viewModel.selectTab(it)
                },
                reuseOldTrip = {
                    viewModel.reuseOldTrip()
                },
                canReuseOldTrip = !viewModel.isEditMode
            )
        }

        // Handle events
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED. Collection stops
            // in onStop and restarts in onStart, so no dialog or screen is opened while the
            // activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: TripDetailsViewModel.Event) {
        when (event) {
            is TripDetailsViewModel.Event.OpenPlaceSelection -> {
                showPlaceSelector(event.destination)
            }

            is TripDetailsViewModel.Event.OpenStartDateSelection -> {
                showStartDateTimeSelection(
                    selectedCalendar = event.selectedCalendar,
                    minCalendar = event.minCalendar,
                    maxCalendar = event.maxCalendar
                )
            }

            is TripDetailsViewModel.Event.OpenEndDateTimeSelection -> {
                showEndDateTimeSelection(
                    selectedCalendar = event.selectedCalendar,
                    minCalendar = event.minCalendar
                )
            }

            is TripDetailsViewModel.Event.OpenArrivalDateTimeSelection -> {
                showArrivalDateTimeSelection(
                    tripDestination = event.tripDestination,
                    selectedCalendar = event.selectedCalendar,
                    minCalendar = event.minCalendar,
                    maxCalendar = event.maxCalendar
                )
            }

            is TripDetailsViewModel.Event.NavigateToCostUnitScreen -> {
                showCostUnit(event.expense)
            }

            is TripDetailsViewModel.Event.NavigateToCostCenterScreen -> {
                showCostCenter(event.expense)
            }

            is TripDetailsViewModel.Event.NavigateToCustomAttributeScreen -> {
                showCustomAttribute(event.expense, event.customAttribute)
            }

            is TripDetailsViewModel.Event.NavigateToTripNameScreen -> {
                showTripName(event.expense)
            }

            is TripDetailsViewModel.Event.NavigateBack -> {
                backToTrip(event.expense)
            }

            is TripDetailsViewModel.Event.NavigateToReuseOldTrip -> {
                showReuseOldTrip()
            }
        }
    }

    private fun showPlaceSelector(destination: TripDestination) {
        val intent = PlaceSelectorActivity.newIntent(
            context = this,
            placeType = PlaceType.City,
            initInputText = destination.place?.name,
            emptyHint = getString(R.string.trip_details_location_hint),
            referenceRequest = destination.id
        )
        // The destination id goes out as referenceRequest. The callback reads the reference back
        // to know which destination the chosen place belongs to.
        startPlaceSelectorForResult.launch(intent)
    }

    private fun showStartDateTimeSelection(
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar
    ) {
        val dateTimeSelector = DateTimeSelector()
        dateTimeSelector.showDateTimeSelector(
            fragmentManager = supportFragmentManager,
            selectedCalendar = selectedCalendar,
            minCalendar = minCalendar,
            maxCalendar = maxCalendar
        ) {
            viewModel.selectTripStartDateTime(it)
        }
    }

    private fun showEndDateTimeSelection(
        selectedCalendar: Calendar,
        minCalendar: Calendar
    ) {
        val dateTimeSelector = DateTimeSelector()
        // Unlike the start and arrival pickers, the end picker has no upper bound because
        // maxCalendar is null. Only the view model's minCalendar limits it.
        dateTimeSelector.showDateTimeSelector(
            fragmentManager = supportFragmentManager,
            selectedCalendar = selectedCalendar,
            minCalendar = minCalendar,
            maxCalendar = null
        ) {
            viewModel.selectTripEndDateTime(it)
        }
    }

    private fun showArrivalDateTimeSelection(
        tripDestination: TripDestination,
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar
    ) {
        val dateTimeSelector = DateTimeSelector()
        dateTimeSelector.showDateTimeSelector(
            fragmentManager = supportFragmentManager,
            selectedCalendar = selectedCalendar,
            minCalendar = minCalendar,
            maxCalendar = maxCalendar
        ) {
            // The destination is captured when the picker opens, so the chosen time goes to the
            // destination that asked for it.
            viewModel.selectArrivalDateTime(tripDestination, it)
        }
    }

    private fun showCostUnit(expense: Expense) {
        // Sub-screens are always opened with Mode.InFLow, whatever mode this activity was started
        // with. They start without a result callback, so nothing they return reaches this
        // activity.
        val costUnitIntent = SelectCostUnitActivity.newIntent(this, Mode.InFLow, expense)
        startActivity(costUnitIntent)
    }

    private fun showCostCenter(expense: Expense) {
        val intent = SelectCostCenterActivity.newIntent(this, Mode.InFLow, expense)
        startActivity(intent)
    }

    private fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val customAttIntent = intentResolver.getCustomAttributeIntent(
            this,
            expense,
            customAttribute,
            Mode.InFLow
        )
        startActivity(customAttIntent)
    }

    private fun backToTrip(expense: Expense) {
        // Returns the edited expense under "extra_expense", the same key newIntent uses for the
        // input. A caller can read both with one key.
        val intent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showTripName(expense: Expense) {
        val containerNameScreen = ContainerNameActivity.newIntent(this, Mode.InFLow, expense)
        startActivity(containerNameScreen)
    }

    private fun showReuseOldTrip() {
        val intent = SelectOldExpenseActivity.newIntent(this, SelectOldExpenseViewModel.ExpenseType.TRIP)
        startActivity(intent)
    }

    companion object {

        /**
         * The mode is stored as its enum name, not as a serializable value. The reader must turn
         * it back with the enum's valueOf, and renaming a Mode constant changes the stored string.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent =
            Intent(context, TripDetailsActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
            }
    }
}
