/*
 * Builds trip-detail destinations from per diem segments. The trip runs from the first segment's
 * start to the last segment's end, and each segment becomes a destination at its location and
 * place id.
 */
package com.quaveno.utils

import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.data.models.perdiem.PerDiemSegment
import com.quaveno.ui.addtrip.tripdetails.TripDestination
import com.quaveno.ui.addtrip.tripdetails.TripDestinations

import java.util.Date

/**
 * Converts a [List] of [PerDiemSegment] to [List] of [TripDestination],
 * each corresponding to the [PerDiemSegment] removing the [Date] for the first item.
 */
object PerDiemItemsConverter {

    fun convertPerDiemSegmentsToTripDestinations(perDiemSegments: List<PerDiemSegment>?): TripDestinations {
        // Null or empty segments leave both startsAt and endsAt null.
        val startsAt = perDiemSegments?.firstOrNull()?.from?.let {
            DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(it)
        }
        val endsAt = perDiemSegments?.lastOrNull()?.to?.let {
            DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(it)
        }
        // The first destination gets no arrival date because its time is already the trip start.
        // Null or empty input yields one blank TripDestination, so the list is never empty. With
        // segments A starting 08:00 and B starting 14:00, A gets a null arrivalDate and B gets
        // 14:00.
        val destinations = perDiemSegments?.takeIf { it.isNotEmpty() }?.mapIndexed { index, segment ->
            TripDestination(place = Place(segment.locationName, segment.googlePlaceId),
                            arrivalDate = DateFormatUtils.ISO_LOCAL_DATE_TIME.parse(segment.from).takeIf { index != 0 })
        } ?: listOf(TripDestination())

        return TripDestinations(startsAt, endsAt, destinations)
    }
}
