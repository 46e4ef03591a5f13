/*
 * Declares a file-private callback that accepts a Boolean and ignores it.
 */
package com.quaveno.ui.benefits.voucher.details

private object PreviewToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
