/*
 * Drives the stored-receipt screen from the receipt and the optional create-from-storage data it
 * is built with. start shows the receipt and picks the action button label. The action button
 * either asks to replace the receipt, for an expense in edit mode, or opens item creation with
 * this receipt. Deletion goes through a confirmation dialog and then needs a network connection
 * before the view ends with the delete result.
 */
package com.quaveno.ui.storage.storagereceipt

import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.tracking.Tracking
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.utils.NetworkChecker
import javax.inject.Inject

class StorageReceiptPresenter @Inject constructor(
    private val receipt: RemoteReceipt,
    private val tracking: Tracking,
    private val networkChecker: NetworkChecker,
    private val createItemFromStorageData: CreateItemFromStorageData?,
    private val view: StorageReceiptContract.View
) : StorageReceiptContract.Presenter {

    override fun start() {
        view.showReceipt(receipt)
        // Only two cases change the label: Save for an expense being edited and Next for a
        // mobility benefit; any other data, including null, keeps the default.
        when {
            createItemFromStorageData is CreateItemFromStorageData.Expense.Data && createItemFromStorageData.mode == Mode.Edit -> {
                view.setActionButtonTextToSave()
            }
            createItemFromStorageData is CreateItemFromStorageData.Benefit.Data &&
                createItemFromStorageData.benefitType == BenefitType.MOBILITY -> {
                view.setActionButtonTextToNext()
            }
        }
    }

    override fun createExpense() {
        // This is the same edit check as in start, so a button reading Save always leads to the
        // replace dialog rather than item creation.
        if (createItemFromStorageData is CreateItemFromStorageData.Expense.Data &&
            createItemFromStorageData.mode == Mode.Edit) {
            view.showReplaceReceiptConfirmation()
        } else {
            tracking.trackCreateItemFromStorageClicked()
            view.openCreateItemFromStorage(createItemFromStorageData, listOf(receipt))
        }
    }

    override fun delete() {
        view.showDeleteConfirmation(receipt)
    }

    override fun deleteConfirmed() {
        // Tracking happens before the network check, so the event is recorded even when deletion
        // is refused for lack of a connection.
        tracking.trackReceiptScanDeleted()
        if (networkChecker.isNetworkAvailable()) {
            view.performReceiptDeletion(receipt)
        } else {
            view.showNoConnectionError()
        }
    }

    /**
     * Called from the replace dialog's positive button; the view then returns the receipt and
     * closes.
     */
    override fun replaceReceiptConfirmed() {
        view.replaceReceiptConfirmed(receipt)
    }
}
