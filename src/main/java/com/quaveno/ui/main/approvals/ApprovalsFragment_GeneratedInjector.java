/*
 * Declares the hook that injects dependencies into an ApprovalsFragment.
 */
package com.quaveno.ui.main.approvals;

public interface ApprovalsFragment_GeneratedInjector {
  void injectApprovalsFragment(ApprovalsFragment fragment);
}
