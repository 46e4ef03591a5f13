/*
 * A single Compose preview of TripDetailsScreen, drawn with a background and wrapped in AppTheme.
 * The screen takes every piece of state as a parameter. The preview feeds it literal values and
 * no-op lambdas for all navigation, date, destination, tab, snackbar and reuse callbacks. It shows
 * the multi-city tab with isEditMode false and the reuse-old-trip option turned on.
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
 * Two destinations show both the fixed first stop and a removable second stop with an empty place.
 */
@Preview(showBackground = true)
@Composable
private fun TripDetailsScreenPreview() {
  // showBackground on the annotation gives the preview an opaque backdrop, and AppTheme supplies
  // the app theme to everything inside.
  AppTheme {
    // tripStartDate and tripEndDate come from two separate Date() calls, so the end can be a few
    // milliseconds after the start; both reflect the moment of rendering. The first destination is
    // a Place named Paris with latitude and longitude 0.0, and the second, TripDestination(), uses
    // that class's defaults. nextActionEnabled and showMaxTripDurationError are both false, so
    // neither an enabled next action nor the duration error appears. selectedTab is fixed to
    // MultiCity and onTabSelected does nothing, so tapping a tab in an interactive preview leaves
    // the view unchanged.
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
