/*
 * Declares the member-injection hook that Hilt uses to fill MobilitySummaryActivity's injected
 * fields.
 */
package com.quaveno.ui.benefits.mobility.summary;

public interface MobilitySummaryActivity_GeneratedInjector {
  void injectMobilitySummaryActivity(MobilitySummaryActivity mobilitySummaryActivity);
}
