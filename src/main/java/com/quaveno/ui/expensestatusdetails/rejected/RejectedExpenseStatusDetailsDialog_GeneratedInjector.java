/*
 * Declares the hook a component uses to inject a rejected status-details dialog.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

public interface RejectedExpenseStatusDetailsDialog_GeneratedInjector {
  void injectRejectedExpenseStatusDetailsDialog(
      RejectedExpenseStatusDetailsDialog rejectedExpenseStatusDetailsDialog);
}
