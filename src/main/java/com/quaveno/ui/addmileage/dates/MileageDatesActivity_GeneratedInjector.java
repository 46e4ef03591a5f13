/*
 * Declares the one method that fills a MileageDatesActivity's injected members.
 */
package com.quaveno.ui.addmileage.dates;

public interface MileageDatesActivity_GeneratedInjector {
  void injectMileageDatesActivity(MileageDatesActivity mileageDatesActivity);
}
