/*
 * Place prediction query whose locale default is read from LanguageUtils each time an instance is
 * built without one.
 */
package com.quaveno.data.models.requests

import com.quaveno.utils.LanguageUtils
import com.google.gson.annotations.Expose

class PlacePredictionsRequest(
    @Expose val input: String,
    @Expose val locale: String = LanguageUtils.getDefaultLanguage()
)
