package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Login request body. */
class LoginRequest(
    @Expose
   val platform: String,
   @SerializedName("clientVersion") @Expose
   val versionName: String,
   @Expose
   val installationUuid: String
)
