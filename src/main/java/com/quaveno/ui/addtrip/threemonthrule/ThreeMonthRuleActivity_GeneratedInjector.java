/*
 * Declares the single entry point that fills a ThreeMonthRuleActivity's injected fields.
 */
package com.quaveno.ui.addtrip.threemonthrule;

public interface ThreeMonthRuleActivity_GeneratedInjector {
  void injectThreeMonthRuleActivity(ThreeMonthRuleActivity threeMonthRuleActivity);
}
