/*
 * Builds the selectable benefit category list and loads the stored mobility subscription for
 * resubmission. Category items come from zipping three per-user flags with the supported benefit
 * types, and each type maps to a card whose title, description or enabled state depends on those
 * flags. The mobility path reads the subscription id from the user manager, fetches that benefit
 * and downloads its receipt images. It then wraps the downloaded files with the mobility info in a
 * submission.
 */
package com.quaveno.ui.benefits.category.data

import com.quaveno.R
import com.quaveno.data.BenefitDataSource
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.BenefitType.INTERNET
import com.quaveno.data.models.benefits.BenefitType.MEAL
import com.quaveno.data.models.benefits.BenefitType.MOBILITY
import com.quaveno.data.models.benefits.BenefitType.RECREATION
import com.quaveno.data.models.benefits.BenefitType.VOUCHER
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt.ReceiptSource.FileSystem
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class BenefitCategoriesRepository @Inject constructor(
    private val supportedBenefitTypesDataSource: SupportedBenefitTypesDataSource,
    private val benefitDataSource: BenefitDataSource,
    private val receiptsDataSource: ReceiptsDataSource,
    private val userManager: UserManager
) : BenefitCategoriesDataSource {

    override fun getSupportedItems(mustHaveReceipts: Boolean): Flowable<List<BenefitCategoryItem>> {
        // Zip pairs the three flags by emission index, so a list appears only after every source
        // has emitted, and the supported types are read again for each combined emission.
        return Flowable.zip(
            benefitDataSource.hasInternetBenefit(),
            benefitDataSource.hasRecreationBenefit(),
            benefitDataSource.isVoucherOrderingAvailable()
        ) { hasInternetBenefit, hasRecreationBenefit, isVoucherAvailable ->
            supportedBenefitTypesDataSource.getSupportedBenefitTypes(mustHaveReceipts)
                .mapNotNull { createBenefitCategoryItem(it, hasInternetBenefit, hasRecreationBenefit, isVoucherAvailable) }
        }
    }

    /**
     * Only checks that an id is stored; it neither loads the benefit nor confirms it is a mobility
     * one.
     */
    override fun hasMobilitySubscriptionBenefit(): Boolean {
        return userManager.getMobilitySubscriptionBenefitId() != null
    }

    override fun getMobilitySubscriptionSubmission(): Single<BenefitSubmission.Mobility> {
        // Fails with the missing-id error when no id is stored; otherwise downloads images for
        // every receipt id of the benefit before building the submission.
        return getMobilitySubscriptionBenefit()
            .flatMap { benefit ->
                receiptsDataSource.downloadReceiptsImages(benefit.receipts.map { it.id }).map { receiptsFiles ->
                    val mobilityInfo = benefit.mobilityInfo
                    // Each downloaded file becomes its own receipt holding a single file-system
                    // path.
                    val receipts = receiptsFiles.map { MyReceipt(FileSystem, listOf(it.path)) }

                    BenefitSubmission.Mobility(receipts, mobilityInfo)
                }
            }
    }

    private fun getMobilitySubscriptionBenefit(): Single<MobilityBenefit> {
        val mobilityBenefitId = userManager.getMobilitySubscriptionBenefitId()

        // A null id yields an error Single and makes no call; the cast assumes the benefit under
        // that id is a MobilityBenefit, and any other type surfaces as an error in the stream.
        return mobilityBenefitId
            ?.let { id -> benefitDataSource.getBenefitById(id).map { it.benefit as MobilityBenefit }}
            ?: Single.error(Throwable("Mobility subscription benefit not present"))
    }

    /**
     * Any type beyond the five handled returns null, which mapNotNull drops; for example, with
     * voucher ordering unavailable, VOUCHER yields a disabled card with the disabled description.
     */
    private fun createBenefitCategoryItem(
        benefitType: BenefitType,
        hasInternetBenefit: Boolean,
        hasRecreationBenefit: Boolean,
        isVoucherOrderingAvailable: Boolean
    ): BenefitCategoryItem? =
        when (benefitType) {
                MEAL -> BenefitCategoryItem(
                    MEAL,
                    R.string.lunch,
                    R.string.benefit_category_meal_desription,
                    R.drawable.ic_burger_large
                )
                MOBILITY -> BenefitCategoryItem(
                    MOBILITY,
                    R.string.mobility,
                    R.string.benefit_category_mobility_description,
                    R.drawable.ic_train_large
                )
                // Stays enabled either way; only the title switches to the update text when the
                // user already has an internet benefit.
                BenefitType.INTERNET -> BenefitCategoryItem(
                    benefitType = INTERNET,
                    titleResId = if (hasInternetBenefit) R.string.benefit_internet_update_internet_benefit else R.string.internet,
                    descriptionResId = R.string.benefit_category_internet_description,
                    iconResId = R.drawable.ic_internet_large
                )
                // Disabled when the user already has a recreation benefit.
                RECREATION -> BenefitCategoryItem(
                    benefitType = RECREATION,
                    titleResId = R.string.relax,
                    descriptionResId = R.string.benefit_categoty_recreation_description,
                    iconResId = R.drawable.ic_mountain_large,
                    enabled = !hasRecreationBenefit
                )
                VOUCHER -> BenefitCategoryItem(
                    benefitType = VOUCHER,
                    titleResId = R.string.voucher,
                    descriptionResId = if (isVoucherOrderingAvailable) R.string.benefit_category_voucher_description else R.string.benefit_category_voucher_disabled_description,
                    iconResId = R.drawable.ic_voucher_large,
                    enabled = isVoucherOrderingAvailable
                )
                else -> null
            }
}
