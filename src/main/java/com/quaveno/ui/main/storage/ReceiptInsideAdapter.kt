/*
 * Pairs a receipt wrapper with a mutable flag that marks its selection in the list.
 */
package com.quaveno.ui.main.storage

import com.quaveno.ui.receiptsuploader.ReceiptWrapper

data class ReceiptInsideAdapter(val receiptWrapper: ReceiptWrapper) {

  var isSelected: Boolean = false
}
