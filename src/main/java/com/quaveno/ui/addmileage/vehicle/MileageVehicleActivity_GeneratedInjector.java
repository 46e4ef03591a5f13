/*
 * Lets a Hilt component inject dependencies into a MileageVehicleActivity instance.
 */
package com.quaveno.ui.addmileage.vehicle;

public interface MileageVehicleActivity_GeneratedInjector {
  void injectMileageVehicleActivity(MileageVehicleActivity mileageVehicleActivity);
}
