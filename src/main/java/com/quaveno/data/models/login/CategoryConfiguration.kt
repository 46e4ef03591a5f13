/*
 * Tells whether login items exceeded a limit and carries the hash of the latest category update.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryConfiguration(@Expose @SerializedName("loginItemsExceeded") val hasLoginItemsExceeded: Boolean = false,
                            @Expose val updatedHash: String)
