/*
 * Reads a payment instrument JSON object. Only type CREDIT_CARD produces an instrument: a
 * CreditCard holding an optional scheme and the last four digits. Other types and JSON null give
 * null.
 */
package com.quaveno.data.gson.deserializers

import com.quaveno.data.models.originatorsummary.Payment
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PaymentInstrumentDeserializer : JsonDeserializer<Payment.Instrument> {
    private enum class InstrumentType {
        CREDIT_CARD
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): Payment.Instrument? {
        if (json == null || json.isJsonNull) {
            return null
        }
        val jObject = json.asJsonObject
        val type = jObject["type"].asString
        if (type == InstrumentType.CREDIT_CARD.name) {
            // An absent key and an explicit JSON null both leave the scheme null.
            val strScheme = jObject["ccScheme"]?.takeIf { !it.isJsonNull }?.asString
            // Unlike the scheme, the last four digits are required, and a missing key throws.
            val ccLast4Digits = jObject["ccLast4Digits"].asString
            val cardScheme =
                if (strScheme != null) {
                    Payment.Instrument.CreditCard.Scheme.valueOfOrNull(strScheme)
                } else {
                    null
                }
            return Payment.Instrument.CreditCard(cardScheme, ccLast4Digits)
        }
        // Unrecognised instrument types are dropped as null instead of failing the parse.
        return null
    }

}
