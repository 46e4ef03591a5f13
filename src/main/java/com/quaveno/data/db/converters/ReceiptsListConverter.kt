/*
 * Lets Room keep a RemoteReceipt list in one JSON text column via the injected Gson.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class ReceiptsListConverter @Inject constructor(private val gson: Gson) {
    @TypeConverter
    fun fromJson(myReceiptsJson: String?) = gson.fromJson<List<RemoteReceipt>?>(myReceiptsJson, object : TypeToken<List<RemoteReceipt>>() {}.type)

    /**
     * A null list stays null; otherwise Gson writes the whole list as a JSON array.
     */
    @TypeConverter
    fun toJson(remoteReceipts: List<RemoteReceipt>?) = remoteReceipts?.let { gson.toJson(remoteReceipts) }
}
