/*
 * Keeps the last date set in memory, starting at construction time, and returns that same Date
 * object rather than a copy.
 */
package com.quaveno.data

import java.util.Date
import javax.inject.Inject

class DefaultDatesRepository @Inject constructor() : DefaultDatesDataSource {

    private var lastUsedDate = Date()

    override fun getDefaultDate(): Date {
        return lastUsedDate
    }

    override fun setDefaultDate(date: Date) {
        lastUsedDate = date
    }
}
