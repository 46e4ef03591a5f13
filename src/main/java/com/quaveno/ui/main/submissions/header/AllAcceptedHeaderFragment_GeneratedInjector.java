/*
 * Declares a single method for injecting the fields of an AllAcceptedHeaderFragment instance.
 */
package com.quaveno.ui.main.submissions.header;

public interface AllAcceptedHeaderFragment_GeneratedInjector {
  void injectAllAcceptedHeaderFragment(AllAcceptedHeaderFragment allAcceptedHeaderFragment);
}
