/*
 * Lets Room keep a PerDiemDay list in one JSON text column via the injected Gson.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.perdiem.PerDiemDay
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PerDiemDayListConverter @Inject constructor(private val gson: Gson) {
    @TypeConverter
    fun fromJson(json: String?) = gson.fromJson<List<PerDiemDay>?>(json, object : TypeToken<List<PerDiemDay>?>() {}.type)

    /**
     * A null list is written as null, not as JSON text.
     */
    @TypeConverter
    fun toJson(perDiemDays: List<PerDiemDay>?) = perDiemDays?.let { gson.toJson(perDiemDays) }
}
