/*
 * Builds the category options shown when adding a benefit, and loads an existing mobility
 * subscription as a submission. Category lists combine three boolean streams from the benefit
 * source with the supported type list. Each type is mapped to a display item whose title,
 * description or enabled flag may depend on those flags. Mobility data follows a chain: the user
 * manager supplies the benefit id, the benefit is fetched and cast, then its receipts are
 * downloaded by id and paired with its mobility info. No mutable state is kept here.
 */
package com.quaveno.ui.benefits.addbenefit.data

import com.quaveno.R
import com.quaveno.data.BenefitDataSource
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class BenefitCategoriesRepository @Inject constructor(
    private val supportedBenefitTypesDataSource: SupportedBenefitTypesDataSource,
    private val benefitDataSource: BenefitDataSource,
    private val receiptsDataSource: ReceiptsDataSource,
    private val userManager: UserManager
) : BenefitCategoriesDataSource {

    /**
     * combineLatest waits until all three flags have emitted and then combines the latest value of
     * each whenever any flag emits. The supported types are read again for each combination.
     */
    override fun getSupportedItems(mustHaveReceipts: Boolean) = Flowable.combineLatest(
        benefitDataSource.hasInternetBenefit(),
        benefitDataSource.hasRecreationBenefit(),
        benefitDataSource.isVoucherOrderingAvailable()
    ) { internetBenefitPresent, recreationBenefitPresent, voucherOrderingAvailable ->
        supportedBenefitTypesDataSource.getSupportedBenefitTypes(mustHaveReceipts)
            .mapNotNull { createBenefitCategoryItem(it, internetBenefitPresent, recreationBenefitPresent, voucherOrderingAvailable) }
    }

    override fun hasMobilitySubscriptionBenefit(): Boolean {
        // Only checks that an id is stored; it does not check that the benefit exists or is a
        // mobility benefit.
        return userManager.getMobilitySubscriptionBenefitId() != null
    }

    override fun getMobilitySubscriptionSubmission(): Single<BenefitSubmission.Mobility> {
        // Receipts download only after the benefit resolves, and errors from the lookup, the cast
        // or the download all reach the returned Single.
        return getMobilitySubscriptionBenefit()
            .flatMap { benefit ->
                receiptsDataSource
                    .downloadOriginalReceipts(benefit.receipts.map { it.id })
                    .map { receipts -> BenefitSubmission.Mobility(receipts, benefit.mobilityInfo) }
            }
    }


    private fun getMobilitySubscriptionBenefit(): Single<MobilityBenefit> {
        // A missing id gives a failing Single instead of null, and a benefit of another type fails
        // with a ClassCastException inside map.
        return userManager.getMobilitySubscriptionBenefitId()
            ?.let { benefitId -> benefitDataSource.getBenefitById(benefitId).map { it.benefit as MobilityBenefit } }
            ?: Single.error(Throwable("Mobility subscription benefit not present"))
    }

    private fun createBenefitCategoryItem(
        benefitType: BenefitType,
        internetBenefitPresent: Boolean,
        recreationBenefitPresent: Boolean,
        voucherOrderingAvailable: Boolean
    ): BenefitCategoryItem? {
        // Types without a branch map to null, and mapNotNull in getSupportedItems drops them.
        return when (benefitType) {
            BenefitType.MEAL -> BenefitCategoryItem(
                BenefitType.MEAL,
                R.string.lunch,
                R.string.benefit_category_meal_desription,
                R.drawable.ic_burger_large
            )
            BenefitType.MOBILITY -> BenefitCategoryItem(
                BenefitType.MOBILITY,
                R.string.mobility,
                R.string.benefit_category_mobility_description,
                R.drawable.ic_train_large
            )
            // Internet stays enabled either way; only the title switches to the update wording
            // when one already exists.
            BenefitType.INTERNET -> BenefitCategoryItem(
                BenefitType.INTERNET,
                if (internetBenefitPresent) R.string.benefit_internet_update_internet_benefit else R.string.internet,
                R.string.benefit_category_internet_description,
                R.drawable.ic_internet_large
            )
            // Recreation is disabled once the user has one, so recreationBenefitPresent=true gives
            // isEnabled=false.
            BenefitType.RECREATION -> BenefitCategoryItem(
                BenefitType.RECREATION,
                R.string.relax,
                R.string.benefit_categoty_recreation_description,
                R.drawable.ic_mountain_large,
                !recreationBenefitPresent
            )
            // Availability drives both the enabled flag and the description, so false disables the
            // item and shows the disabled text.
            BenefitType.VOUCHER -> BenefitCategoryItem(
                BenefitType.VOUCHER,
                R.string.voucher,
                if (voucherOrderingAvailable) R.string.benefit_category_voucher_description else R.string.benefit_category_voucher_disabled_description,
                R.drawable.ic_voucher_large,
                voucherOrderingAvailable
            )
            else -> null
        }
    }

}
