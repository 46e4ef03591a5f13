/*
 * Gson maps the JSON values ONLINE_ONLY and OFFLINE_ONLY to shorter constant names.
 */
package com.quaveno.data.models.benefits

import com.google.gson.annotations.SerializedName

enum class VoucherType {
    @SerializedName("ONLINE_ONLY")
    ONLINE,

    @SerializedName("OFFLINE_ONLY")
    OFFLINE,

    ONLINE_AND_OFFLINE
}
