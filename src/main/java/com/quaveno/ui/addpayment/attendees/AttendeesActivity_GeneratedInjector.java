/*
 * Declares the single call that fills an AttendeesActivity's injected members.
 */
package com.quaveno.ui.addpayment.attendees;

public interface AttendeesActivity_GeneratedInjector {
  void injectAttendeesActivity(AttendeesActivity attendeesActivity);
}
