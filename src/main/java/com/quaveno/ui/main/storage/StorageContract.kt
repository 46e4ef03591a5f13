/*
 * Defines the two sides of the storage screen's view-presenter pair: View lists what the screen
 * can display or open, and Presenter lists the user actions and data updates it handles. The
 * presenter receives receipt wrappers, and the view gets a live Flowable stream through
 * showLiveData and ReceiptInsideAdapter rows through showReceipts. Multi-selection is queried
 * through isInMultiSelectionMode and shown on the view through showMultiSelectionEnabled and
 * updateNumberOfSelectedReceipts.
 */
package com.quaveno.ui.main.storage

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData

import io.reactivex.rxjava3.core.Flowable

interface StorageContract {

  interface View : BaseNetworkView {

    fun setActionButtonTextToSave()

    fun showLoadingIndicator(show: Boolean)

    fun showPtrIndicator(show: Boolean)

    fun showEmptyState()

    fun showReceipts(receiptUploads: List<ReceiptInsideAdapter>)

    fun showLiveData(receipts: Flowable<List<ReceiptWrapper>>)

    /**
     * multipleReceipts defaults to false, so callers that delete a single receipt can omit it.
     */
    fun showReceiptDeleted(multipleReceipts: Boolean = false)

    fun replaceReceipt(selectedReceipts: List<RemoteReceipt>)

    fun showBrokenReceipt(receipt: RemoteReceipt)

    /**
     * createItemFromStorageData is nullable, so a preview can be opened without item-creation
     * data.
     */
    fun showReceiptPreview(
        remoteReceipt: RemoteReceipt,
        createItemFromStorageData: CreateItemFromStorageData?
    )

    fun showRetryAndDeleteOptions(receipt: ReceiptInsideAdapter)

    fun showMultiSelectionEnabled(enabled: Boolean)

    fun updateNumberOfSelectedReceipts(size: Int)

    fun updateReceipt(receipt: ReceiptInsideAdapter)

    fun showReceiptAlreadyAttachedError()

    fun isActive(): Boolean

    fun deleteReceipt(receipt: RemoteReceipt)

    fun retryReceiptUpload(receiptUploads: List<ReceiptUpload>)

    fun showEmailCopied(email: String)

    fun showEmail(emailAddress: String)

    fun openCreateItemFromStorage(
        createItemFromStorageData: CreateItemFromStorageData?,
        receipts: List<RemoteReceipt>
    )
  }

  interface Presenter : BasePresenter {

    fun updateReceipts(receipts: List<ReceiptWrapper>)

    fun longClickReceipt(receipt: ReceiptInsideAdapter)

    fun enableMultiSelectionMode(enabled: Boolean)

    fun isInMultiSelectionMode(): Boolean

    fun deleteReceipt(receipt: RemoteReceipt)

    fun deleteSelectedReceipts()

    fun refreshReceipts()

    fun openReceipt(receipt: ReceiptInsideAdapter)

    fun cancelReceiptUpload(receipt: ReceiptInsideAdapter)

    fun retryReceiptUploading()

    fun unSubscribe()

    fun triggerEmailAction()

    fun createExpenseFromSelectedReceipts()
  }
}
