/*
 * Stores VehicleType by constant name and reads it with valueOf, which throws when a stored name
 * matches no constant.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.ui.addmileage.vehicle.VehicleType

class VehicleTypeConverter {
    @TypeConverter
    fun fromVehicleType(vehicleType: VehicleType?): String? = vehicleType?.name

    @TypeConverter
    fun fromString(vehicleTypeName: String?): VehicleType? =
        vehicleTypeName?.let { VehicleType.valueOf(it) }
}
