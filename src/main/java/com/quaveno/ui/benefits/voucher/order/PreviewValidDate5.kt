/*
 * Private singleton usable as a String callback; invoke ignores the given string.
 */
package com.quaveno.ui.benefits.voucher.order

private object PreviewValidDate : (String) -> Unit {
    override fun invoke(validUntilDate: String) {

    }
}
