/*
 * Holds one composable lambda that renders TripSummary with fixed values: a single Paris
 * destination row, a date range row and a three month rule row answered "No", with edit and
 * copied-trip flags on and no snackbar error.
 */
package com.quaveno.ui.addtrip.tripsummary

import androidx.compose.runtime.Composable
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Money.ofMinor counts in the currency's minor units, so 2314L in euros shows as 23.14 EUR.
 */
internal object ComposableSingletonsTripSummaryActivityKt {
    /**
     * Kept in a var, so it can be reassigned. Every callback passed in is empty, so clicks and the
     * save action do nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {
        TripSummary(
            navigationAction = {},
            title = TextWrapper.StringResource(R.string.per_diem),
            date = TextWrapper.StringResource(
                R.string.trip_from_to_date,
                "15.03.2022",
                "28.03.2022"
            ),
            perDiemAmount = Money.ofMinor(CurrencyUnit.EUR, 2314L),
            rowItems = listOf(
                RowItemData(
                    name = TextWrapper.QuantityStringResource(R.plurals.trip_summary_destination, 1),
                    value = RowItemValue.Value(TextWrapper.StringWrapper("Paris")),
                    onClick = {}
                ),
                RowItemData(
                    name = TextWrapper.StringResource(R.string.date),
                    value = RowItemValue.Value(
                        TextWrapper.StringResource(
                            R.string.trip_from_to_date,
                            "15.03.2022",
                            "28.03.2022"
                        )
                    )
                ),
                RowItemData(
                    name = TextWrapper.StringResource(R.string.trip_three_month_rule),
                    value = RowItemValue.Value(value = TextWrapper.StringWrapper("No"))
                )
            ),
            saveAction = {},
            saveActionEnabled = true,
            isEditMode = true,
            isCopiedTrip = true,
            snackbarError = null
        )
    }
}
