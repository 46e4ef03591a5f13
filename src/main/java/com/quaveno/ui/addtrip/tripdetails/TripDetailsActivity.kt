/*
 * Builds a Jetpack Compose screen for entering a trip's destinations with their start, end and
 * arrival times, backed by a TripDetailsViewModel obtained through viewModels(). The activity
 * passes view model values and callbacks into TripDetailsScreen, and the composables only report
 * clicks back through lambdas. The view model answers with events, which the activity collects
 * while started. It turns them into date-time pickers, a place selector launched for a result, or
 * navigation to other in-flow screens. Place results carry the destination id as a reference so
 * the right destination is updated, and NavigateBack returns the edited expense to the caller and
 * finishes.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TabLayout
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire3
import com.quaveno.utils.DateFormatUtils
import java.util.Date

/**
 * Hosts the trip details flow: it renders view model state, forwards user input to the view model
 * and carries out the view model's events. It keeps no trip state of its own.
 */
@AndroidEntryPoint
class TripDetailsActivity : Hilt_TripDetailsActivity() {

    /**
     * Supplies the intent for the custom attribute screen. It is field-injected by Hilt during
     * super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var intentResolver: IntentResolver
    /**
     * Activity-scoped view model that outlives configuration changes. The pickers and result
     * callbacks report their values to this one instance.
     */
    private val viewModel: TripDetailsViewModel by viewModels()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. A result other than RESULT_OK, such as a cancelled selection,
     * is ignored entirely.
     */
    private val startPlaceSelectorForResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // API 34 and later use the typed getParcelableExtra. Older versions use the
                // deprecated untyped call plus a safe cast, so an extra of the wrong type becomes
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
                // The reference is read the same way as the place. It is the destination id that
                // showPlaceSelector sent out, returned under "extra_reference".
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

                // Runs before the place check, so an OK result with no UUID reference throws
                // IllegalArgumentException even when no place came back.
                requireNotNull(reference)

                // An OK result without a place changes nothing. With a place, the view model
                // matches the reference against its destinations to decide which one receives it.
                if (place != null) {
                    viewModel.selectPlaceForLocation(place, reference)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen callback goes straight to the view model except back navigation, which the
        // activity handles itself. The reuse-old-trip button is only offered outside edit mode.
        setContent {
            TripDetailsScreen(
                navigationAction = { onBackPressed() },
                nextAction = { viewModel.next() },
                nextActionEnabled = viewModel.isNextActionEnabled,
                destinations = viewModel.destinations,
                onDestinationClick = {
                    viewModel.openPlaceSelector(it)
                },
                onArrivalDateClick = {
                    viewModel.openArrivalDateTimeSelection(it)
                },
                tripStartDate = viewModel.tripStartDateTime,
                onStartDateClick = {
                    viewModel.openStartDateTimeSelection()
                },
                tripEndDate = viewModel.tripEndDateTime,
                onEndDateClick = {
                    viewModel.openTripEndDateTimeSelection()
                },
                onAddDestinationClick = {
                    viewModel.addAdditionalDestination()
                },
                onRemoveDestinationClick = {
                    viewModel.removeAdditionalDestination(it)
                },
                showMaxTripDurationError = viewModel.showMaxTripDurationError,
                onSnackbarDismissed = {
                    viewModel.hideMaxTripDurationError()
                },
                isEditMode = viewModel.isEditMode,
                selectedTab = viewModel.selectedTab,
                onTabSelected = {
                    viewModel.selectTab(it)
                },
                onReuseOldTrip = {
                    viewModel.reuseOldTrip()
                },
                showReuseOldTrip = !viewModel.isEditMode
            )
        }

        // Handle events
        lifecycleScope.launch {
            // Collection runs only between onStart and onStop and is restarted on each start.
            // Pickers and activity launches therefore happen only while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    /**
     * Maps each view model event to exactly one UI action. Date bounds and selected values come
     * from the event unchanged, so the view model decides all limits.
     */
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

    /**
     * Opens a city search prefilled with the destination's current place name, or with no input
     * when no place is set yet.
     */
    private fun showPlaceSelector(destination: TripDestination) {
        val intent = PlaceSelectorActivity.newIntent(
            context = this,
            placeType = PlaceType.City,
            input = destination.place?.name,
            inputHint = getString(R.string.trip_details_location_hint),
            reference = destination.id
        )
        // The destination id goes out as reference. The callback reads the reference back
        // to know which destination the chosen place belongs to.
        startPlaceSelectorForResult.launch(intent)
    }

    /**
     * Each call creates a fresh DateTimeSelector shown through supportFragmentManager. The chosen
     * Calendar goes back to the view model, which validates it and may raise the max-duration
     * error.
     */
    private fun showStartDateTimeSelection(
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar?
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

    /**
     * Unlike the start and arrival pickers, no maximum is passed here; only the minimum from the
     * event limits the end time.
     */
    private fun showEndDateTimeSelection(
        selectedCalendar: Calendar,
        minCalendar: Calendar
    ) {
        val dateTimeSelector = DateTimeSelector()
        dateTimeSelector.showDateTimeSelector(
            fragmentManager = supportFragmentManager,
            selectedCalendar = selectedCalendar,
            minCalendar = minCalendar,
            maxCalendar = null
        ) {
            viewModel.selectTripEndDateTime(it)
        }
    }

    /**
     * The clicked destination is captured in the callback, so the picked time is applied to that
     * destination even if others are added or removed meanwhile.
     */
    private fun showArrivalDateTimeSelection(
        tripDestination: TripDestination,
        selectedCalendar: Calendar,
        minCalendar: Calendar,
        maxCalendar: Calendar?
    ) {
        val dateTimeSelector = DateTimeSelector()
        dateTimeSelector.showDateTimeSelector(
            fragmentManager = supportFragmentManager,
            selectedCalendar = selectedCalendar,
            minCalendar = minCalendar,
            maxCalendar = maxCalendar
        ) {
            viewModel.selectArrivalDateTime(tripDestination, it)
        }
    }

    /**
     * Started without a result callback; any change made on that screen reaches this flow through
     * shared state outside this activity, not through a result.
     */
    private fun showCostUnit(expense: Expense) {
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

    /**
     * Returns the expense under "extra_expense", the same key newIntent uses for the input. The
     * caller reads the edited expense from the key it sent, then this activity finishes.
     */
    private fun backToTrip(expense: Expense) {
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
         * The mode is sent as its enum name String under "extra_mode", not as the enum itself. The
         * expense goes under "extra_expense".
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent =
            Intent(context, TripDetailsActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
            }
    }
}

/**
 * Stateless screen: every value arrives as a parameter and every interaction leaves as a lambda.
 * Both tabs show the same destinations, start date and end date.
 */
@Composable
internal fun TripDetailsScreen(
  navigationAction: () -> Unit,
  nextAction: () -> Unit,
  nextActionEnabled: Boolean,
  destinations: List<TripDestination>,
  onDestinationClick: (TripDestination) -> Unit,
  onArrivalDateClick: (TripDestination) -> Unit,
  tripStartDate: Date?,
  onStartDateClick: () -> Unit,
  tripEndDate: Date?,
  onEndDateClick: () -> Unit,
  onAddDestinationClick: () -> Unit,
  onRemoveDestinationClick: (TripDestination) -> Unit,
  showMaxTripDurationError: Boolean,
  onSnackbarDismissed: () -> Unit,
  isEditMode: Boolean,
  selectedTab: TripDetailsTab,
  onTabSelected: (TripDetailsTab) -> Unit,
  onReuseOldTrip: () -> Unit,
  showReuseOldTrip: Boolean
) {
  val scaffoldState = rememberScaffoldState()
  AppScaffold(
    title = stringResource(R.string.trip_details_title),
    navigationAction = navigationAction,
    scaffoldState = scaffoldState,
    actions = {}
  ) {

    // region Snackbar
    val snackbarMessage = stringResource(R.string.per_diem_max_interval_error)

    // Keyed on the flag, so the effect restarts whenever it flips. When true, showSnackbar
    // suspends until the snackbar is dismissed or times out, and only then does
    // onSnackbarDismissed reset the flag. If the flag turns false first, the effect is cancelled
    // before that reset call.
    LaunchedEffect(showMaxTripDurationError) {
      if (showMaxTripDurationError) {
        scaffoldState.snackbarHostState.showSnackbar(snackbarMessage)
        onSnackbarDismissed()
      }
    }
    // endregion

    Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.TopStart
    ) {
      // Both tabs render from one destinations list, so switching tabs loses nothing. Swiping and
      // tapping both report the new tab through onTabSelected.
      TabLayout(
        tabs = listOf(TripDetailsTab.SingleCity, TripDetailsTab.MultiCity),
        horizontalSwipeEnabled = true,
        selectedTab = selectedTab,
        onTabSelected = onTabSelected
      ) { tab ->
        when (tab) {
          // Uses destinations.first(), which throws NoSuchElementException on an empty list, so
          // the list must hold at least one destination. With three destinations, this tab edits
          // only the first; the other two stay in the list.
          TripDetailsTab.SingleCity -> SingleCityPage(
            destination = destinations.first(),
            onLocationClick = { onDestinationClick(destinations.first()) },
            tripStartDate = tripStartDate,
            onStartDateClick = onStartDateClick,
            tripEndDate = tripEndDate,
            onEndDateClick = onEndDateClick
          )
          TripDetailsTab.MultiCity -> MultiCityPage(
            destinations = destinations,
            onDestinationClick = onDestinationClick,
            onArrivalDateClick = onArrivalDateClick,
            tripStartDate = tripStartDate,
            onStartDateClick = onStartDateClick,
            tripEndDate = tripEndDate,
            onEndDateClick = onEndDateClick,
            onAddDestinationClick = onAddDestinationClick,
            onRemoveDestinationClick = onRemoveDestinationClick
          )
        }
      }

      // Drawn after the tabs inside the same Box, so it floats over the page content at the bottom
      // edge.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(AppTheme.dimensions.large)
          .align(Alignment.BottomCenter),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // Buttons shown here: reuse-old-trip on the left when allowed, and the next or save action
        // on the right.
        if (showReuseOldTrip) {
          SecondaryTextFloatingActionButton(
            onReuseOldTrip,
            text = stringResource(R.string.reuse_old_trip),
            contentPadding = PaddingValues()
          )
        } else {
          // With SpaceBetween, a lone child would sit at the start. This zero-width placeholder
          // keeps the action button on the right when reuse is hidden.
          Spacer(Modifier.width(0.dp))
        }

        InFlowActionButton(
          modifier = Modifier
            .align(Alignment.CenterVertically),
          isEditMode = isEditMode,
          isNextActionEnabled = nextActionEnabled,
          onNextClicked = nextAction
        )
      }
    }
  }
}

@Composable
internal fun SingleCityPage(
  destination: TripDestination,
  onLocationClick: () -> Unit,
  tripStartDate: Date?,
  onStartDateClick: () -> Unit,
  tripEndDate: Date?,
  onEndDateClick: () -> Unit
) {
  // Fixed three-row layout without scrolling: start time, a single destination, then end time.
  Column(
    modifier = Modifier
      .padding(top = AppTheme.dimensions.xLarge)
      .fillMaxHeight(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TripDateAndTimeRow(
      date = tripStartDate,
      placeHolderText = stringResource(R.string.trip_details_start_date_time),
      onClick = onStartDateClick
    )
    TripDestinationRow(
      place = destination.place,
      placeHolderText = stringResource(id = R.string.trip_details_where_did_you_travel_to),
      onClick = onLocationClick
    )
    TripDateAndTimeRow(
      date = tripEndDate,
      placeHolderText = stringResource(R.string.trip_details_end_date_time),
      onClick = onEndDateClick
    )
  }
}

@Composable
internal fun MultiCityPage(
  destinations: List<TripDestination>,
  onDestinationClick: (TripDestination) -> Unit,
  onArrivalDateClick: (TripDestination) -> Unit,
  tripStartDate: Date?,
  onStartDateClick: () -> Unit,
  tripEndDate: Date?,
  onEndDateClick: () -> Unit,
  onAddDestinationClick: () -> Unit,
  onRemoveDestinationClick: (TripDestination) -> Unit
) {
  // Scrollable because the destination list can grow. The fabBottomPadding spacer at the end
  // leaves room so the last row is not hidden under the floating bottom buttons.
  Column(
    modifier = Modifier
      .padding(top = AppTheme.dimensions.xLarge)
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    TripDateAndTimeRow(
      date = tripStartDate,
      placeHolderText = stringResource(R.string.trip_details_start_date_time),
      onClick = onStartDateClick
    )

    // Each destination adds a place row and an arrival row. For destinations [A, B, C], A has no
    // remove icon and a disabled arrival row, while B and C are removable and their arrival times
    // can be set.
    destinations.forEachIndexed { index, dest ->
      val isFirst = index == 0
      Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

      TripDestinationRow(
        place = dest.place,
        placeHolderText = if (isFirst) {
          stringResource(R.string.trip_details_where_did_you_travel_to_first)
        } else {
          stringResource(R.string.trip_details_where_next)
        },
        onRemove = if (isFirst) null else {
          { onRemoveDestinationClick(dest) }
        }
      ) { onDestinationClick(dest) }

      TripDateAndTimeRow(
        date = if (isFirst) null else dest.arrivalDate,
        placeHolderText = if (isFirst) {
          stringResource(R.string.trip_details_arrival_not_needed)
        } else {
          stringResource(R.string.trip_details_arrival_date_and_time)
        },
        enabled = !isFirst
      ) { onArrivalDateClick(dest) }
    }

    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

    // Only reports the click; the view model decides what the new destination looks like and
    // appends it to the list.
    AddDestinationButton(onAddDestinationClick)

    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

    TripDateAndTimeRow(
      date = tripEndDate,
      placeHolderText = stringResource(R.string.trip_details_end_date_time),
      onClick = onEndDateClick
    )

    Spacer(modifier = Modifier.height(AppTheme.dimensions.fabBottomPadding))
  }
}

/**
 * Full-width clickable row with an icon and label, centred horizontally.
 */
@Composable
private fun AddDestinationButton(onClick: () -> Unit) {
  Surface(
    modifier = Modifier.clickable(onClick = onClick)
  ) {
    Row(
      modifier = Modifier
        .padding(AppTheme.dimensions.large)
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_add_location_destination),
        contentDescription = null,
        tint = AppTheme.colors.iconSecondary
      )

      Spacer(Modifier.width(AppTheme.dimensions.small))

      Text(
        text = stringResource(R.string.trip_details_add_destination),
        style = AppTheme.typography.mBold,
        color = AppTheme.colors.iconSecondary
      )
    }
  }
}

/**
 * Shared date row for start, end and arrival times. When disabled it has no click handler, so
 * onClick is ignored and the row gets the saphire3 background instead.
 */
@Composable
private fun TripDateAndTimeRow(
  date: Date?,
  placeHolderText: String,
  enabled: Boolean = true,
  onClick: () -> Unit = {}
) {
  // The modifier is picked once for the whole column, so the dividers are part of the click target
  // or the tinted area too.
  val modifier = if (enabled) {
    Modifier.clickable(onClick = onClick)
  } else Modifier.background(saphire3)
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Divider(
      color = AppTheme.colors.buttonDisabled
    )
    Row(
      modifier = Modifier
        .padding(
          horizontal = AppTheme.dimensions.large,
          vertical = 12.dp
        )
        .fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_calendar_simple),
        contentDescription = null,
        tint = AppTheme.colors.iconSecondary
      )
      Spacer(Modifier.width(AppTheme.dimensions.small))
      // A non-null date is formatted with PRESENTATION_DATE_AND_TIME_FORMAT in the primary text
      // colour. A null date shows the placeholder in the secondary colour.
      Text(
        text = date?.let { DateFormatUtils.PRESENTATION_DATE_AND_TIME_FORMAT.format(it) } ?: placeHolderText,
        style = AppTheme.typography.m,
        color = if (date != null) {
          AppTheme.colors.textPrimary
        } else {
          AppTheme.colors.textSecondary
        }
      )
    }
    Divider(
      color = AppTheme.colors.buttonDisabled
    )
  }
}

/**
 * Destination row that opens the place selector when tapped anywhere. It shows a remove icon only
 * when onRemove is given.
 */
@Composable
private fun TripDestinationRow(
  place: Place?,
  placeHolderText: String,
  onRemove: (() -> Unit)? = null,
  onClick: () -> Unit
) {
  Surface(
    modifier = Modifier.clickable(onClick = onClick)
  ) {
    Row(
      modifier = Modifier
        .padding(horizontal = AppTheme.dimensions.large)
        .fillMaxWidth(),
      verticalAlignment = Alignment.Top,
      horizontalArrangement = Arrangement.Start
    ) {
      Icon(
        painter = painterResource(id = R.drawable.ic_location_dotted_line),
        contentDescription = null,
        tint = AppTheme.colors.iconSecondary
      )
      Spacer(Modifier.width(AppTheme.dimensions.small))
      Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // Falls back to the placeholder when there is no place or the place has no name. The
        // colour test below uses the same place?.name check, so text and colour always agree.
        Text(
          text = place?.name ?: placeHolderText,
          modifier = Modifier.padding(vertical = 12.dp),
          style = AppTheme.typography.m,
          color = if (place?.name != null) {
            AppTheme.colors.textPrimary
          } else {
            AppTheme.colors.textSecondary
          }
        )
        // The inner IconButton handles its own taps, so pressing remove calls onRemove rather than
        // the row's onClick.
        if (onRemove != null) {
          IconButton(
            onClick = onRemove,
            content = {
              Icon(
                painter = painterResource(id = R.drawable.ic_destination_remove),
                contentDescription = null
              )
            }
          )
        }
      }
    }
  }
}
