/*
 * Persists a map from string keys to CustomAttributeValue as one Gson JSON string column and
 * parses it back with a TypeToken of the same map type.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class CustomAttributeValueConverter @Inject constructor(private val gson: Gson) {

    @TypeConverter
    fun fromJson(json: String?): Map<String, CustomAttributeValue>? = gson.fromJson(
        json,
        object : TypeToken<Map<String, CustomAttributeValue>>() {}.type
    )

    @TypeConverter
    fun toJson(map: Map<String, CustomAttributeValue>?): String? = map?.let {
        gson.toJson(map)
    }
}
