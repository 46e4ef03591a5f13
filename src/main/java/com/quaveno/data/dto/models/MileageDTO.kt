/*
 * Carries a mileage trip's origin, destination, dates, distance, distance unit and vehicle type
 * for Gson.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.ui.addmileage.vehicle.VehicleType
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MileageDTO(
    @SerializedName("origin") @Expose val origin: PlaceDTO? = null,
    @SerializedName("destination") @Expose val destination: PlaceDTO? = null,
    @SerializedName("outboundDate") @Expose val outboundDate: String? = null,
    @SerializedName("inboundDate") @Expose val inboundDate: String? = null,
    @SerializedName("distance") @Expose val distance: Int = 0,
    @SerializedName("distanceUnit") @Expose val distanceUnit: DistanceUnit,
    @SerializedName("vehicleType") @Expose val vehicleType: VehicleType?,
    @SerializedName("returnedFromDestination") @Expose(deserialize = false) val returnedFromDestination: Boolean? = null
)
