/*
 * Defines the two tabs of the trip details screen, single city and multi city; each hands its
 * string resource to TabItem as the label.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.annotation.StringRes
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.TabItem

sealed class TripDetailsTab(@StringRes val labelResId: Int) : TabItem(
    label = TextWrapper.StringResource(labelResId)
) {
    data object SingleCity : TripDetailsTab(R.string.trip_details_single_city)
    data object MultiCity : TripDetailsTab(R.string.trip_details_multi_city)
}
