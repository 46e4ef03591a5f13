/*
 * Picks the Intent that starts expense or benefit creation from stored receipts. Preselected data
 * goes straight to the matching screen. With no preselection, a single supported option skips the
 * chooser; otherwise a chooser activity opens. Expense paths build or extend an Expense and tag it
 * with the storage origin before handing it to the amount screen.
 */
package com.quaveno.ui.storage.additem

import android.content.Context
import android.content.Intent
import com.quaveno.data.ExpenseCreator
import com.quaveno.data.ExpenseReceiptAttacher
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.models.Mode
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.benefits.addbenefit.AddBenefitActivity
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.storage.additem.data.CreateFromStorageItem
import com.quaveno.ui.storage.additem.data.CreateItemFromStorageDataSource
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewActivity
import javax.inject.Inject

class CreateItemFromStorageIntentResolver @Inject constructor(
    private val createItemFromStorageDataSource: CreateItemFromStorageDataSource,
    private val supportedBenefitTypesDataSource: SupportedBenefitTypesDataSource,
    private val expenseCreator: ExpenseCreator,
    private val expenseReceiptAttacher: ExpenseReceiptAttacher
) {

    /**
     * Data variants carry a preselected expense or benefit type; Empty variants only fix whether
     * the item is an expense or a benefit.
     */
    fun resolveCreateItemFromStorageIntent(
        context: Context,
        receipts: List<RemoteReceipt>,
        createItemFromStorageData: CreateItemFromStorageData?
    ): Intent =
        when (createItemFromStorageData) {
            is CreateItemFromStorageData.Expense.Empty -> createExpenseIntent(context, null, receipts)
            is CreateItemFromStorageData.Expense.Data -> createExpenseIntent(context, createItemFromStorageData.expense, receipts)
            is CreateItemFromStorageData.Benefit.Empty -> resolveBenefitIntent(context, receipts)
            is CreateItemFromStorageData.Benefit.Data -> createBenefitIntent(
                context,
                createItemFromStorageData.benefitType,
                receipts
            )
            // With no preselection, the choice depends on which items the data source supports.
            null -> resolveItemIntent(context, receipts)
        }

    private fun resolveItemIntent(context: Context, receipts: List<RemoteReceipt>): Intent =
        when (createItemFromStorageDataSource.getSupportedItems(receipts.isNotEmpty()).singleOrNull()?.type) {
            CreateFromStorageItem.Type.Expense -> createExpenseIntent(context, null, receipts)
            CreateFromStorageItem.Type.Benefit -> resolveBenefitIntent(context, receipts)
            null -> AddItemFromStorageActivity.newIntent(context, receipts)
        }

    /**
     * With a null expense, a new one is built from the receipts; otherwise the receipts are
     * attached to the given expense.
     */
    private fun createExpenseIntent(context: Context, expense: Expense?, receipts: List<RemoteReceipt>) =
        PaymentAmountActivity.newIntent(
            context,
            Mode.InFLow,
            (
                if (expense == null) {
                    expenseCreator.createExpenseFromRemoteReceipts(receipts)
                } else {
                    expenseReceiptAttacher.attachRemoteReceiptsToExpense(expense, receipts)
                }
                ).apply {
                // apply sets the origin on whichever Expense was produced and then returns that
                // same object for the intent.
                flowOrigin = Expense.ExpenseFlowReceiptsOrigin.Storage
            }
        )

    /**
     * A single supported benefit type opens that type's screen directly; zero or several types
     * open the benefit chooser.
     */
    private fun resolveBenefitIntent(context: Context, receipts: List<RemoteReceipt>): Intent =
        supportedBenefitTypesDataSource.getSupportedBenefitTypes(true)
            .singleOrNull()
            ?.let { singleBenefitType -> createBenefitIntent(context, singleBenefitType, receipts) }
            ?: AddBenefitActivity.newIntent(context, receipts)

    private fun createBenefitIntent(context: Context, benefitType: BenefitType, receipts: List<RemoteReceipt>): Intent {
        return when (benefitType) {
            // Mobility converts remote receipts into local receipts inside a submission; every
            // other type sends the raw receipts to the review screen.
            BenefitType.MOBILITY -> MobilityTypeActivity.newIntent(
                context,
                BenefitSubmission.Mobility(ReceiptsFactory.createReceiptsFromRemoteReceipts(receipts))
            )
            else -> StorageSelectionReviewActivity.newIntent(context, receipts)
        }
    }
}
