/*
 * Contract for starting uploads, cancelling the rest, and discarding receipts.
 */
package com.quaveno.ui.receiptsuploader

interface ReceiptsUploadCoordinator {
    fun uploadReceipts(receiptsPayload: UploadReceiptsPayload)
    fun cancelRemaining()
    fun cancel(receipts: List<ReceiptUpload>)
}
