/*
 * Prices a mileage entry by multiplying the user's per-distance rate for the vehicle type by the
 * distance.
 */
package com.quaveno.data

import com.quaveno.data.models.originatorsummary.Mileage
import com.quaveno.ui.addmileage.vehicle.VehicleType
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.money.Money

@Singleton
class MileageCalculator @Inject constructor(
    private val userManager: UserManager,
) {
    fun calculateCost(mileage: Mileage): Money {
        // Any vehicle type other than CAR or MOTORCYCLE falls back to the default rate.
        val rate = when (mileage.vehicleType) {
            VehicleType.CAR -> userManager.mileageRateCar
            VehicleType.MOTORCYCLE -> userManager.mileageRateMotorcycle
            else -> userManager.mileageRateDefault
        }
        // For example, a rate of 0.30 in some currency and a distance of 12 gives 3.60 in that
        // same currency.
        return rate.multipliedBy(mileage.distance.toLong())
    }
}
