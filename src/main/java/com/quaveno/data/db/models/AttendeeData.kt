/*
 * Holds one attendee's name, which Gson maps to the JSON key name.
 */
package com.quaveno.data.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AttendeeData(
        @Expose
        @SerializedName("name")
        var name: String? = null

)
