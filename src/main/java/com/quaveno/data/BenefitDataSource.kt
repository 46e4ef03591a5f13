/*
 * Declares the benefit operations: internet, recreation and voucher lookups, voucher redemption,
 * creating, updating and deleting submissions, their receipts, and a refresh. Single gives one
 * result, Flowable gives a stream of values, and Completable only signals completion or failure.
 */
package com.quaveno.data

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.benefits.RecreationBenefitResult
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.responses.BenefitResponse
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.main.benefits.monthly.BenefitWrapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date

interface BenefitDataSource {
    fun getCurrentInternetBenefit(): Single<InternetBenefit>
    fun hasInternetBenefit(): Flowable<Boolean>
    /**
     * Takes a whole Date, and the interface does not fix which of its fields select the year.
     */
    fun getRecreationBenefitForYear(year: Date): Flowable<RecreationBenefitResult>
    fun hasRecreationBenefit(): Flowable<Boolean>
    fun getVoucherCatalog(): Single<List<Voucher>>
    fun getBenefitById(benefitId: String): Single<BenefitResponse>
    fun markVoucherAsRedeemed(benefitId: String, redeemed: Boolean): Single<BenefitResponse>
    fun deleteBenefit(benefit: Benefit): Completable
    fun createOrUpdate(benefitSubmission: BenefitSubmission): Single<BenefitResponse>
    /**
     * This and clearAllBenefitSubmissions return directly instead of through an Rx type, so they
     * run on the caller's thread.
     */
    fun getAllBenefitSubmissionsReceipts(): List<MyReceipt>
    fun clearAllBenefitSubmissions()
    fun isVoucherOrderingAvailable(): Flowable<Boolean>
    fun hasBenefits(): Flowable<Boolean>
    /**
     * Like the year lookup, this takes a whole Date and leaves open which fields pick the month.
     */
    fun getAllForMonth(month: Date): Flowable<List<BenefitWrapper>>
    fun hasSubmittedVouchers(): Flowable<Boolean>
    fun getSubmittedVouchers(): Flowable<List<VoucherBenefit>>
    fun refresh(): Completable
}
