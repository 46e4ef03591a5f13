/*
 * Two-way contract for the stored-receipt screen: the view forwards button clicks and dialog
 * confirmations to Presenter, and Presenter answers through View methods that show the receipt,
 * show confirmations, set the action button label or end the screen with a result.
 */
package com.quaveno.ui.storage.storagereceipt

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData

interface StorageReceiptContract {

    interface Presenter : BasePresenter {
        fun createExpense()

        fun delete()

        fun deleteConfirmed()

        fun replaceReceiptConfirmed()
    }

    interface View : BaseNetworkView {
        fun showReceipt(receipt: RemoteReceipt)

        fun performReceiptDeletion(receipt: RemoteReceipt)

        fun showDeleteConfirmation(receipt: RemoteReceipt)

        /**
         * The data may be null; the presenter passes a one-element list holding its receipt.
         */
        fun openCreateItemFromStorage(createItemFromStorageData: CreateItemFromStorageData?, receipts: List<RemoteReceipt>)

        fun setActionButtonTextToSave()

        fun setActionButtonTextToNext()

        fun showReplaceReceiptConfirmation()

        fun replaceReceiptConfirmed(receipt: RemoteReceipt)
    }
}
