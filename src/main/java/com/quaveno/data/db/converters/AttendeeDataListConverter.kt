/*
 * Room type converter that stores a list of AttendeeData as a Gson JSON string and reads it back.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.db.models.AttendeeData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class AttendeeDataListConverter @Inject constructor(private val gson: Gson) {

    /**
     * The TypeToken keeps the generic element type, and Gson returns null for a null column.
     */
    @TypeConverter
    fun fromJson(attendeesJson: String?): List<AttendeeData>? =
        gson.fromJson(
            attendeesJson,
            object : TypeToken<List<AttendeeData>>() {}.type
        )

    @TypeConverter
    fun toJson(attendees: List<AttendeeData>?): String? =
        attendees?.let { gson.toJson(it) }
}
