/*
 * Holds a fixed URL used for SSO login redirection.
 */
package com.quaveno.utils

object AppUrls {
    const val SSO_LOGIN_REDIRECTION_URL = "https://app.expenses.example/sso/login"
}
