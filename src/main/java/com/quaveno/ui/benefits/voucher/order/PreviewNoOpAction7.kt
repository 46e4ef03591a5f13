/*
 * Private singleton usable as a no-argument callback; invoking it does nothing.
 */
package com.quaveno.ui.benefits.voucher.order

private object PreviewNoOpAction7 : () -> Unit {
    override fun invoke() {
    }
}
