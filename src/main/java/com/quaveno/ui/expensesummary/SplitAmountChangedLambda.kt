/*
 * Binds a split index so a one-argument amount callback forwards both index and amount to
 * onSplitAmountChanged.
 */
package com.quaveno.ui.expensesummary

private class SplitAmountChangedLambda(
    private val onSplitAmountChanged: Function2<Int, Long, Unit>,
    private val index: Int
) : Function1<Long, Unit> {
    override operator fun invoke(amount: Long) {
        this.onSplitAmountChanged.invoke(index, amount)
    }
}
