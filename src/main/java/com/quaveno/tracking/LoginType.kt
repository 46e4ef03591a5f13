/*
 * Lists three login kinds, EMAIL, GOOGLE and SSO_WEB, as plain enum constants.
 */
package com.quaveno.tracking

enum class LoginType {
    EMAIL, GOOGLE, SSO_WEB
}
