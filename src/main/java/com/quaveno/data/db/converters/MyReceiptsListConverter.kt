/*
 * Serialises a list of MyReceipt to a Gson JSON string for one column and deserialises it back
 * with a TypeToken for the list type.
 */
package com.quaveno.data.db.converters

import androidx.room.TypeConverter
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class MyReceiptsListConverter @Inject constructor(private val gson: Gson) {

    @TypeConverter
    fun fromJson(myReceiptsJson: String?): List<MyReceipt>? = gson.fromJson(
        myReceiptsJson,
        object : TypeToken<List<MyReceipt>>() {}.type
    )

    @TypeConverter
    fun toJson(myReceipts: List<MyReceipt>?): String? = myReceipts?.let { gson.toJson(it) }
}
