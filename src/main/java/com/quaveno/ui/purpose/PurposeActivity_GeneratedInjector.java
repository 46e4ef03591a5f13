/*
 * Entry point a Dagger component implements to inject a PurposeActivity.
 */
package com.quaveno.ui.purpose;

public interface PurposeActivity_GeneratedInjector {
  void injectPurposeActivity(PurposeActivity purposeActivity);
}
