package com.quaveno.ui.daterangeselector

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * This class represents a date range between [startTime] and [endTime].
 */
@Parcelize
data class DateRange(val startTime: Long, val endTime: Long) : Parcelable {

    /**
     * The duration between startTime and endTime.
     */
    @IgnoredOnParcel
    val durationTime = endTime - startTime
}
