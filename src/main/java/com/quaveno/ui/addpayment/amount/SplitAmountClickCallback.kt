/*
 * Binds a split's index, so a tap on that split's amount reports which split it was.
 */
package com.quaveno.ui.addpayment.amount

internal class SplitAmountClickCallback(
    private val onSplitAmountClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() {
        onSplitAmountClicked.invoke(index)
    }
}
