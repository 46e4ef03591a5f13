/*
 * Web single sign-on login scheme that carries the URL to use for login.
 */
package com.quaveno.data.models.login.loginscheme

class LoginSchemeSsoWeb(
    val ssoUrl: String,
) : LoginScheme()
