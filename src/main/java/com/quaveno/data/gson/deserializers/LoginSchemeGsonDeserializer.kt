/*
 * Maps a JSON object's scheme field to a LoginScheme. PASSWORD gives the password singleton,
 * SSO_WEB gives a LoginSchemeSsoWeb carrying the object's ssoUrl, and any other string gives
 * LoginSchemeUnsupported rather than an error.
 */
package com.quaveno.data.gson.deserializers

import com.quaveno.data.models.login.loginscheme.LoginScheme
import com.quaveno.data.models.login.loginscheme.LoginSchemePassword
import com.quaveno.data.models.login.loginscheme.LoginSchemeSsoWeb
import com.quaveno.data.models.login.loginscheme.LoginSchemeUnsupported
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class LoginSchemeGsonDeserializer : JsonDeserializer<LoginScheme> {

    /**
     * Only supplies the expected strings through name, so the constants must spell the server
     * values exactly.
     */
    private enum class Scheme {
        PASSWORD,
        SSO_WEB
    }

    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): LoginScheme {
        val jsonObject = json!!.asJsonObject
        val strScheme = checkNotNull(jsonObject["scheme"].asString)
        val scheme: LoginScheme
        scheme = if (strScheme == Scheme.PASSWORD.name) {
            LoginSchemePassword
        } else if (strScheme == Scheme.SSO_WEB.name) {
            // ssoUrl is read only for SSO_WEB, and a missing key throws here.
            val ssoWebUrl = jsonObject["ssoUrl"].asString
            LoginSchemeSsoWeb(checkNotNull(ssoWebUrl))
        } else {
            // Comparison is case-sensitive, so "password" also ends up here.
            LoginSchemeUnsupported
        }
        return scheme
    }
}
