/*
 * Chooses the page for the selected trip details tab and passes the stored dates, destinations and
 * click callbacks into it. Both pages share the start and end date handlers. The single city page
 * gets only the first destination, and its location click goes to onDestinationClick for that
 * destination. Any other tab value shows nothing.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.compose.runtime.Composable
import java.util.Date

internal class TripDetailsTabContent(
    private val destinations: List<TripDestination>,
    private val tripStartDate: Date?,
    private val onStartDateClick: () -> Unit,
    private val tripEndDate: Date?,
    private val onEndDateClick: () -> Unit,
    private val onDestinationClick: (TripDestination) -> Unit,
    private val onArrivalDateClick: (TripDestination) -> Unit,
    private val onAddDestinationClick: () -> Unit,
    private val onRemoveDestinationClick: (TripDestination) -> Unit
) {

    @Composable
    operator fun invoke(tab: TripDetailsTab) {
        when (tab) {
            TripDetailsTab.SingleCity -> {
                SingleCityPage(
                    destination = destinations.first(),
                    onLocationClick = { onDestinationClick(destinations.first()) },
                    tripStartDate = tripStartDate,
                    onStartDateClick = onStartDateClick,
                    tripEndDate = tripEndDate,
                    onEndDateClick = onEndDateClick
                )
            }

            TripDetailsTab.MultiCity -> {
                MultiCityPage(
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
            else -> { }
        }
    }
}
