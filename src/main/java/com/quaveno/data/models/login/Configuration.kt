/*
 * Generic feature setting with enabled, mandatory and server-lookup flags plus the hash of its
 * latest update, read from JSON by Gson.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Configuration(@Expose @SerializedName("enabled") val isEnabled: Boolean = false,
                     @Expose val updatedHash: String,
                     @Expose val serverLookup: Boolean = false,
                     @Expose @SerializedName("mandatory") val isMandatory: Boolean = false)
