/*
 * Declares a single method for injecting the fields of a TotalHeaderFragment instance.
 */
package com.quaveno.ui.main.submissions.header;

public interface TotalHeaderFragment_GeneratedInjector {
  void injectTotalHeaderFragment(TotalHeaderFragment totalHeaderFragment);
}
