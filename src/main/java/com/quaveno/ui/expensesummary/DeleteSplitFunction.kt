/*
 * Bound one-argument function reference that calls deleteSplit on the view model given to its
 * constructor, passing the Int argument.
 */
package com.quaveno.ui.expensesummary

import kotlin.jvm.internal.FunctionReferenceImpl

internal class DeleteSplitFunction(
  receiver: ExpenseSummaryViewModel,
) : FunctionReferenceImpl(1, receiver, ExpenseSummaryViewModel::class.java, "deleteSplit", "deleteSplit(I)V", 0),
    Function1<Int, Any?> {
  override fun invoke(p1: Int) {
    (receiver as ExpenseSummaryViewModel).deleteSplit(p1)
  }
}
