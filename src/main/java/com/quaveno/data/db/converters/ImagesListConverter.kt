/*
 * Keeps a receipt's page images as a Gson JSON array in one column and restores them with a
 * TypeToken; a null column reads back as null.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.Image
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class ImagesListConverter @Inject constructor(private val gson: Gson) {

    @TypeConverter
    fun fromJson(receiptPages: String?): List<Image>? =
        gson.fromJson(
            receiptPages,
            object : TypeToken<List<Image>>() {}.type
        )

    @TypeConverter
    fun toJson(receiptPages: List<Image>?): String? = receiptPages?.let {
        gson.toJson(it)
    }
}
