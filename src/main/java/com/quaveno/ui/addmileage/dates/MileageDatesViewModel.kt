/*
 * View model for the mileage date picker; it hands the generic range-picker base its saved-state
 * handle and the mileage validator.
 */
package com.quaveno.ui.addmileage.dates

import androidx.lifecycle.SavedStateHandle
import com.quaveno.ui.daterangeselector.DateRangePickerViewModel
import javax.inject.Inject

class MileageDatesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    mileageDatesValidator: MileageDatesValidator
) : DateRangePickerViewModel(savedStateHandle, mileageDatesValidator)
