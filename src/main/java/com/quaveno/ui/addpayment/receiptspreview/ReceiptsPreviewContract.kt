/*
 * Declares the two sides of the receipts preview screen. The presenter takes user actions on the
 * shown receipts, such as delete, crop, markup, adding an image, advancing and confirming a
 * replacement. The view exposes what the presenter can drive in return: page number, action-button
 * label, edit and markup toolbar state, upload start, and moves to the amount, OCR, summary, scan
 * or main screens.
 */
package com.quaveno.ui.addpayment.receiptspreview

import com.quaveno.data.models.Mode
import com.quaveno.data.models.Operation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.receiptsuploader.ReceiptUpload

interface ReceiptsPreviewContract {

    interface View : BaseView {

        fun updateAddNewImageStatus(active: Boolean)

        fun setCurrentPageNumber(pageNumber: Int)

        fun showMyReceipts(myReceipts: List<MyReceipt>)

        /**
         * The three setActionButtonAs methods are separate calls, so the presenter picks one label
         * per state rather than passing a value.
         */
        fun setActionButtonAsNext()

        fun setActionButtonAsSubmit()

        fun setActionButtonAsSave()

        fun afterDeletingReceipt(myReceipt: MyReceipt)

        fun backToAttachments(expense: Expense)

        fun openAmount(expense: Expense)

        /**
         * Same target as openAmount, plus a flag saying whether OCR extracted nothing, the same
         * flag the presenter's nextAfterOcr receives.
         */
        fun openAmountWithoutAnimation(expense: Expense, nothingIsExtractedFromOcr: Boolean)

        fun backToSummary(expense: Expense)

        fun openOcr(expense: Expense)

        fun showEditToolbar(active: Boolean)

        fun showScanReceipts(itemToCreate: ItemToCreate, mode: Mode)

        fun backToScanReceipts(itemToCreate: ItemToCreate, mode: Mode)

        fun startReceiptsUploading(receipts: List<ReceiptUpload>)

        fun showCropImage(receipt: MyReceipt)

        fun afterImageRotated(receipt: MyReceipt)

        /**
         * operation defaults to null through the interface, so callers may omit it, and
         * implementations cannot declare their own default.
         */
        fun showMain(operation: Operation? = null)

        fun showReceiptsOverwriteConfirmation()

        fun showMobilityBenefitMessage()

        fun startMobilityBenefitFlow(benefitSubmission: BenefitSubmission)

        fun showReceiptMarkup(receipt: MyReceipt)

        fun setMarkupStatus(enabled: Boolean)
    }

    interface Presenter : BasePresenter {

        fun deleteReceipt(receipt: MyReceipt)

        fun bindExpense(expense: Expense)

        fun editScan(receipt: MyReceipt)

        fun markupReceipt(receipt: MyReceipt)

        fun nextAfterOcr(expense: Expense, nothingIsExtractedFromOcr: Boolean)

        fun addNewImage()

        fun confirmReplacingReceipts()

        /**
         * Takes the index of the receipt page currently shown, as the adapter numbers its
         * positions.
         */
        fun next(receiptPreviewIndex: Int)

        /**
         * Takes the same Mode and ItemToCreate pair that the view's showScanReceipts and
         * backToScanReceipts accept.
         */
        fun update(mode: Mode, itemToCreate: ItemToCreate)

    }

}
