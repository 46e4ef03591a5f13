@file:JvmName("RowItemDataGeneratorKt")

package com.quaveno.ui.addtrip.tripsummary

import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.TextWrapper.StringResource
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.getEndDate
import com.quaveno.utils.getStartDate

/**
 * The date range from start date to end date, both in the presentation format,
 * or null if either date is missing.
 */
val PerDiem.formattedDate: TextWrapper?
    get() {
        val startDate = getStartDate()
        val endDate = getEndDate()

        // Both ends are required; a trip with only a start or only an end date yields null rather
        // than a half range.
        return if (startDate != null && endDate != null) {
            // Both dates use the same presentation format before being placed into the from-to
            // string.
            val formattedStartDate = DateFormatUtils.PRESENTATION_FORMAT.format(startDate)
            val formattedEndDate = DateFormatUtils.PRESENTATION_FORMAT.format(endDate)
            StringResource(R.string.trip_from_to_date, formattedStartDate, formattedEndDate)
        } else {
            null
        }
    }
