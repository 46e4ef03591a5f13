/*
 * Gson request body pairing the old password with the new one.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

class UpdatePasswordRequest(
    @Expose
    var oldPassword: String,
    @Expose
    var newPassword: String
)
