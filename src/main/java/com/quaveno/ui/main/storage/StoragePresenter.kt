/*
 * Presenter for a screen that lists stored receipts, refreshes them from a data source, deletes
 * them and turns a selection of them into a new item or a replacement. Receipts arrive through
 * updateReceipts as wrappers, are kept in one list with a per-row selection flag, and each user
 * action reads or toggles those flags before calling the view. Multi-selection is a mode: it is
 * entered by a long click on a selectable receipt and left when the selection empties, after
 * creation, or after a bulk delete. Pending uploads sit in the data source's relay, and retry or
 * cancel is refused while any upload is still running. Network calls run on the io scheduler,
 * report on the main thread and are held in one CompositeDisposable that unSubscribe clears.
 */
package com.quaveno.ui.main.storage

import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.Mode
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.responses.UnassignedReceiptsResponse
import com.quaveno.networking.CompletableCallback
import com.quaveno.networking.ObservableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.receiptsuploader.RemoteReceiptWrapper
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class StoragePresenter @Inject constructor(
        private val receiptsDataSource: ReceiptsDataSource,
        private val userManager: UserManager,
        private val createItemFromStorageData: CreateItemFromStorageData?,
        private val tracking: Tracking,
        internal val view: StorageContract.View) : StorageContract.Presenter
{
    // Every network subscription is added here so that unSubscribe can cancel all of them at once.
    private var compositeDisposable = CompositeDisposable()

    // Selection Related
    private var multiSelectionMode = false
    // Rows currently shown, each pairing a receipt wrapper with its selection flag; selection
    // counts and the upload checks are all computed from this list.
    private var receipts: MutableList<ReceiptInsideAdapter> = mutableListOf()

    override fun refreshReceipts() {
        compositeDisposable.addAll(receiptsDataSource.refreshReceipts()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showPtrIndicator(true) }
                .doAfterTerminate { view.showPtrIndicator(false) }
                .subscribeWith(object : ObservableCallback<UnassignedReceiptsResponse>(view) {
                    // The success callback does nothing; the refreshed receipts reach the screen
                    // through the live data that start hands to the view.
                    override fun onSuccess(response: UnassignedReceiptsResponse) {}
                }))
    }

    override fun createExpenseFromSelectedReceipts() {
        val selectedIds = receipts
                .filter { it.isSelected }
                .map { it.receiptWrapper }
                .filterIsInstance<RemoteReceiptWrapper>()
                .map { it.receipt }

        // Only an Expense in Edit mode takes the first branch, which swaps the receipt in place
        // without tracking and without leaving multi-selection; every other case, including a null
        // data object, tracks the count, opens creation and leaves the mode.
        when (val data = createItemFromStorageData) {
            is CreateItemFromStorageData.Expense.Data -> {
                if (data.mode == Mode.Edit) {
                    view.replaceReceipt(selectedIds)
                } else {
                    tracking.trackCreateItemFromStorageClicked(selectedIds.size)
                    view.openCreateItemFromStorage(createItemFromStorageData, selectedIds)
                    enableMultiSelectionMode(false)
                }
            }
            else -> {
                tracking.trackCreateItemFromStorageClicked(selectedIds.size)
                view.openCreateItemFromStorage(createItemFromStorageData, selectedIds)
                enableMultiSelectionMode(false)
            }
        }
    }

    override fun enableMultiSelectionMode(enabled: Boolean) {
        multiSelectionMode = enabled
        view.showMultiSelectionEnabled(multiSelectionMode)
        // Leaving the mode clears every flag and redraws the whole list, so no row stays marked as
        // selected.
        if (!multiSelectionMode) {
            receipts.forEach { it.isSelected = false }
            view.showReceipts(receipts)
        }
    }

    override fun isInMultiSelectionMode() = multiSelectionMode

    override fun longClickReceipt(receipt: ReceiptInsideAdapter) {
        // A long click enters the mode only for a selectable receipt; when the mode is already on,
        // it toggles the receipt like a normal tap.
        if (!multiSelectionMode && receipt.isValidReceiptForMultiSelection()) {
            enableMultiSelectionMode(true)
        }
        selectReceipt(receipt)
    }

    override fun openReceipt(receipt: ReceiptInsideAdapter) {
        val rec = receipt.receiptWrapper
        // A failed upload offers retry or delete only while no other upload is running; otherwise
        // it falls through, and because it is not a remote receipt, the later branches do nothing
        // with it.
        if (rec is ReceiptUpload && rec.mode == ReceiptUpload.Mode.Error && !isUploadingReceiptsStillWorking()) {
            view.showRetryAndDeleteOptions(receipt)
        } else {
            if (multiSelectionMode) {
                selectReceipt(receipt)
            } else {
                when (rec) {
                    is RemoteReceiptWrapper -> {
                        if (rec.receipt.isPreviewBroken) {
                            view.showBrokenReceipt(rec.receipt)
                        } else {
                            when (val data = createItemFromStorageData) {
                                is CreateItemFromStorageData.Benefit.Data -> {
                                    // A meal benefit skips the preview and opens creation directly
                                    // with this single receipt.
                                    if (data.benefitType == BenefitType.MEAL) {
                                        view.openCreateItemFromStorage(createItemFromStorageData, listOf(rec.receipt))
                                    } else {
                                        view.showReceiptPreview(rec.receipt, createItemFromStorageData)
                                    }
                                }
                                else -> view.showReceiptPreview(rec.receipt, createItemFromStorageData)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun selectReceipt(receipt: ReceiptInsideAdapter) {
        // Invalid rows and rows beyond the limit are ignored silently, so the view is not updated
        // for them.
        if (receipt.isValidReceiptForMultiSelection() && canSelectReceipt(receipt)) {
            receipt.isSelected = !receipt.isSelected
            view.updateReceipt(receipt)

            val anyReceiptSelected = receipts.any { it.isSelected }
            if (anyReceiptSelected) {
                view.updateNumberOfSelectedReceipts(receipts.count { it.isSelected })
            } else {
                enableMultiSelectionMode(false)
            }
        }
    }

    // True while any upload wrapper is in Uploading mode; retry, cancel and the error options all
    // wait until this becomes false.
    private fun isUploadingReceiptsStillWorking() =
            receipts.map { it.receiptWrapper }
                    .any { it is ReceiptUpload && it.mode == ReceiptUpload.Mode.Uploading }

    override fun retryReceiptUploading() {
        if (isUploadingReceiptsStillWorking()) return
        // Reads the relay's current list, which must be non-null or the !! throws, and passes it
        // to the view unchanged.
        val valuesWithoutReceiptThatShowedError = receiptsDataSource.receiptUploadsRelay.value!!

        view.retryReceiptUpload(valuesWithoutReceiptThatShowedError)
    }

    override fun cancelReceiptUpload(receipt: ReceiptInsideAdapter) {
        if (isUploadingReceiptsStillWorking()) return
        // Copies the relay list, removes the first entry equal to this wrapper and pushes the
        // shorter list back, so every subscriber of the relay sees the removal.
        val valuesWithoutReceiptThatShowedError = receiptsDataSource.receiptUploadsRelay.value!!.toMutableList().also {
            it.remove(receipt.receiptWrapper)
        }

        receiptsDataSource.receiptUploadsRelay.accept(valuesWithoutReceiptThatShowedError)
        view.showReceiptDeleted()
    }

    private fun showReceipts() {
        if (receipts.isEmpty()) {
            view.showEmptyState()
        } else {
            view.showReceipts(receipts)
        }
    }

    override fun triggerEmailAction() {
        userManager.receiptsInboxEmail?.let { view.showEmailCopied(it) }
    }

    override fun deleteReceipt(receipt: RemoteReceipt) {
        compositeDisposable.add(receiptsDataSource.deleteReceipt(receipt.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        view.showReceiptDeleted()
                    }

                    override fun onError(error: NetworkCallError) {
                        // ApiError code 1602 gets its own message; all other errors go to
                        // CompletableCallback's default handling.
                        if (error is ApiError && error.errorCode == 1602) {
                            view.showReceiptAlreadyAttachedError()
                        } else {
                            super.onError(error)
                        }
                    }
                }))
    }

    override fun deleteSelectedReceipts() {
        // Only selected remote receipts contribute ids; selected upload wrappers are skipped.
        val idList = receipts
                .filter { it.isSelected }
                .map { it.receiptWrapper }
                .filterIsInstance<RemoteReceiptWrapper>()
                .map { it.receipt.id }

        compositeDisposable.add(receiptsDataSource.deleteReceipts(idList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    enableMultiSelectionMode(false)
                }
                .subscribeWith(object : CompletableCallback(view) {
                    override fun onComplete() {
                        view.showReceiptDeleted(true)
                    }

                    override fun onError(error: NetworkCallError) {
                        if (error is ApiError && error.errorCode == 1602) {
                            view.showReceiptAlreadyAttachedError()
                        } else {
                            super.onError(error)
                        }
                    }
                }))
    }

    override fun start() {
        view.showLiveData(receiptsDataSource.getReceipts())
        refreshReceipts()

        (createItemFromStorageData as? CreateItemFromStorageData.Expense.Data)?.let {
            // In Edit mode for an expense, the action button reads as save, which matches the
            // replace path in createExpenseFromSelectedReceipts.
            if (it.mode == Mode.Edit) view.setActionButtonTextToSave()
        }

        userManager.receiptsInboxEmail?.let {
            view.showEmail(it)
        }
    }

    override fun updateReceipts(receipts: List<ReceiptWrapper>) {
        // The previous adapter objects, and the selection flags they carried, are dropped.
        this.receipts = receipts.map { ReceiptInsideAdapter(it) }.toMutableList()
        showReceipts()
    }

    override fun unSubscribe() {
        // clear cancels the pending calls but keeps the container usable, so a later start can add
        // new subscriptions.
        compositeDisposable.clear()
    }

    private fun ReceiptInsideAdapter.isValidReceiptForMultiSelection(): Boolean {
        // Only remote receipts whose preview is not broken can be selected; uploads and broken
        // receipts never join a selection.
        return receiptWrapper is RemoteReceiptWrapper && !receiptWrapper.receipt.isPreviewBroken
    }

    private fun canSelectReceipt(receipt: ReceiptInsideAdapter): Boolean {
        // Blocks only new selections at the limit, while deselecting is always allowed. For
        // example, with a maximum of 5 and 5 already selected, tapping an unselected row returns
        // false, but tapping a selected one returns true.
        if (!receipt.isSelected && receipts.count { it.isSelected } >= userManager.maxNumberOfAttachedReceipts) {
            return false
        }

        return true
    }
}
