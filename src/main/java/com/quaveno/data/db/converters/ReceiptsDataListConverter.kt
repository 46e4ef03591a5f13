/*
 * Stores a list of RemoteReceiptData as one Gson JSON string column and reads it back with a
 * TypeToken, so elements come back as RemoteReceiptData rather than maps.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.db.models.RemoteReceiptData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class ReceiptsDataListConverter @Inject constructor(private val gson: Gson) {

    @TypeConverter
    fun fromJson(myReceiptsJson: String?): List<RemoteReceiptData>? = gson.fromJson(
        myReceiptsJson,
        object : TypeToken<List<RemoteReceiptData>>() {}.type
    )

    @TypeConverter
    fun toJson(remoteReceipts: List<RemoteReceiptData>?): String? =
        remoteReceipts?.let { gson.toJson(it) }
}
