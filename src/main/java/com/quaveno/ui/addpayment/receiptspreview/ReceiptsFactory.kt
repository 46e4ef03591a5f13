/*
 * Turns server receipts into MyReceipt records marked Remote, with one image path per page taken
 * from its w1200 image and the remote id kept.
 */
package com.quaveno.ui.addpayment.receiptspreview

import com.quaveno.data.models.originatorsummary.RemoteReceipt

object ReceiptsFactory {

    fun createReceiptFromRemoteReceipt(remoteReceipt: RemoteReceipt) =
        MyReceipt(source = MyReceipt.ReceiptSource.Remote,
                imagePaths = remoteReceipt.pages.map { it.image.w1200 ?: "" }.toMutableList(),
                id = remoteReceipt.id)

    fun createReceiptsFromRemoteReceipts(remoteReceipts: List<RemoteReceipt>): List<MyReceipt> {
        return remoteReceipts.map { createReceiptFromRemoteReceipt(it) }
    }

}
