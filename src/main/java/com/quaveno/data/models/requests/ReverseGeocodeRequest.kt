/*
 * Asks for the place at a latitude and longitude, with the locale read from LanguageUtils when
 * none is given.
 */
package com.quaveno.data.models.requests

import com.quaveno.utils.LanguageUtils
import com.google.gson.annotations.Expose

data class ReverseGeocodeRequest(
    @Expose val latitude: Double,
    @Expose val longitude: Double,
    @Expose val locale: String = LanguageUtils.getDefaultLanguage(),
    @Expose val resultType: ResultType
) {
    @Suppress("ClassName")
    enum class ResultType {
        /**
         * Gson sends these by constant name, so renaming one changes the value sent.
         */
        LOCALITY, STREET_ADDRESS
    }
}
