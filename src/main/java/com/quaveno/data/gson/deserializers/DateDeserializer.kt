/*
 * Gson deserializer that parses a JSON string into a Date with the supplied SimpleDateFormat.
 */
package com.quaveno.data.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

class DateDeserializer(private val sdf: SimpleDateFormat) : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        // A missing element or a JSON null returns null without parsing.
        return if (json?.isJsonNull == false) {
            try {
                sdf.parse(json.asString)
            } catch (ex: Exception) {
                null
            }
        } else null
    }
}
