/*
 * Click handler for a voucher PIN that passes the PIN to the copy callback and then shows a
 * snackbar message through the scaffold. Because it implements () -> Unit, an instance can serve
 * directly as a click lambda.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.material.ScaffoldState

import com.quaveno.ui.components.showCopiedToClipboardMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VoucherPinCopyAction(
    private val onCopyToClipboard: (String) -> Unit,
    private val voucherPin: String,
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: ScaffoldState,
    private val snackbarMessage: String
) : () -> Unit {
    override fun invoke() {
        onCopyToClipboard(voucherPin)
        // The message is shown in a coroutine launched on the given scope, so invoke returns right
        // after the copy.
        coroutineScope.launch {
            showCopiedToClipboardMessage(
                scaffoldState,
                snackbarMessage
            )
        }
    }
}
