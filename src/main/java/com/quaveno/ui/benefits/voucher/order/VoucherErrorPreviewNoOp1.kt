/*
 * Zero-argument callback that does nothing when invoked and returns Unit.
 */
package com.quaveno.ui.benefits.voucher.order

private object VoucherErrorPreviewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
