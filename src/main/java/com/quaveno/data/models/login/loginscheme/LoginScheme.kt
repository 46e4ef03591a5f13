/*
 * Sealed root for login schemes, so when-expressions over its subtypes can be exhaustive.
 */
package com.quaveno.data.models.login.loginscheme

sealed class LoginScheme
