package com.quaveno.data.models.calendar

/**
 * Accounts are equal when their names are equal; the calendars are not compared.
 */
data class CalendarAccount @JvmOverloads constructor(
    var name: String?,
    var calendars: MutableList<MyCalendar> = mutableListOf()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance is never equal to this one.
        if (javaClass != other?.javaClass) return false

        return name == (other as CalendarAccount).name
    }

    override fun hashCode(): Int {
        // A null name hashes to 0, which keeps this consistent with equals treating two null names
        // as equal.
        return name?.hashCode() ?: 0
    }
}
