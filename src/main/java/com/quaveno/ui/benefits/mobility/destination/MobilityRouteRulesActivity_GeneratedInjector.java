/*
 * Declares the member-injection hook that Hilt uses to fill MobilityRouteRulesActivity's injected
 * fields.
 */
package com.quaveno.ui.benefits.mobility.destination;

public interface MobilityRouteRulesActivity_GeneratedInjector {
  void injectMobilityRouteRulesActivity(MobilityRouteRulesActivity mobilityRouteRulesActivity);
}
