/*
 * String callback that discards its argument and does nothing else.
 */
package com.quaveno.ui.benefits.voucher.order

private object VoucherErrorPreviewTextIgnore : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
