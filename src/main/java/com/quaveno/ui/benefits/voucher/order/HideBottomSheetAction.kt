/*
 * Plain callable that hides a modal bottom sheet from non-suspending callers such as click
 * handlers.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends, so it runs in a new coroutine and invoke returns at once.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
