/*
 * Logout request body naming the platform and installation UUID; both fields stay mutable after
 * construction.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

class LogoutRequest(
    @Expose var platform: String,
    @Expose var installationUuid: String
)
