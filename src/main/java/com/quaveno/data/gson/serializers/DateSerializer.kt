/*
 * Writes each Date as a JSON string formatted by the given SimpleDateFormat, and writes null as
 * null.
 */
package com.quaveno.data.gson.serializers

import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The pattern and time zone set on sdf by the caller alone decide the output text.
 */
class DateSerializer(private val sdf: SimpleDateFormat) : JsonSerializer<Date> {

  override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?) =
    src?.let { date -> JsonPrimitive(sdf.format(date)) }
}
