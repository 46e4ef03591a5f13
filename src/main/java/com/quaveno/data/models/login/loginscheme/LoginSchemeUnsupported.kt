/*
 * Singleton login scheme with no data, separate from the password and web SSO variants.
 */
package com.quaveno.data.models.login.loginscheme

data object LoginSchemeUnsupported : LoginScheme()
