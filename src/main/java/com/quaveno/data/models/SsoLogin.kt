/*
 * LoginInfo variant carrying only the ssoToken string supplied at construction.
 */
package com.quaveno.data.models

class SsoLogin(val ssoToken: String) : LoginInfo()
