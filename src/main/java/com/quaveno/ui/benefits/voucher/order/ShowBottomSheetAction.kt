/*
 * Plain callable that shows a modal bottom sheet from non-suspending callers such as click
 * handlers.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShowBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // show() suspends, so it runs in a new coroutine and invoke returns at once.
        coroutineScope.launch {
            bottomSheetState.show()
        }
    }
}
