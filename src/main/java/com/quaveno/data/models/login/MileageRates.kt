/*
 * Mileage rates per vehicle type as Joda Money values, read from the keys DEFAULT, CAR and
 * MOTORCYCLE; each rate is nullable.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import org.joda.money.Money

class MileageRates(
    @SerializedName("DEFAULT") @Expose val defaultRate: Money?,
    @SerializedName("CAR") @Expose val carRate: Money?,
    @SerializedName("MOTORCYCLE") @Expose val motorcycleRate: Money?
)
