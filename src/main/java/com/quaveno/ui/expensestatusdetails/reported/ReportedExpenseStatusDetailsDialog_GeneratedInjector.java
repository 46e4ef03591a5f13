/*
 * Lets a Dagger component inject the fields of a ReportedExpenseStatusDetailsDialog through one
 * method.
 */
package com.quaveno.ui.expensestatusdetails.reported;

public interface ReportedExpenseStatusDetailsDialog_GeneratedInjector {
  void injectReportedExpenseStatusDetailsDialog(
      ReportedExpenseStatusDetailsDialog reportedExpenseStatusDetailsDialog);
}
