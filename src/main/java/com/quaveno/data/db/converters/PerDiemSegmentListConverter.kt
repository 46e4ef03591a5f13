/*
 * Lets Room keep a PerDiemSegment list in one JSON text column via the injected Gson.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.perdiem.PerDiemSegment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class PerDiemSegmentListConverter @Inject constructor(private val gson: Gson) {
    /**
     * The TypeToken keeps the element type, so Gson yields PerDiemSegment objects, not maps.
     */
    @TypeConverter
    fun fromJson(json: String?) = gson.fromJson<List<PerDiemSegment>?>(json, object : TypeToken<List<PerDiemSegment>?>() {}.type)

    @TypeConverter
    fun toJson(perDiemSegments: List<PerDiemSegment>?) = perDiemSegments?.let { gson.toJson(perDiemSegments) }
}
