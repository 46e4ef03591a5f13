/*
 * Renders an expense's status as a chip, clickable only for certain statuses, with label and
 * colors taken from the status.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.quaveno.data.AuthorizedExpenseStatus
import com.quaveno.data.DraftExpenseStatus
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.InReviewExpenseStatus
import com.quaveno.data.ReportedExpenseStatus
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.ui.components.ClickableStatusChip
import com.quaveno.ui.components.StatusChip

/**
 * onClick is only wired up for the five statuses below; for any other status it is ignored.
 */
@Composable
fun ExpenseStatusChip(status: ExpenseStatus, onClick: () -> Unit, modifier: Modifier = Modifier) {
  // Clickable statuses
  val isClickable =
      status is InReviewExpenseStatus ||
          status is TransactionQueuedExpenseStatus ||
          status == DraftExpenseStatus ||
          status == AuthorizedExpenseStatus ||
          status == ReportedExpenseStatus

  // In-review and transaction-queued match by type, the rest by equality, so other statuses fall
  // to the plain chip.
  if (isClickable) {
    ClickableStatusChip(
        text = stringResource(status.label),
        iconColor = colorResource(status.color),
        backgroundColor = colorResource(status.backgroundColor),
        onClick = onClick,
        modifier = modifier)
  } else {
    // The plain chip takes no background color or click handler.
    StatusChip(
        text = stringResource(status.label),
        iconColor = colorResource(status.color),
        modifier = modifier)
  }
}
