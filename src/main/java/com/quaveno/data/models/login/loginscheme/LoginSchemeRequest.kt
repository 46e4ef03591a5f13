/*
 * Request body that sends a username and a platform to ask for login schemes.
 */
package com.quaveno.data.models.login.loginscheme

import com.google.gson.annotations.Expose

class LoginSchemeRequest(
    @Expose
    val username: String,

    @Expose
    val platform: String,
)
