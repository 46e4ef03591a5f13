/*
 * Stores Date as epoch milliseconds in a Long column; null maps to null in both directions.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.run { time }
}
