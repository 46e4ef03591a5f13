/*
 * Declares the hook a component uses to inject a common status-details dialog.
 */
package com.quaveno.ui.expensestatusdetails.common;

public interface CommonExpenseStatusDetailsDialog_GeneratedInjector {
  void injectCommonExpenseStatusDetailsDialog(
      CommonExpenseStatusDetailsDialog commonExpenseStatusDetailsDialog);
}
