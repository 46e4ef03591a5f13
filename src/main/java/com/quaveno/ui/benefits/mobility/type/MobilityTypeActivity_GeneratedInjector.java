/*
 * Declares the member-injection hook that Hilt uses to fill MobilityTypeActivity's injected
 * fields.
 */
package com.quaveno.ui.benefits.mobility.type;

public interface MobilityTypeActivity_GeneratedInjector {
  void injectMobilityTypeActivity(MobilityTypeActivity mobilityTypeActivity);
}
