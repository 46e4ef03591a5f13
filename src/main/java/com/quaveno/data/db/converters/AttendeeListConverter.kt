/*
 * Lets Room keep an Attendee list in one JSON text column, using the injected Gson both ways.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.Attendee
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class AttendeeListConverter @Inject constructor(private val gson: Gson) {
    @TypeConverter
    fun fromJson(attendeesJson: String?) = gson.fromJson<List<Attendee>?>(attendeesJson, object : TypeToken<List<Attendee>>() {}.type)

    /**
     * A null list stays null instead of becoming JSON text.
     */
    @TypeConverter
    fun toJson(attendees: List<Attendee>?) = attendees?.let { gson.toJson(attendees) }
}
