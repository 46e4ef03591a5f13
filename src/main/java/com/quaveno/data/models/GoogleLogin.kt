/*
 * A LoginInfo variant that carries a single Google ID token string.
 */
package com.quaveno.data.models

class GoogleLogin(val googleIdToken: String): LoginInfo()
