/*
 * Compose previews of MealsAndAccommodationScreen, each rendered at six device sizes by the
 * repeated @Preview annotations. The sizes let the layout be checked from 291 dp wide up to 1280
 * dp wide. Both previews build a MealsAndAccommodationViewModel.ViewState by hand with the shared
 * fakePerDiemsConfig days, a total deduction of 10 EUR and an empty category set. Every callback
 * is a no-op lambda, so nothing in the preview reacts to input. The two ViewStates differ in
 * exactly three fields: isIndividualAccountingEnabled, isTrip and isTransportationRequired.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemDayUiModel
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemUiSelectionState
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.SnackbarError
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.SingleDotEllipsisText
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.blueSteel100
import com.quaveno.ui.theme.blueSteel20
import com.quaveno.ui.theme.saphire100
import com.quaveno.ui.theme.saphire15
import com.quaveno.ui.theme.saphire3

import java.math.BigDecimal

import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Accommodations are on in this preview, showing the four-column layout.
 */
@Composable
@Preview(name = "Phone", widthDp = 320, heightDp = 640)
@Preview(name = "Small Phone", widthDp = 291, heightDp = 512)
@Preview(name = "Foldable", widthDp = 673, heightDp = 841)
@Preview(name = "Tablet", widthDp = 1280, heightDp = 800)
@Preview(name = "Landscape Foldable", widthDp = 841, heightDp = 673)
@Preview(name = "Landscape Tablet", widthDp = 800, heightDp = 1280)
private fun MealsAndAccommodationScreenPreview() {
    // Private, so only preview tooling reaches this function; AppTheme wraps the screen so it
    // renders with the app theme rather than bare defaults.
    AppTheme {
        // Money.of accepts BigDecimal.TEN because its scale of 0 fits within the two decimal
        // places of EUR; an amount such as 10.005 would make it throw ArithmeticException.
        // snackbarError is null, so no error is passed in. The two-argument lambda for
        // onSinglePerDiemItemSelected ignores both values it receives.
        MealsAndAccommodationScreen(
            viewState = MealsAndAccommodationViewModel.ViewState(
                totalDeduction = Money.of(CurrencyUnit.EUR, BigDecimal.TEN),
                isIndividualAccountingEnabled = true,
                tripId = null,
                perDiemDays = fakePerDiemsConfig,
                categories = emptySet(),
                editMode = true,
                addMode = null,
                isTrip = false,
                isTransportationRequired = false,
                isSubmissionInProgress = false,
                isLoading = false,
                mode = Mode.Default
            ),
            onPerDiemHeaderSelected = {},
            onSinglePerDiemItemSelected = {_, _ ->},
            onNextButtonClicked = {},
            navigationAction = {},
            snackbarError = null,
            onSnackbarDismissed = {},
            onEarlyReturnSwitched = {}
        )
    }
}


/**
 * Same screen with accommodations off, showing three columns. isTrip is true, so the button reads
 * "submit trip".
 */
@Composable
@Preview(name = "Phone", widthDp = 320, heightDp = 640)
@Preview(name = "Small Phone", widthDp = 291, heightDp = 512)
@Preview(name = "Foldable", widthDp = 673, heightDp = 841)
@Preview(name = "Tablet", widthDp = 1280, heightDp = 800)
@Preview(name = "Landscape Foldable", widthDp = 841, heightDp = 673)
@Preview(name = "Landscape Tablet", widthDp = 800, heightDp = 1280)
private fun MealsAndAccommodationScreenNoAccommPreview() {
    // Setting isIndividualAccountingEnabled to false and both isTrip and isTransportationRequired
    // to true is the whole difference from the preview above. Everything else, including the
    // per-diem days and the deduction, is identical, so any visual difference comes from those
    // three flags.
    AppTheme {
        // tripId stays null although isTrip is true, so this preview pairs trip mode with no trip
        // id; the deduction is again 10 EUR.
        MealsAndAccommodationScreen(
            viewState = MealsAndAccommodationViewModel.ViewState(
                totalDeduction = Money.of(CurrencyUnit.EUR, BigDecimal.TEN),
                isIndividualAccountingEnabled = false,
                tripId = null,
                perDiemDays = fakePerDiemsConfig,
                categories = emptySet(),
                editMode = true,
                addMode = null,
                isTrip = true,
                isTransportationRequired = true,
                isSubmissionInProgress = false,
                isLoading = false,
                mode = Mode.Default,
            ),
            onPerDiemHeaderSelected = {},
            onSinglePerDiemItemSelected = {_, _ ->},
            onNextButtonClicked = {},
            navigationAction = {},
            snackbarError = null,
            onSnackbarDismissed = {},
            onEarlyReturnSwitched = {}
        )
    }
}
