/*
 * Holds one category read from JSON, with its optional code and flags for purpose, attendees and
 * disabled state.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names differ from the JSON keys for code and for the is-prefixed flags. Each default
 * equals its type's JVM zero value, so an absent key yields the same result either way.
 */
data class CategoryDTO(
    @Expose @SerializedName("id") val id: String,
    @Expose @SerializedName("name") val name: String,
    @Expose @SerializedName("categoryCode") val code: String? = null,
    @Expose @SerializedName("purposeMandatory") val isPurposeMandatory: Boolean = false,
    @Expose @SerializedName("attendeesEnabled") val isAttendeesEnabled: Boolean = false,
    @Expose @SerializedName("attendeesMandatory") val isAttendeesMandatory: Boolean = false,
    @Expose @SerializedName("disabled") val isDisabled: Boolean = false,
)
