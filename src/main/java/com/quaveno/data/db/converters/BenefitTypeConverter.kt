/*
 * Saves BenefitType as its constant name and parses it back with valueOf, so renaming a constant
 * breaks reading rows written earlier.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.benefits.BenefitType

class BenefitTypeConverter {
    @TypeConverter
    fun fromBenefitType(benefitType: BenefitType?): String? = benefitType?.name

    @TypeConverter
    fun fromString(benefitTypeName: String?): BenefitType? =
        benefitTypeName?.let { BenefitType.valueOf(it) }
}
