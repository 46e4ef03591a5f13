/*
 * Bound one-argument function reference that calls openSplitAmount on the view model given to its
 * constructor, passing the Int argument.
 */
package com.quaveno.ui.expensesummary

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenSplitAmountFunction(
  receiver: ExpenseSummaryViewModel,
) : FunctionReferenceImpl(1, receiver, ExpenseSummaryViewModel::class.java, "openSplitAmount", "openSplitAmount(I)V", 0),
    Function1<Int, Any?> {
  override fun invoke(p1: Int) {
    (receiver as ExpenseSummaryViewModel).openSplitAmount(p1)
  }
}
