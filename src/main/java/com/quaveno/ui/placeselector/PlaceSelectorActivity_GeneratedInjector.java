/*
 * Single-method contract through which a dependency component injects a PlaceSelectorActivity.
 */
package com.quaveno.ui.placeselector;

public interface PlaceSelectorActivity_GeneratedInjector {
  void injectPlaceSelectorActivity(PlaceSelectorActivity placeSelectorActivity);
}
