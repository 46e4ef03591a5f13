/*
 * Converts Date values to and from JSON strings in the DateFormatUtils.ISO_INSTANT pattern, always
 * in UTC. Both directions share one formatter instance, and each method is guarded by
 * @Synchronized.
 */
package com.quaveno.data.gson

import com.quaveno.utils.DateFormatUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class GsonUtcDateAdapter : JsonSerializer<Date?>, JsonDeserializer<Date?> {

    /**
     * Cloned so that setting the time zone below changes only this adapter's copy, not the shared
     * DateFormatUtils instance.
     */
    private val dateFormat: SimpleDateFormat = DateFormatUtils.ISO_INSTANT.clone() as SimpleDateFormat

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    // One adapter serves the app's single Gson on several threads; SimpleDateFormat isn't thread-safe.
    @Synchronized
    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return if (src == null) {
            null
        } else {
            JsonPrimitive(dateFormat.format(src))
        }
    }

    @Synchronized
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        return if (json == null || json.isJsonNull) {
            null
        } else {
            try {
                // A malformed or non-string value becomes null rather than aborting
                // deserialization of the enclosing object.
                dateFormat.parse(json.asString)
            } catch (e: Exception) {
                null
            }
        }
    }

}
