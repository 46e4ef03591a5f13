/*
 * Mileage trip details: route endpoints, outbound and inbound dates as strings, the distance with
 * its unit, and the vehicle type; every field has a default, and distance defaults to zero.
 */
package com.quaveno.data.db.models

import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.addmileage.vehicle.VehicleType

data class MileageData(
    val origin: Place? = null,
    val destination: Place? = null,
    val outboundDate: String? = null,
    val inboundDate: String? = null,
    val distance: Int = 0,
    val distanceUnit: DistanceUnit? = null,
    val vehicleType: VehicleType? = null
)
