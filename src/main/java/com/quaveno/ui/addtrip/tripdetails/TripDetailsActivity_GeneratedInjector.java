/*
 * Declares the one method through which the dependency graph injects a TripDetailsActivity.
 */
package com.quaveno.ui.addtrip.tripdetails;

public interface TripDetailsActivity_GeneratedInjector {
  void injectTripDetailsActivity(TripDetailsActivity tripDetailsActivity);
}
