/*
 * Builds a MyCurrency from JSON, choosing the localized name by the app's default language. The
 * German name is used for "de" and the English one otherwise. The country code, currency code and
 * optional mostCommon flag are copied as they are.
 */
package com.quaveno.data.gson.deserializers

import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.utils.LanguageUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MyCurrencyDeserializer : JsonDeserializer<MyCurrency> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): MyCurrency {
        val currencyJsonObject = json!!.asJsonObject
        val appLanguageCode = LanguageUtils.getDefaultLanguage()
        val name: String =
            if (appLanguageCode == "de") {
                currencyJsonObject["name"].asJsonObject["de"].asString
            } else {
                // Any other language, such as "fr", reads the "en" entry, and a missing entry
                // throws.
                currencyJsonObject["name"].asJsonObject["en"].asString
            }
        val countryCode = currencyJsonObject["countryCode"].asString
        val currencyCode = currencyJsonObject["currencyCode"].asString
        // An absent key gives null, but an explicit JSON null still throws, since JsonNull has no
        // boolean value.
        val mostCommon = currencyJsonObject["mostCommon"]?.asBoolean

        return MyCurrency(countryCode, currencyCode, name, mostCommon)
    }
}
