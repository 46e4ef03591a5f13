package com.quaveno.ui.receiptsuploader

import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

/**
 * Contract for one upload run: the presenter drives uploads and the view reports progress and the
 * final outcome.
 */
interface UploadReceiptsContract {

    /**
     * The service shows receiptIndex plus one, so callers pass a zero-based index. Progress is
     * drawn against a maximum of 100.
     */
    interface View : BaseView {

        /**
         * Updates the foreground upload notification according to current progress
         */
        fun updateNotificationProgress(receiptIndex: Int, totalReceiptCount: Int, progress: Int)

        /**
         * Notifies the user that the [Presenter.uploadReceipts] operation has finished successfully
         */
        fun showSuccess(receipts: List<ReceiptWrapper>)

        /**
         * Notifies the user that the [Presenter.uploadReceipts] operation has finished with error
         */
        fun showError(receipts: List<ReceiptWrapper>)

        /**
         * Notifies the user that the [Presenter.uploadReceipts] operation has finished with error, with a snackbar
         */
        fun showErrorSnackbar()
    }

    interface Presenter : BasePresenter {

        /**
         * Handles the uploading of each receipt in [uploadReceiptsPayload]
         */
        fun uploadReceipts(uploadReceiptsPayload: UploadReceiptsPayload)

        /**
         * Handles the cancelling of all remaining upload operations
         */
        fun cancelRemaining()
    }
}
