/*
 * Gson model holding one mutable, optional attendee name.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttendeeDTO(@SerializedName("name") @Expose var name: String? = null)
