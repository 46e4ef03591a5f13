package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * distanceUnit is read by enum name, such as KILOMETER or MILE; mileageRates comes from
 * "vehicleTypeRates" and is null when absent.
 */
class MileageConfiguration(
    @SerializedName("purposeMandatory") @Expose
    val isPurposeMandatory: Boolean = false,
    @Expose
    val distanceUnit: DistanceUnit = DistanceUnit.KILOMETER,
    @Expose
    val infimumDate: String? = null,
    @Expose
    val reimbursableDefault: Boolean = true,
    @SerializedName("vehicleTypeSelection") @Expose
    val isVehicleTypeSelectionEnabled: Boolean = true,
    @SerializedName("vehicleTypeRates") @Expose
    val mileageRates: MileageRates? = null
)
