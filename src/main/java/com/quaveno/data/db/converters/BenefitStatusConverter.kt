/*
 * Stores BenefitStatus as its constant name; valueOf on read throws if a stored name no longer
 * matches any constant.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.benefits.BenefitStatus

class BenefitStatusConverter {
    @TypeConverter
    fun fromEnum(benefitStatus: BenefitStatus?): String? = benefitStatus?.name

    @TypeConverter
    fun fromString(benefitStatusValue: String?): BenefitStatus? = benefitStatusValue?.let {
        BenefitStatus.valueOf(it)
    }
}
