/*
 * Checks form input with a minimum length of 4. The username length is counted after trimming, so
 * "  ab  " fails, while the password length counts every character. The email must match the
 * platform email pattern in full.
 */
package com.quaveno.utils

import android.text.TextUtils
import android.util.Patterns

object ValidationUtils {

    fun isValidUsername(username: String) = TextUtils.getTrimmedLength(username) >= 4

    fun isValidPassword(password: String): Boolean {
        return password.length >= 4
    }

    fun isValidEmailAddress(email: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(email).matches()

}
