/*
 * Bound two-argument function reference that calls onSplitAmountChanged on the view model given to
 * its constructor, passing the Int and Long arguments unchanged.
 */
package com.quaveno.ui.expensesummary

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SplitAmountChangedFunction(
  receiver: ExpenseSummaryViewModel,
) : FunctionReferenceImpl(2, receiver, ExpenseSummaryViewModel::class.java, "onSplitAmountChanged", "onSplitAmountChanged(IJ)V", 0),
    Function2<Int, Long, Any?> {
  override fun invoke(p1: Int, p2: Long) {
    (receiver as ExpenseSummaryViewModel).onSplitAmountChanged(p1, p2)
  }
}
