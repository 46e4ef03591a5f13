/*
 * Contract for offering benefit category choices and a prefilled mobility subscription submission,
 * with a synchronous presence check and Rx streams for the data.
 */
package com.quaveno.ui.benefits.addbenefit.data

import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface BenefitCategoriesDataSource {

    fun getSupportedItems(mustHaveReceipts: Boolean): Flowable<List<BenefitCategoryItem>>

    fun hasMobilitySubscriptionBenefit(): Boolean

    fun getMobilitySubscriptionSubmission(): Single<BenefitSubmission.Mobility>

}
