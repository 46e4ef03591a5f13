/*
 * Binds one split's index to the delete action, so a row can trigger it with no arguments.
 */
package com.quaveno.ui.addpayment.amount

internal class DeleteSplitCallback(
    private val deleteSplit: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() {
        deleteSplit.invoke(index)
    }
}
