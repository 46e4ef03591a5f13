/*
 * Gson request body carrying a device's platform, installation UUID and registration token.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

class UpdateFcmTokenRequest(
    @Expose
    var platform: String,
    @Expose
    var installationUuid: String,
    @Expose
    var registrationToken: String
)
