/*
 * Voucher callback that discards the given voucher and does nothing else.
 */
package com.quaveno.ui.benefits.voucher.order

import com.quaveno.data.models.benefits.Voucher

private object VoucherErrorPreviewVoucherIgnore : (Voucher) -> Unit {
    override fun invoke(it: Voucher) = Unit
}
