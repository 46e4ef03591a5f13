/*
 * Binds a split's index to the amount-changed handler, so each new amount is reported as an
 * (index, amount) pair.
 */
package com.quaveno.ui.addpayment.amount

internal class SplitAmountChangeCallback(
    private val onSplitAmountChanged: (Int, Long) -> Unit,
    private val index: Int,
) : (Long) -> Unit {
    override operator fun invoke(splitAmount: Long) {
        onSplitAmountChanged.invoke(index, splitAmount)
    }
}
