/*
 * A trip stop with an optional place and arrival date. The id is random for each instance and is
 * left out of equals.
 */
package com.quaveno.ui.addtrip.tripdetails

import com.quaveno.data.models.originatorsummary.Place
import java.util.Date
import java.util.UUID

data class TripDestination(
    val place: Place? = null,
    val arrivalDate: Date? = null
) {
    val id: UUID = UUID.randomUUID()
}
