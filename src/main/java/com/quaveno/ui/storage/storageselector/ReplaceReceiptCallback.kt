/*
 * Declares two callbacks: one receives a list of remote receipts, the other a single receipt.
 */
package com.quaveno.ui.storage.storageselector

import com.quaveno.data.models.originatorsummary.RemoteReceipt

interface ReplaceReceiptCallback {

    fun onReplaceReceipts(remoteReceipts:List<RemoteReceipt>)
    fun handleReceiptReplaced(receipt:RemoteReceipt)
}
