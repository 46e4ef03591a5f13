package com.quaveno.data.db.models

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import java.util.Date

/**
 * The plain column conversions of the entities that name it: a Date as epoch milliseconds and the
 * extraction status by constant name.
 */
class Converters {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun toReceiptExtractionStatus(name: String?): ReceiptExtractionStatus? =
        name?.let { ReceiptExtractionStatus.valueOf(it) }

    @TypeConverter
    fun fromReceiptExtractionStatus(status: ReceiptExtractionStatus?): String? = status?.name
}
