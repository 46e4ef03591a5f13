/*
 * Writes DistanceUnit as its constant name; reading uses valueOf, which throws on any stored name
 * with no matching constant.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.login.DistanceUnit

class DistanceUnitConverter {
    @TypeConverter
    fun fromVehicleType(distanceUnit: DistanceUnit?): String? = distanceUnit?.name

    @TypeConverter
    fun fromString(distanceUnitName: String?): DistanceUnit? =
        distanceUnitName?.let { DistanceUnit.valueOf(it) }
}
