package com.quaveno.ui.calendarconnection

import javax.inject.Qualifier

/**
 * Whether the calendar connection screen was opened from a flow.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarOpenedFromFlow
