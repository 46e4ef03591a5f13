/*
 * Login request body for a target account; Gson writes versionName as clientVersion and the other
 * fields under their own names.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AccountLoginRequest(@Expose val platform: String,
                          @Expose @SerializedName("clientVersion") val versionName: String,
                          @Expose val installationUuid: String,
                          @Expose val targetAccountId: String)
