/*
 * Declares the member-injection hook that Hilt uses to fill MobilityDestinationActivity's injected
 * fields.
 */
package com.quaveno.ui.benefits.mobility.destination;

public interface MobilityDestinationActivity_GeneratedInjector {
  void injectMobilityDestinationActivity(MobilityDestinationActivity mobilityDestinationActivity);
}
