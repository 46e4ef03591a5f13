/*
 * Declares the hook a component implements to inject a ReimbursableActivity's fields.
 */
package com.quaveno.ui.addpayment.reimbursable;

public interface ReimbursableActivity_GeneratedInjector {
  void injectReimbursableActivity(ReimbursableActivity reimbursableActivity);
}
