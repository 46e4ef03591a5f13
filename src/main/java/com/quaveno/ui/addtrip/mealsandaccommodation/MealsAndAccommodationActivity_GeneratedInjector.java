/*
 * Hilt component interface whose single method injects dependencies into a
 * MealsAndAccommodationActivity.
 */
package com.quaveno.ui.addtrip.mealsandaccommodation;

public interface MealsAndAccommodationActivity_GeneratedInjector {
  void injectMealsAndAccommodationActivity(MealsAndAccommodationActivity mealsAndAccommodationActivity);
}
