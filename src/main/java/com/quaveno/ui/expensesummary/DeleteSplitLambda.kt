/*
 * Binds a fixed split index so a no-argument callback calls deleteSplit with that index.
 */
package com.quaveno.ui.expensesummary

private class DeleteSplitLambda(
    private val deleteSplit: Function1<Int, Unit>,
    private val index: Int
) : Function0<Unit> {
    override operator fun invoke() {
        this.deleteSplit.invoke(index)
    }
}
