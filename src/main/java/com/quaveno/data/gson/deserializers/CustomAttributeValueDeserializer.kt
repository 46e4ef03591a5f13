/*
 * Turns a custom attribute's JSON value into a multi-value for arrays or a single value for
 * primitives. JSON null and objects yield null.
 */
package com.quaveno.data.gson.deserializers

import com.quaveno.data.models.customattributes.CustomAttributeMultiValue
import com.quaveno.data.models.customattributes.CustomAttributeSingleValue
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CustomAttributeValueDeserializer : JsonDeserializer<CustomAttributeValue> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): CustomAttributeValue? {
        if (json == null || json.isJsonNull) {
            return null
        }

        if (json.isJsonArray) {
            // Numbers become their text form, so [3, "a"] gives ["3", "a"]. An element with no
            // string form, such as a JSON object or null, throws and aborts the parse.
            val values = json.asJsonArray.map { it.asString }.toList()
            return CustomAttributeMultiValue(values)
        } else if (json.isJsonPrimitive) {
            try {
                return CustomAttributeSingleValue(json.asString)
            } catch (e: ClassCastException) {
                // Continue to return null
            }
        }

        return null
    }
}
