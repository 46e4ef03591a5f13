/*
 * Turns hiding a modal bottom sheet into a plain no-argument callback.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HideBottomSheetAction(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while it animates, so invoke returns before the sheet has closed.
        coroutineScope.launch {
            bottomSheetState.hide()
        }
    }
}
