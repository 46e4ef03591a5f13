package com.quaveno.data.models

/**
 * Login variant that carries the user name and password.
 */
class EmailLogin(val userName: String, val password: String) : LoginInfo()
