/*
 * Declares the one method through which a MileageRouteActivity gets injected.
 */
package com.quaveno.ui.addmileage.route;

public interface MileageRouteActivity_GeneratedInjector {
  void injectMileageRouteActivity(MileageRouteActivity activity);
}
