/*
 * Declares the one method through which a MileageDistanceActivity gets injected.
 */
package com.quaveno.ui.addmileage.distance;

public interface MileageDistanceActivity_GeneratedInjector {
  void injectMileageDistanceActivity(MileageDistanceActivity activity);
}
