/*
 * Declares a file-private callback that accepts a string and ignores it.
 */
package com.quaveno.ui.benefits.voucher.details

private object PreviewTextAction : (String) -> Unit {
    override fun invoke(p1: String) {}
}
