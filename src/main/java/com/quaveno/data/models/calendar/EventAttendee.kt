/*
 * getDisplayName falls back to email when name is null or empty.
 */
package com.quaveno.data.models.calendar

data class EventAttendee(
    var id: Long = 0,
    var name: String? = null,
    var email: String? = null
) {
    fun getDisplayName() = if (name.isNullOrEmpty()) email else name
}
