/*
 * Declares one method that injects dependencies into the RejectionReasonActivity passed to it.
 */
package com.quaveno.ui.rejectionreason;

public interface RejectionReasonActivity_GeneratedInjector {
  void injectRejectionReasonActivity(RejectionReasonActivity rejectionReasonActivity);
}
