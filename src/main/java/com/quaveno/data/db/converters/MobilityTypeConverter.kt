/*
 * Stores MobilityType by constant name and restores it with valueOf, so renamed or removed
 * constants make old rows fail to load.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.benefits.MobilityType

class MobilityTypeConverter {
    @TypeConverter
    fun fromMobilityType(mobilityType: MobilityType?): String? = mobilityType?.name

    @TypeConverter
    fun fromString(mobilityTypeName: String?): MobilityType? =
        mobilityTypeName?.let { MobilityType.valueOf(it) }
}
