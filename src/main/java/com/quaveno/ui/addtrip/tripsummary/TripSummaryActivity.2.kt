package com.quaveno.ui.addtrip.tripsummary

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
import com.quaveno.R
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
    // Read once during composition, so `TextWrapper` values can be resolved outside
    // `stringResource`.
    val context = LocalContext.current
    // A `when` used as a value must cover every case, so any new snackbar error type has to be
    // given a message here before this compiles.
    val errorMessage = when (snackbarError) {
            TripSummaryViewModel.SnackbarError.CalculationError -> stringResource(id = R.string.per_diem_calculation_error)
            null -> null
        }
    AppScaffold(
        title = title.resolve(context),
        navigationAction = navigationAction,
        errorMessage = errorMessage,
        floatingActionButton = {
            if (isEditMode) {
                // The save button exists only in edit mode. A copied trip is labelled "create"
                // rather than "save", since saving it makes a new trip.
                TextFloatingActionButton(
                    onClick = saveAction,
                    title = stringResource(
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
        // Scrolls vertically because the number of row items is not bounded.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = AppTheme.dimensions.large)
        ) {
            // A copied trip shows an info card with its own padding. Otherwise a medium spacer
            // keeps the content off the top bar.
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
            date?.let {
                AppText(
                    text = date.resolve(context = context),
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                    color = AppTheme.colors.textSecondary
                )
            }
            Spacer(Modifier.height(AppTheme.dimensions.small))
            // Without an amount the money text is skipped, but the spacers around it stay, so the
            // row list keeps the same top offset.
            perDiemAmount?.let {
                BigMoneyText(
                    money = perDiemAmount,
                    modifier = Modifier.padding(start = AppTheme.dimensions.large)
                )
            }
            Spacer(Modifier.height(AppTheme.dimensions.large))
            rowItems.forEach {
                SummaryRowItem(it)
            }
        }
    }
}

/**
 * A fixed-data preview with a sample EUR amount and no row items.
 */
@Composable
fun TripSummaryPreview() {
    AppTheme {
        AppScaffold(
            title = "Trip summary",
            navigationAction = {},
            errorMessage = null,
            floatingActionButton = {
                TextFloatingActionButton(
                    onClick = {},
                    title = stringResource(R.string.save)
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
