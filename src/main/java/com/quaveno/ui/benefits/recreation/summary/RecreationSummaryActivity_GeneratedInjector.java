/*
 * Declares the one method through which a RecreationSummaryActivity receives its injected members.
 */
package com.quaveno.ui.benefits.recreation.summary;

public interface RecreationSummaryActivity_GeneratedInjector {
  void injectRecreationSummaryActivity(RecreationSummaryActivity recreationSummaryActivity);
}
