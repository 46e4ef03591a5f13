/*
 * Login scheme for password sign-in, a singleton that carries no data.
 */
package com.quaveno.data.models.login.loginscheme

data object LoginSchemePassword : LoginScheme()
