/*
 * Picks the device's language code when it is one of four supported ones, otherwise falls back to
 * English.
 */
package com.quaveno.utils

import java.util.Locale

object LanguageUtils {

    fun getDefaultLanguage(): String {
        val acceptedLanguages = listOf("en", "es", "nl", "de")
        val systemLanguage = Locale.getDefault().language

        return if (systemLanguage in acceptedLanguages) {
            systemLanguage
        } else {
            "en"
        }
    }
}
