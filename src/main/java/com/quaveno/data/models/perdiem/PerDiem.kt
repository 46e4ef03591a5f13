/*
 * Holds a trip's per-day meal and accommodation selections and its location segments, and is
 * Parcelable so it can pass between Android components. reGeneratePerDiem rebuilds both lists from
 * TripDestinations, with one day for each calendar day from start to end, then copies back the
 * selections for dates the old and new lists share. The early-return rule is checked once before
 * the rebuild to decide which old selections carry over, and once after it to set
 * isEarlyReturnApplied. The other members read the two lists to count meals, build display names
 * and check the segments.
 */
package com.quaveno.data.models.perdiem

import android.os.Parcelable
import com.quaveno.data.models.login.PerDiemDayDefaultSelection
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addtrip.tripdetails.TripDestinations
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.areMealsEnabledForTheItem
import com.quaveno.utils.is2orMoreDaysTrip
import com.quaveno.utils.getEndDate
import com.quaveno.utils.isAccommodationEnabledForItem
import kotlinx.parcelize.Parcelize
import java.util.Calendar
import java.util.Date

@Parcelize
data class PerDiem(
    var days: List<PerDiemDay>? = null,
    var segments: List<PerDiemSegment>? = null,
    var isVoided: Boolean = false,
    var isThreeMonthRuleDetected: Boolean = false,
    var isThreeMonthRuleApplied: Boolean = false,
    var isEarlyReturnApplied: Boolean = false
) : Parcelable {

    /**
     * For each day that areMealsEnabledForTheItem accepts, counts its selected breakfast, lunch
     * and dinner, and returns 0 when days is null; e.g. one accepted day with breakfast and dinner
     * plus one rejected day gives 2.
     */
    fun numberOfMeals(earlyReturnRuleApplicable: Boolean): Int {
        return days?.sumBy { day ->
            if (areMealsEnabledForTheItem(day, earlyReturnRuleApplicable)) {
                var countCounter = 0
                if (day.breakfast) countCounter++
                if (day.lunch) countCounter++
                if (day.dinner) countCounter++
                countCounter
            } else {
                0
            }
        } ?: 0
    }

    val suggestedTripName: String get() {
        // Keeps the text before the first ", " of the first segment's name, so "Paris, France"
        // gives "Paris", and gives an empty string when there is no segment or name.
        return segments?.firstOrNull()?.locationName?.split(", ")?.firstOrNull().orEmpty()
    }

    /**
     * Returns null when segments is null, and also for an empty list, through firstOrNull.
     */
    val locationString: String? get() {
        return segments?.let { segmentItems ->
            if (segmentItems.size > 1) {
                // With several segments, skips null names and joins the short names with
                // joinToString's default ", " separator; a single segment returns its full name.
                segmentItems
                    .asSequence()
                    .mapNotNull { it.locationName }
                    .mapNotNull { it.split(", ").firstOrNull() }
                    .joinToString()
            } else {
                segmentItems.firstOrNull()?.locationName
            }
        }
    }

    fun getFirstDestination(): Place? {
        return segments?.firstOrNull()?.let { Place(it.locationName, it.googlePlaceId) }
    }

    /**
     * Elvis binds tighter than the comparison, so a null list counts as size 0 and is not
     * multi-destination.
     */
    val isMultiDestination: Boolean get() = segments?.size ?: 0 > 1

    fun isValid(): Boolean {
        // Null segments are invalid, but an empty list passes because the loop never runs.
        val segmentItems = segments ?: return false
        segmentItems.forEach {
            val start = parseDateTime(it.from)
            val end = parseDateTime(it.to)

            // Every segment needs a name, a place id and parsed times with the end strictly after
            // the start.
            if (it.locationName == null ||
                it.googlePlaceId == null ||
                start == null ||
                end == null ||
                start.time >= end.time
            ) {
                return false
            }
        }
        return true
    }

    fun reGeneratePerDiem(
        tripDestinations: TripDestinations,
        perDiemDayDefaultSelection: PerDiemDayDefaultSelection,
        earlyReturnFeatureEnabled: Boolean = false,
        cutoffTimeString: String? = null
    ) {
        // check throws IllegalStateException with this message; the !! on the start and end dates
        // below throw if either date is null.
        check(tripDestinations.isValid) { "Trip locations are not valid!" }
        // Evaluated before days and segments are replaced, so copyMutualDays gates old selections
        // with the rule as it stood for the previous trip.
        val isOldEarlyReturnApplicable = isEarlyReturnApplicable(earlyReturnFeatureEnabled, cutoffTimeString)
        val oldPerDiemDays = days?.toList()

        val newPerDiemDays = generatePerDiemDays(
            tripDestinations.startDateTime!!,
            tripDestinations.endDateTime!!,
            perDiemDayDefaultSelection
        )
        // Days are replaced before segments, and both are set before copyMutualDays runs.
        days = newPerDiemDays
        segments = generatePerDiemSegments(tripDestinations)
        if (!oldPerDiemDays.isNullOrEmpty()) {
            copyMutualDays(oldPerDiemDays, newPerDiemDays, isOldEarlyReturnApplicable)
        }
        // Recomputed after the rebuild so the flag matches the new dates.
        isEarlyReturnApplied = isEarlyReturnApplicable(earlyReturnFeatureEnabled, cutoffTimeString)
    }

    /**
     * Early return applies when the feature is enabled, the trip lasts at least two days
     * and it ends before the given cut-off time (formatted as HH:mm:ss).
     */
    fun isEarlyReturnApplicable(
        earlyReturnFeatureEnabled: Boolean,
        cutoffTimeString: String?
    ): Boolean {
        // A null, empty or unparsable cut-off gives false even when the feature is enabled.
        if (cutoffTimeString.isNullOrEmpty()) return false
        val parsedCutOffTime = cutoffTime(cutOffTime = cutoffTimeString) ?: return false

        val isEndsBeforeCutOff = endsBeforeCutoff(
            cutOffTime = parsedCutOffTime
        )

        return earlyReturnFeatureEnabled &&
                (isEndsBeforeCutOff && is2orMoreDaysTrip())
    }

    private fun copyMutualDays(
        oldPerDiemDays: List<PerDiemDay>,
        newPerDiemDays: List<PerDiemDay>,
        isOldEarlyReturnApplicable: Boolean
    ) {
        // Days are matched by their ISO date string; dates only in the old list are dropped, new
        // dates keep the defaults, and a duplicate date updates the first match only.
        oldPerDiemDays.forEach { oldDay ->
            newPerDiemDays.firstOrNull { it.date == oldDay.date }?.run {
                // Only carry over selections the new day still allows
                if (this@PerDiem.areMealsEnabledForTheItem(this@run, isOldEarlyReturnApplicable)) {
                    breakfast = oldDay.breakfast
                    lunch = oldDay.lunch
                    dinner = oldDay.dinner
                }

                if (this@PerDiem.isAccommodationEnabledForItem(this@run, isOldEarlyReturnApplicable)) {
                    isAccommodationProvided = oldDay.isAccommodationProvided
                }
            }
        }
    }

    private fun generatePerDiemDays(
        startDate: Date,
        endDate: Date,
        perDiemDailyDefaultSelection: PerDiemDayDefaultSelection
    ): List<PerDiemDay> {
        // Both bounds are moved to midnight so the loop counts calendar days whatever the times; a
        // start in the evening and an end two mornings later give three days.
        val lcd = Calendar.getInstance()
        lcd.time = startDate
        lcd[Calendar.HOUR_OF_DAY] = 0
        lcd[Calendar.MINUTE] = 0
        lcd[Calendar.SECOND] = 0
        lcd[Calendar.MILLISECOND] = 0

        val ucd = Calendar.getInstance()
        ucd.time = endDate
        ucd[Calendar.HOUR_OF_DAY] = 0
        ucd[Calendar.MINUTE] = 0
        ucd[Calendar.SECOND] = 0
        ucd[Calendar.MILLISECOND] = 0

        var date = lcd.time
        val days = mutableListOf<PerDiemDay>()

        // Includes the end day, and returns an empty list when the end falls before the start.
        while (!lcd.after(ucd)) {
            days.add(
                PerDiemDay(
                    DateFormatUtils.ISO_LOCAL_DATE.format(date),
                    perDiemDailyDefaultSelection
                )
            )
            lcd.add(Calendar.DATE, 1)
            date = lcd.time
        }
        return days
    }

    private fun generatePerDiemSegments(tripLocations: TripDestinations): List<PerDiemSegment> {
        val segments = mutableListOf<PerDiemSegment>()

        // The first segment runs from trip start to the first additional destination's arrival, or
        // to trip end if there is none; the !! throws if either date is null.
        segments.add(
            PerDiemSegment(
                from = formatDateTime(tripLocations.startDateTime)!!,
                to = formatDateTime(
                    tripLocations.additionalDestinations.getOrNull(0)?.arrivalDate
                        ?: tripLocations.endDateTime
                )!!,
                googlePlaceId = tripLocations.firstDestination.place?.googlePlaceId,
                locationName = tripLocations.firstDestination.place?.name
            )
        )

        // Each additional destination runs until the next one's arrival or the trip end, so two
        // additional destinations give three segments in all.
        tripLocations.additionalDestinations.forEachIndexed { index, destination ->
            segments.add(
                PerDiemSegment(
                    from = formatDateTime(destination.arrivalDate)!!,
                    to = formatDateTime(
                        tripLocations.additionalDestinations.getOrNull(index + 1)?.arrivalDate
                            ?: tripLocations.endDateTime
                    )!!,
                    googlePlaceId = destination.place?.googlePlaceId,
                    locationName = destination.place?.name
                )
            )
        }
        return segments
    }

    /**
     * A null date gives null rather than a formatted string.
     */
    private fun formatDateTime(date: Date?): String? =
        date?.run { DateFormatUtils.ISO_LOCAL_DATE_TIME.format(date) }

    private fun parseDateTime(dateTime: String?): Date? = DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(dateTime)

    /**
     * Builds the cut-off on the same calendar day as the end date in the default time zone,
     * keeping the end date's milliseconds.
     */
    private fun cutoffTime(cutOffTime: String): Date? {
        val endDate = getEndDate() ?: return null
        val currentTZ = Calendar.getInstance()
        currentTZ.time = endDate
        return try {
            // Fewer than three parts or a non-numeric part throws inside the try and gives null;
            // parts after the third are ignored.
            val (hourOfDay, minutes, seconds) = cutOffTime.split(":").map { it.toInt() }
            currentTZ.set(Calendar.HOUR_OF_DAY, hourOfDay)
            currentTZ.set(Calendar.MINUTE, minutes)
            currentTZ.set(Calendar.SECOND, seconds)
            currentTZ.time
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Strictly before, so ending exactly at the cut-off does not count, and a null end date gives
     * false.
     */
    private fun endsBeforeCutoff(cutOffTime: Date): Boolean =
        getEndDate()?.before(cutOffTime) ?: false
}
