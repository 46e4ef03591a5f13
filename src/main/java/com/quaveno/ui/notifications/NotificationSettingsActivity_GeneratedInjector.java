/*
 * Declares a single method for injecting the fields of a NotificationSettingsActivity instance.
 */
package com.quaveno.ui.notifications;

public interface NotificationSettingsActivity_GeneratedInjector {
  void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity);
}
