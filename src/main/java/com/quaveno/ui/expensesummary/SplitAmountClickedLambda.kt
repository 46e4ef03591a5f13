/*
 * Binds a split index so a no-argument click calls onSplitAmountClicked with that index.
 */
package com.quaveno.ui.expensesummary

private class SplitAmountClickedLambda(
    private val onSplitAmountClicked: Function1<Int, Unit>,
    private val index: Int
) : Function0<Unit> {
    override operator fun invoke() {
        this.onSplitAmountClicked.invoke(index)
    }
}
