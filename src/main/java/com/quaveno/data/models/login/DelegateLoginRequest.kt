/*
 * Request body for logging in on behalf of another account, with versionName serialized under the
 * key clientVersion.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DelegateLoginRequest(
    @Expose val platform: String,
    @SerializedName("clientVersion") @Expose val versionName: String,
    @Expose val installationUuid: String,
    @Expose val delegateAccountId: String
)
