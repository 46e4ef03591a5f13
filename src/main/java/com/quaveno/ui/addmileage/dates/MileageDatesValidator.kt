/*
 * Date-range rule for mileage: a start is required, an end is optional, and an end strictly before
 * the start is rejected.
 */
package com.quaveno.ui.addmileage.dates

import com.quaveno.ui.daterangeselector.DateRangeValidator
import javax.inject.Inject

class MileageDatesValidator @Inject constructor() : DateRangeValidator {
    override fun isValid(startDateTime: Long?, endDateTime: Long?): DateRangeValidator.Validity {
        return when {
            startDateTime == null -> DateRangeValidator.Validity.Invalid()
            // Equal start and end pass, so a same-day round trip is valid.
            endDateTime != null && endDateTime < startDateTime ->
                DateRangeValidator.Validity.Invalid()
            else -> DateRangeValidator.Validity.Valid
        }
    }
}
