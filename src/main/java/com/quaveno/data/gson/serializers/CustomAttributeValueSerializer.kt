/*
 * Writes a custom attribute value as bare JSON, with no type tag or field name. A single value
 * becomes one primitive, a multi value becomes an array of its items, and null gives null.
 */
package com.quaveno.data.gson.serializers

import com.quaveno.data.models.customattributes.CustomAttributeMultiValue
import com.quaveno.data.models.customattributes.CustomAttributeSingleValue
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CustomAttributeValueSerializer : JsonSerializer<CustomAttributeValue> {

  override fun serialize(
    src: CustomAttributeValue?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement? = src?.let {
    when (src) {
      is CustomAttributeSingleValue -> {
        JsonPrimitive(src.value)
      }
      is CustomAttributeMultiValue -> {
        // Items keep the order of values, and an empty values list gives an empty array [].
        JsonArray().also { jsonElements ->
          src.values.forEach { item -> jsonElements.add(item) }
        }
      }
    }
  }
}
