/*
 * Declares the one method that fills a TripActivity's injected fields.
 */
package com.quaveno.ui.addtrip.trip;

public interface TripActivity_GeneratedInjector {
  void injectTripActivity(TripActivity tripActivity);
}
