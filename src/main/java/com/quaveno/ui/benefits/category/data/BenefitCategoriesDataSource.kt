/*
 * Contract for building the benefit categories a user can choose from and for loading the stored
 * mobility subscription as a ready submission.
 */
package com.quaveno.ui.benefits.category.data

import com.quaveno.ui.main.benefits.monthly.BenefitSubmission

import io.reactivex.Flowable
import io.reactivex.Single

interface BenefitCategoriesDataSource {

    /**
     * Returns list of BenefitCategoryItem
     */
    fun getSupportedItems(mustHaveReceipts: Boolean): Flowable<List<BenefitCategoryItem>>

    /**
     * Answers synchronously, without emitting through a stream.
     */
    fun hasMobilitySubscriptionBenefit(): Boolean

    fun getMobilitySubscriptionSubmission(): Single<BenefitSubmission.Mobility>
}
