/*
 * Writes Joda Money as a JSON object with the currency code and the amount in minor units. For
 * example, 12.34 EUR becomes {"currency":"EUR","amountMinor":1234}.
 */
package com.quaveno.data.gson.serializers

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.money.Money

class JodaMoneySerializer : JsonSerializer<Money> {

  override fun serialize(
    src: Money?,
    typeOfSrc: Type?,
    context: JsonSerializationContext?
  ): JsonElement? {
    return src?.run {
      JsonObject().apply {
        addProperty("currency", currencyUnit.code!!)
        // amountMinorLong throws ArithmeticException if the amount does not fit in a long.
        addProperty("amountMinor", amountMinorLong)
      }
    }
  }
}
