/*
 * Declares the single call that fills a SubmissionsFragment's injected dependencies.
 */
package com.quaveno.ui.main.submissions;

public interface SubmissionsFragment_GeneratedInjector {
  void injectSubmissionsFragment(SubmissionsFragment submissionsFragment);
}
