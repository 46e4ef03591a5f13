/*
 * Contract for reading and replacing a shared default date.
 */
package com.quaveno.data

import java.util.Date

interface DefaultDatesDataSource {
    fun getDefaultDate(): Date
    fun setDefaultDate(date: Date)
}
