/*
 * Keeps a list of VatValue as one Gson JSON string column and restores it with a TypeToken for the
 * list type; null stays null.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.VatValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class VatValueListConverter @Inject constructor(private val gson: Gson) {

    @TypeConverter
    fun fromJson(json: String?): List<VatValue>? = gson.fromJson(
        json,
        object : TypeToken<List<VatValue>>() {}.type
    )

    @TypeConverter
    fun toJson(vatValues: List<VatValue>?): String? = vatValues?.let {
        gson.toJson(it)
    }
}
