/*
 * Feeds the saved state and the recreation validator into the shared date-range picker view model.
 */
package com.quaveno.ui.benefits.recreation.dates

import androidx.lifecycle.SavedStateHandle
import com.quaveno.ui.daterangeselector.DateRangePickerViewModel
import javax.inject.Inject

class RecreationDatesViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        recreationDatesValidator: RecreationDatesValidator
) : DateRangePickerViewModel(
        savedStateHandle,
        recreationDatesValidator
)
