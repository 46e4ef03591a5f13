/*
 * Declares the single hook through which a component injects an approvers status-details dialog.
 */
package com.quaveno.ui.expensestatusdetails.approvers;

public interface ApproversExpenseStatusDetailsDialog_GeneratedInjector {
  void injectApproversExpenseStatusDetailsDialog(
      ApproversExpenseStatusDetailsDialog approversExpenseStatusDetailsDialog);
}
