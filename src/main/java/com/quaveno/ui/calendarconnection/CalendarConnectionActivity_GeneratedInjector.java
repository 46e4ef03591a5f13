/*
 * Hook through which a Hilt component injects dependencies into a CalendarConnectionActivity.
 */
package com.quaveno.ui.calendarconnection;

public interface CalendarConnectionActivity_GeneratedInjector {
  void injectCalendarConnectionActivity(CalendarConnectionActivity calendarConnectionActivity);
}
