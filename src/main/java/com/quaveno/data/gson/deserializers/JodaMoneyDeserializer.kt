/*
 * Builds a Joda Money from a JSON object holding a currency code and an amount in minor units. A
 * JSON null gives null.
 */
package com.quaveno.data.gson.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import org.joda.money.CurrencyUnit
import org.joda.money.Money
import java.lang.reflect.Type

class JodaMoneyDeserializer : JsonDeserializer<Money> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Money? {
        return if (json == null || json.isJsonNull) {
            null
        } else {
            val jsonObject = json.asJsonObject
            val currencyUnit = CurrencyUnit.of(jsonObject["currency"].asString)

            // fall back to "amount" when "amountMinor" can't be read
            val amountMinor = try {
                jsonObject["amountMinor"].asLong
            } catch (e: Exception) {
                // The fallback is also read as minor units. If it is absent too, its exception
                // propagates.
                jsonObject["amount"].asLong
            }

            // For example, currency EUR with amountMinor 1250 gives EUR 12.50.
            Money.ofMinor(currencyUnit, amountMinor)
        }
    }
}
