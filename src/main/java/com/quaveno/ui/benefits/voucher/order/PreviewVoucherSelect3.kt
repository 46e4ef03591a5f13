/*
 * Private singleton usable as a Voucher callback; invoke ignores the given voucher.
 */
package com.quaveno.ui.benefits.voucher.order

import com.quaveno.data.models.benefits.Voucher

private object PreviewVoucherSelect : (Voucher) -> Unit {
    override fun invoke(voucher: Voucher) {
    }
}
