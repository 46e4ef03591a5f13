/*
 * Drives the receipts preview screen: it keeps the current expense, pushes its receipt list, page
 * and action button to the view, and sends the user onward from next. The next step depends on
 * mode and on the kind of item: OCR or amount entry in flow; in edit mode, uploading, overwrite
 * confirmation, a benefit flow or the summary. Every receipt operation goes through the payment
 * getter, which throws when the expense has no payment. Binding an expense with no receipts, or
 * deleting the last one, returns the user to scanning.
 */
package com.quaveno.ui.addpayment.receiptspreview

import com.quaveno.data.UserManager
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.NetworkChecker
import javax.inject.Inject

class ReceiptsPreviewPresenter @Inject constructor(
    private var mode: Mode,
    private val itemToCreate: ItemToCreate,
    private val userManager: UserManager,
    private val networkChecker: NetworkChecker,
    private val tracking: Tracking,
    private val view: ReceiptsPreviewContract.View
) : ReceiptsPreviewContract.Presenter {

    /**
     * Replaced by bindExpense, nextAfterOcr and update, and payment always reads the current
     * value.
     */
    private var expense = itemToCreate.expense

    private val payment
        get() = expense.payment ?: throw IllegalStateException("Payment can't be null!")

    /**
     * These three flags come from the constructor item only, so a later update call with a
     * different item does not change them.
     */
    private val scanOnlyMode = itemToCreate is ItemToCreate.StorageItem
    private val benefitType = (itemToCreate as? ItemToCreate.BenefitItem)?.benefitType
    private val hadReceiptsBeforeStartingScan = (itemToCreate as? ItemToCreate.ExpenseItem)?.hadReceiptsBeforeStartingScan ?: false

    override fun start() {
        bindExpense(expense)
    }

    override fun next(receiptPreviewIndex: Int) {
        when (mode) {
            Mode.InFLow -> nextInFlow(receiptPreviewIndex)
            Mode.Edit -> when {
                scanOnlyMode -> {
                    // The cast holds because scanOnlyMode is true only for a StorageItem.
                    tracking.trackReceiptScanSaved(
                        numberOfScans = payment.myReceipts.size,
                        fromExpenseFlow = (itemToCreate as ItemToCreate.StorageItem).fromExpenseFlow
                    )

                    view.startReceiptsUploading(payment.myReceipts.map { ReceiptUpload.Image(it) })
                }
                // The view asks first, and confirmReplacingReceipts then queues the old receipts
                // for removal.
                hadReceiptsBeforeStartingScan -> view.showReceiptsOverwriteConfirmation()
                else -> when (benefitType) {

                    BenefitType.MEAL -> view.showMain(BenefitOperation.CreateOrUpdate(BenefitSubmission.Meal(payment.myReceipts)))

                    BenefitType.MOBILITY -> view.startMobilityBenefitFlow(BenefitSubmission.Mobility(payment.myReceipts))

                    else -> {
                        // Server receipt ids are queued in removeReceiptIds before returning, so
                        // the summary carries the deletions.
                        addReceiptsToBeRemoved()
                        view.backToSummary(expense)
                    }
                }
            }
            Mode.ReadOnly -> Unit
        }
    }

    private fun nextInFlow(receiptPreviewIndex: Int) {
        tracking.trackPaymentReceiptConfirmed()
        payment.receiptPreviewIndex = receiptPreviewIndex

        // addReceiptsToBeRemoved reads this list, so after this step it would queue nothing.
        payment.receipts = null

        // OCR runs only with the flag on, exactly one receipt and a network; for example, two
        // receipts go straight to amount entry.
        if (userManager.isOcrEnabledInFlow && payment.myReceipts.size == 1 && networkChecker.isNetworkAvailable()) {
            view.openOcr(expense)
        } else {
            view.openAmount(expense)
        }
    }

    override fun nextAfterOcr(expense: Expense, nothingIsExtractedFromOcr: Boolean) {
        this.expense = expense
        view.openAmountWithoutAnimation(expense, nothingIsExtractedFromOcr)
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        if (payment.myReceipts.isEmpty()) {
            // The copied item carries the current expense, so the scanner starts from this state.
            view.backToScanReceipts(itemToCreate.copyItem(expense), mode)
        } else {
            view.showMyReceipts(payment.myReceipts)
            updateAddNewImageStatus()
            view.setMarkupStatus(benefitType == BenefitType.MEAL)

            // The pager moves only when the newest receipt was just captured or picked; for
            // example, three receipts select page 2.
            if (payment.myReceipts.last().source in arrayOf(
                    MyReceipt.ReceiptSource.Camera,
                    MyReceipt.ReceiptSource.Gallery
                )
            ) {
                view.setCurrentPageNumber(payment.myReceipts.size - 1)
            }

            when {
                // Benefit type is checked before mode, so a meal item in edit mode still gets
                // Submit rather than Save.
                benefitType == BenefitType.MEAL -> {
                    view.setActionButtonAsSubmit()
                }
                benefitType == BenefitType.MOBILITY -> {
                    view.setActionButtonAsNext()
                    view.showMobilityBenefitMessage()
                }
                mode == Mode.Edit -> {
                    view.setActionButtonAsSave()
                }
                else -> {
                    view.setActionButtonAsNext()
                }
            }
        }
    }

    private fun updateAddNewImageStatus() {
        view.updateAddNewImageStatus(canAddMoreImages())
    }

    private fun canAddMoreImages(): Boolean {
        // Example: with a limit of 5, four receipts allow adding and five do not.
        return (payment.myReceipts.size < userManager.maxNumberOfAttachedReceipts)
    }

    override fun confirmReplacingReceipts() {
        addReceiptsToBeRemoved()
        view.backToAttachments(expense)
    }

    private fun addReceiptsToBeRemoved() {
        payment.receipts?.forEach { receipt ->
            payment.removeReceiptIds.add(receipt.id)
        }
    }

    override fun update(mode: Mode, itemToCreate: ItemToCreate) {
        this.mode = mode
        // Only the mode and expense are taken from the new item.
        bindExpense(itemToCreate.expense)
    }

    override fun addNewImage() {
        view.showScanReceipts(itemToCreate.copyItem(expense), mode)
    }

    override fun deleteReceipt(receipt: MyReceipt) {
        if (scanOnlyMode) {
            tracking.trackReceiptScanDeleted()
        } else {
            tracking.trackCameraScanDeleted()
        }

        // The list is changed before the add-image state is refreshed, so that state reflects the
        // new count.
        payment.myReceipts.remove(receipt)

        updateAddNewImageStatus()

        ExpenseUtils.deleteLocalImagesIfAny(receipt)

        // Deleting the last receipt leaves nothing to preview, so scanning reopens.
        if (payment.myReceipts.isEmpty()) {
            view.backToScanReceipts(itemToCreate.copyItem(expense), mode)
        } else {
            view.afterDeletingReceipt(receipt)
        }
    }

    override fun editScan(receipt: MyReceipt) {
        tracking.trackEditScanClicked()
        view.showCropImage(receipt)
    }

    override fun markupReceipt(receipt: MyReceipt) {
        tracking.trackReceiptMarkupSelected()
        view.showReceiptMarkup(receipt)
    }
}
