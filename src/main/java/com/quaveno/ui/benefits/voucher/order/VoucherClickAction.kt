/*
 * Binds one voucher to a selection callback, giving a no-argument click handler.
 */
package com.quaveno.ui.benefits.voucher.order

import com.quaveno.data.models.benefits.Voucher

internal class VoucherClickAction(
    private val onVoucherSelect: (Voucher) -> Unit,
    private val voucher: Voucher
) : () -> Unit {
    override fun invoke() = onVoucherSelect(voucher)
}
