/*
 * Converts a list of PerDiemDayData to and from a Gson JSON string, so Room can keep the whole
 * list in a single column and null stays null.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.db.models.PerDiemDayData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class PerDiemDayDataListConverter @Inject constructor(
    private val gson: Gson
) {

    @TypeConverter
    fun fromJson(json: String?): List<PerDiemDayData>? = gson.fromJson(
        json,
        object : TypeToken<List<PerDiemDayData?>?>() {}.type
    )

    @TypeConverter
    fun toJson(perDiemDays: List<PerDiemDayData>?): String? = perDiemDays?.let {
        gson.toJson(it)
    }
}
