/*
 * Holds one calendar's id, name and color; activation defaults to false.
 */
package com.quaveno.data.models.calendar

data class MyCalendar @JvmOverloads constructor(
    var id: Long,
    var displayName: String?,
    var color: Int,
    var isUserActivated: Boolean = false
)
