/*
 * Converts a list of PerDiemSegmentData to and from a Gson JSON string, so Room can keep the whole
 * list in one column; null passes through as null.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.db.models.PerDiemSegmentData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class PerDiemSegmentDataListConverter @Inject constructor(
    private val gson: Gson
) {
    @TypeConverter
    fun fromJson(json: String?): List<PerDiemSegmentData>? = gson.fromJson(
        json,
        object : TypeToken<List<PerDiemSegmentData?>?>() {}.type
    )

    @TypeConverter
    fun toJson(perDiemSegments: List<PerDiemSegmentData>?): String? = perDiemSegments?.let {
        gson.toJson(it)
    }
}
