/*
 * Builds the values for HTTP Authorization headers, each made of a scheme word followed by the
 * credential.
 */
package com.quaveno.utils

import android.util.Base64
import java.io.UnsupportedEncodingException

object AuthUtils {

    fun getBasicAuthorizationHeader(username: String?, password: String?): String? {
        // If either the username or the password is null, no header is built.
        return if (username != null && password != null) {
            val valueToEncode = "$username:$password"
            try {
                // The value is "user:pass" in UTF-8, Base64-encoded without line breaks. For
                // example, "a" and "b" give "Basic YTpi".
                val encodedValue = Base64.encodeToString(
                    valueToEncode.toByteArray(charset("UTF-8")),
                    Base64.NO_WRAP
                )
                "Basic $encodedValue"
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    fun getAuthorizationHeader(accessToken: String): String {
        return "Bearer $accessToken"
    }

    fun getGoogleAuthorizationHeader(googleTokenId: String): String {
        return "GoogleId $googleTokenId"
    }
}
