/*
 * Declares the one method through which the dependency graph injects a TripSummaryActivity.
 */
package com.quaveno.ui.addtrip.tripsummary;

public interface TripSummaryActivity_GeneratedInjector {
  void injectTripSummaryActivity(TripSummaryActivity tripSummaryActivity);
}
