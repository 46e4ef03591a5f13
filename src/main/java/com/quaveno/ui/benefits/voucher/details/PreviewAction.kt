/*
 * Declares a no-op, no-argument callback that is visible only inside this file.
 */
package com.quaveno.ui.benefits.voucher.details

private object PreviewAction : () -> Unit {
    override fun invoke() {}
}
