package com.quaveno.ui.addtrip.tripdetails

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
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TabLayout
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire3
import com.quaveno.utils.DateFormatUtils
import java.util.Date

/**
 * Stateless screen: all trip data, tab selection and the snackbar flag come from the caller, and
 * every user action is reported through callbacks.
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

    // Keyed on the flag, so the effect restarts only when the flag changes. showSnackbar suspends
    // until the snackbar is dismissed or times out. onSnackbarDismissed must then reset the flag
    // to false, or a later true would not show the message again. If the flag turns false while
    // the snackbar is showing, the effect is cancelled and onSnackbarDismissed is not called.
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
      TabLayout(
        tabs = listOf(TripDetailsTab.SingleCity, TripDetailsTab.MultiCity),
        canSwipe = true,
        selectedTab = selectedTab,
        onTabSelected = onTabSelected
      ) { tab ->
        when (tab) {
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

      // This Row is drawn over the tab content, pinned to the bottom of the Box, so it stays put
      // while the pages scroll.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(AppTheme.dimensions.large)
          .align(Alignment.BottomCenter),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        if (showReuseOldTrip) {
          SecondaryTextFloatingActionButton(
            onReuseOldTrip,
            text = stringResource(R.string.reuse_old_trip),
            margin = PaddingValues()
          )
        } else {
          // A zero-width placeholder keeps two children in the Row. With only one child,
          // SpaceBetween would place the action button at the start instead of the end.
          Spacer(Modifier.width(0.dp))
        }

        InFlowActionButton(
          modifier = Modifier
            .align(Alignment.CenterVertically),
          isEditMode = isEditMode,
          enabled = nextActionEnabled,
          action = nextAction
        )
      }
    }
  }
}

@Composable
private fun SingleCityPage(
  destination: TripDestination,
  onLocationClick: () -> Unit,
  tripStartDate: Date?,
  onStartDateClick: () -> Unit,
  tripEndDate: Date?,
  onEndDateClick: () -> Unit
) {
  // This page has a fixed set of three rows, so it fills the height without scrolling.
  // MultiCityPage scrolls because its list of stops can grow.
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
private fun MultiCityPage(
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

    // The first stop has no remove button and a disabled arrival row. Every later stop can be
    // removed and takes its own arrival date.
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

    AddDestinationButton(onAddDestinationClick)

    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

    TripDateAndTimeRow(
      date = tripEndDate,
      placeHolderText = stringResource(R.string.trip_details_end_date_time),
      onClick = onEndDateClick
    )

    // Extra bottom space lets the end-date row scroll clear of the button row, which overlays the
    // bottom of this page.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.fabBottomPadding))
  }
}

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
        style = AppTheme.typography.b,
        color = AppTheme.colors.iconSecondary
      )
    }
  }
}

@Composable
private fun TripDateAndTimeRow(
  date: Date?,
  placeHolderText: String,
  enabled: Boolean = true,
  onClick: () -> Unit = {}
) {
  // A disabled row gets no click handler, so onClick is never invoked. It is shaded instead to
  // mark it as not editable.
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
        // The remove button appears only when a handler is passed, which MultiCityPage does for
        // every stop but the first.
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

/**
 * Two destinations show both the fixed first stop and a removable second stop with an empty place.
 */
@Preview(showBackground = true)
@Composable
private fun TripDetailsScreenPreview() {
  AppTheme {
    TripDetailsScreen(
      navigationAction = {},
      nextAction = {},
      isEditMode = false,
      nextActionEnabled = false,
      destinations = listOf(
        TripDestination(
          place = Place(
            name = "Paris",
            lat = 0.0,
            long = 0.0
          )
        ),
        TripDestination()
      ),
      tripStartDate = Date(),
      tripEndDate = Date(),
      onArrivalDateClick = {},
      onDestinationClick = {},
      onStartDateClick = {},
      onEndDateClick = {},
      onAddDestinationClick = {},
      onRemoveDestinationClick = {},
      showMaxTripDurationError = false,
      onSnackbarDismissed = {},
      selectedTab = TripDetailsTab.MultiCity,
      onTabSelected = {},
      onReuseOldTrip = {},
      showReuseOldTrip = true
    )
  }
}
