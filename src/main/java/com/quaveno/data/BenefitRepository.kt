/*
 * Benefits flow between a remote benefit service, a local DAO cache and an in-memory relay of
 * submissions still being sent. Most reads come from the DAO as Flowables. Writes go to the
 * service first, and successful results are then written into the cache with blocking awaits.
 * While createOrUpdate runs, its submission sits in the relay, so getAllForMonth and hasBenefits
 * show it next to cached benefits. refresh pages through the service and replaces the whole cache
 * with the result.
 */
package com.quaveno.data

import com.quaveno.data.converters.BenefitConverter
import com.quaveno.data.db.daos.CachedBenefitDao
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.data.models.benefits.RecreationBenefitResult
import com.quaveno.data.models.benefits.RecreationInfo
import com.quaveno.data.models.benefits.UnknownBenefit
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.requests.CreateBenefitRequest
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.UpdateBenefitRequest
import com.quaveno.data.models.requests.VoucherRedeemStatusRequest
import com.quaveno.data.models.responses.BenefitResponse
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.BenefitService
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.main.benefits.monthly.BenefitWrapper
import com.quaveno.ui.main.benefits.monthly.RemoteBenefitWrapper
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.extensions.isCurrentMonth
import com.quaveno.utils.extensions.isSameDay
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class BenefitRepository @Inject constructor(
    private val benefitService: BenefitService,
    private val benefitDao: CachedBenefitDao,
    private val receiptsDataSource: ReceiptsDataSource,
    private val benefitConverter: BenefitConverter,
    private val datesController: DatesController,
) : BenefitDataSource {

    /**
     * Holds submissions that are being uploaded or submitted, newest first because additions go to
     * index 0. It starts as an empty list, so the `value!!` reads below find a value.
     */
    private val benefitSubmitRelay: BehaviorRelay<List<BenefitSubmission>> =
        BehaviorRelay.createDefault(emptyList<BenefitSubmission>())

    /**
     * Each access builds a new Flowable; LATEST keeps only the most recent list when a subscriber
     * falls behind.
     */
    private val benefitSubmissionsFlowable: Flowable<List<BenefitSubmission>>
        get() = benefitSubmitRelay.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Emits only after both sources have emitted, then on every change of either. Pending
     * submissions are prepended in reverse relay order: relay [C, B, A] with C newest becomes [A,
     * B, C, cached…].
     */
    override fun getAllForMonth(month: Date): Flowable<List<BenefitWrapper>> {
        return Flowable.combineLatest(
            getBenefitSubmissions(month),
            getLocalBenefitsForMonth(month),
            BiFunction { benefitsSubmissions, benefits ->
                benefits.toMutableList().apply {
                    addAll(0, benefitsSubmissions.reversed())
                }
            }
        )
    }

    override fun getBenefitById(benefitId: String): Single<BenefitResponse> {
        return benefitService.getBenefitById(benefitId)
            .map { response ->
                if (response.isSuccess.not()) {
                    // Turns an unsuccessful response into an error signal rather than a value.
                    throw ApiError(response.errorCode)
                }
                response
            }
    }

    override fun refresh(): Completable {
        // Fetches pages 0 to 9 one after another, at most 10 × 100 = 1000 benefits. takeUntil
        // passes the page whose hasMore() is false and then cancels, so no further page is
        // requested.
        return Observable.range(0, MAX_NUMBER_OF_PAGES)
            .concatMap { page -> getBenefits(page) }
            .takeUntil { !it.hasMore() }
            .reduce(ArrayList<Benefit>(), { result, response ->
                result.addAll(response.content.filter { it !is UnknownBenefit })
                // The same accumulator is returned; UnknownBenefit entries were dropped before
                // adding.
                result
            })
            .map { it.toList() }
            .doOnSuccess {
                // Replaces the entire cache with the fetched list. An exception from blockingAwait
                // here becomes the Completable's error.
                benefitDao.replace(benefitConverter.convertFromSecond(it)).blockingAwait()
            }
            .ignoreElement()
    }

    /**
     * Uploads receipts, submits or updates the benefit with the receipt ids, and caches a
     * successful result. An unsuccessful response is still emitted as a value, so callers must
     * check isSuccess.
     */
    override fun createOrUpdate(benefitSubmission: BenefitSubmission): Single<BenefitResponse> {
        return uploadReceipts(benefitSubmission)
            .flatMap { receipts ->
                val receiptIds = receipts.map { it.id!! }
                // Receipt ids are read with `!!`, so every receipt passed on here is expected to
                // carry an id.
                submitBenefit(benefitSubmission, receiptIds)
            }
            .doOnSuccess { response ->
                if (response.isSuccess) {
                    // Only successful responses reach the cache; the insert blocks the thread that
                    // delivers the response.
                    benefitDao.insert(benefitConverter.convertFromSecond(response.benefit)).blockingAwait()
                    // Runs after the cache insert and only for successful responses.
                    deleteRemoteReceipts(benefitSubmission)
                }
            }
            .doOnSubscribe { addToSubmitRelay(benefitSubmission) }
            .doFinally { removeFromSubmitRelay(benefitSubmission) }
    }

    /**
     * The server is asked first; the cache row is removed only if the server reports success.
     */
    override fun deleteBenefit(benefit: Benefit): Completable {
        return benefitService.deleteBenefit(benefit.id)
            .doOnSuccess { response ->
                if (response.isSuccess) {
                    benefitDao.delete(benefit.id).blockingAwait()
                } else {
                    throw ApiError(response.errorCode)
                }
            }
            .ignoreElement()
    }

    private fun uploadReceipts(benefitSubmission: BenefitSubmission): Single<List<MyReceipt>> {
        // `all` is true for an empty list, so submissions without receipts (every type except
        // Mobility and Meal) skip the upload.
        return if (benefitSubmission.hasOnlyRemoteReceipts()) {
            Single.just(benefitSubmission.getReceipts())
        } else {
            // Uploaded receipts are converted back into remote receipts so later ids come from the
            // server.
            receiptsDataSource.uploadReceipts(benefitSubmission.getReceipts())
                .map { ReceiptsFactory.createReceiptsFromRemoteReceipts(it) }
        }
    }

    /**
     * Uses the update path only for Internet and Meal submissions that carry a benefitId;
     * everything else creates a new benefit.
     */
    private fun submitBenefit(
        submission: BenefitSubmission,
        receiptIds: List<String>
    ): Single<BenefitResponse> {

        // For editing benefit
        when (submission) {
            is BenefitSubmission.Internet -> {
                // An Internet update sends only the invoice total.
                submission.benefitId?.let { benefitId ->
                    return benefitService.updateBenefit(
                        benefitId,
                        UpdateBenefitRequest.Internet(submission.invoiceTotal)
                    )
                }
            }
            is BenefitSubmission.Meal -> {
                // A Meal resubmission sends the new receipt ids together with the ids of the old
                // receipts; a null oldReceipts becomes an empty list.
                submission.benefitId?.let { benefitId ->
                    val oldReceiptIds = submission.oldReceipts
                        ?.map { it.id }
                        ?: listOf()

                    return benefitService.resubmitBenefit(
                        benefitId,
                        UpdateBenefitRequest.Meal(receiptIds, oldReceiptIds)
                    )
                }
            }
            else -> {}
        }

        // Reached when there is no benefitId or the type has no update path.
        return benefitService.createAndSubmit(
            createBenefitRequest(receiptIds, submission)
        )
    }

    private fun deleteRemoteReceipts(benefitSubmission: BenefitSubmission) {
        // Acts only when every receipt is remote; the ids go to deleteLocalReceipts, and
        // onErrorComplete keeps a failed deletion from failing the submission.
        if (benefitSubmission.hasOnlyRemoteReceipts()) {
            val receiptIds = benefitSubmission.getReceipts().map { it.id!! }
            receiptsDataSource.deleteLocalReceipts(receiptIds)
                .onErrorComplete()
                .blockingAwait()
        }
    }

    override fun getAllBenefitSubmissionsReceipts(): List<MyReceipt> {
        // A snapshot of receipts across all pending submissions; a null relay value yields an
        // empty list.
        return benefitSubmitRelay.value?.flatMap { it.getReceipts() } ?: emptyList()
    }

    /**
     * True if a submission is pending or the cache holds at least one benefit.
     */
    override fun hasBenefits(): Flowable<Boolean> {
        return Flowable.combineLatest(
            benefitSubmissionsFlowable,
            benefitDao.getCount(),
            BiFunction { benefitSubmissions: List<BenefitSubmission>, benefitCount: Int ->
                benefitSubmissions.isNotEmpty() || benefitCount > 0
            }
        )
    }

    override fun hasInternetBenefit(): Flowable<Boolean> {
        // The month is fixed when the method is called, so a long-lived subscription keeps
        // checking that month.
        val currentMonth = DateFormatUtils.DATABASE_MONTH_FORMAT.format(Date())
        return benefitDao.getAllForMonth(currentMonth, "INTERNET")
            .map { it.isNotEmpty() }
    }

    override fun getCurrentInternetBenefit(): Single<InternetBenefit> {
        val currentMonth = DateFormatUtils.DATABASE_MONTH_FORMAT.format(Date())
        // The filter waits for a non-empty list; if the DAO Flowable completes first, firstOrError
        // signals NoSuchElementException.
        return benefitDao.getAllForMonth(currentMonth, "INTERNET")
            .filter { it.isNotEmpty() }
            .map {
               // Only the first cached INTERNET row of the month is used.
               benefitConverter.convertFromFirst(it.first()) as InternetBenefit
            }
            .firstOrError()
    }

    override fun hasRecreationBenefit(): Flowable<Boolean> {
        // The year string is fixed when the method is called.
        val currentYear = DateFormatUtils.DATABASE_YEAR_FORMAT.format(Date())
        return benefitDao.getAllForYear(currentYear, "RECREATION")
            .map { it.isNotEmpty() }
    }

    override fun getRecreationBenefitForYear(year: Date): Flowable<RecreationBenefitResult> {
        val yearString = DateFormatUtils.DATABASE_YEAR_FORMAT.format(year)
        return benefitDao.getAllForYear(yearString, "RECREATION")
            .map { benefits ->
               val recreationBenefit = benefits.firstOrNull()?.let {
                   benefitConverter.convertFromFirst(it) as RecreationBenefit
                }

                if (recreationBenefit != null) RecreationBenefitResult.Benefit(recreationBenefit)
                else RecreationBenefitResult.Empty
            }
    }

    /**
     * Always fetched from the service; nothing here caches the catalog.
     */
    override fun getVoucherCatalog(): Single<List<Voucher>> {
        return benefitService.getVoucherCatalog()
            .map { response ->
                if (response.isSuccess.not()) {
                    throw ApiError(response.errorCode)
                }

                response.content
            }
    }

    override fun isVoucherOrderingAvailable(): Flowable<Boolean> {
        val calendar = Calendar.getInstance()
        val month = DateFormatUtils.DATABASE_MONTH_FORMAT.format(calendar.time)
        // The deadline is read once, when the method is called.
        val voucherDeadlineCalendar = datesController.voucherOrderingDeadline

        return benefitDao.getAllForMonth(month, "VOUCHER")
            .map { benefits ->
                val hasSubmittedVoucher = benefits.isEmpty().not()
                // The calendar is captured once, when this method is called.
                val isBeforeDeadline = calendar.isSameDay(voucherDeadlineCalendar) || calendar.before(voucherDeadlineCalendar)

                // Example: deadline on the 20th, today the 20th and no VOUCHER row this month
                // gives true; a VOUCHER row this month gives false.
                !hasSubmittedVoucher && isBeforeDeadline
            }
    }

    override fun hasSubmittedVouchers(): Flowable<Boolean> {
        return benefitDao.getCount("VOUCHER")
            .map { it > 0 }
    }

    /**
     * Every cached VOUCHER row is cast to VoucherBenefit, so another type in those rows would
     * throw ClassCastException.
     */
    override fun getSubmittedVouchers(): Flowable<List<VoucherBenefit>> {
        return benefitDao.getAll("VOUCHER")
            .map { cachedBenefits ->
              benefitConverter.convertFromFirst(cachedBenefits).map { it as VoucherBenefit }
            }
    }

    override fun markVoucherAsRedeemed(
        benefitId: String,
        redeemed: Boolean
    ): Single<BenefitResponse> {
        // As in createOrUpdate, only successful responses update the cache; unsuccessful ones are
        // returned unchanged.
        return benefitService.updateVoucherRedeemStatus(
            benefitId,
            VoucherRedeemStatusRequest(redeemed)
        ).doOnSuccess { response ->
            if (response.isSuccess) {
                benefitDao.insert(benefitConverter.convertFromSecond(response.benefit))
                    .blockingAwait()
            }
        }
    }

    override fun clearAllBenefitSubmissions() {
        // A createOrUpdate still running afterwards removes its entry from the empty list, which
        // changes nothing.
        benefitSubmitRelay.accept(emptyList())
    }

    private fun getBenefitSubmissions(month: Date): Flowable<List<BenefitSubmission>> {
        // Pending submissions are shown only for the current month; other months get an empty
        // list.
        return if (month.isCurrentMonth()) {
            benefitSubmissionsFlowable
        } else {
            Flowable.just(emptyList())
        }
    }

    private fun getLocalBenefitsForMonth(date: Date): Flowable<List<BenefitWrapper>> {
        val month = DateFormatUtils.DATABASE_MONTH_FORMAT.format(date)
        // Uses the overload without a type argument, and wraps each converted benefit in
        // RemoteBenefitWrapper.
        return benefitDao.getAllForMonth(month).map { cachedBenefits ->
            benefitConverter
                .convertFromFirst(cachedBenefits)
                .map { RemoteBenefitWrapper(it) }
        }
    }

    /**
     * The lock makes the read, copy and publish one step against removeFromSubmitRelay; without
     * it, two concurrent changes could overwrite each other. A copy is published rather than
     * changing the current list.
     */
    private fun addToSubmitRelay(benefitSubmission: BenefitSubmission) =
        synchronized(benefitSubmitRelay) { benefitSubmitRelay.value!!.toMutableList().run {
            add(0, benefitSubmission)
            benefitSubmitRelay.accept(this)
        } }

    private fun removeFromSubmitRelay(benefitSubmission: BenefitSubmission) =
        synchronized(benefitSubmitRelay) { benefitSubmitRelay.value!!.toMutableList().run {
            // remove drops only the first equal element, so a submission added twice needs two
            // removals.
            remove(benefitSubmission)
            benefitSubmitRelay.accept(this)
        } }

    private fun getBenefits(
        page: Int,
        pageSize: Int = PAGE_SIZE
    ): Observable<PagedResponse<Benefit>> {
        // One page of the given size; failures become ApiError, and the result becomes an
        // Observable for concatMap.
        return benefitService.getAll(PagedRequest(page, pageSize))
            .map { response ->
                if (response.isSuccess.not()) {
                    throw ApiError(response.errorCode)
                }

                response
            }
            .toObservable()
    }

    companion object {
        /**
         * Together with PAGE_SIZE, this caps a refresh at 1000 benefits.
         */
        private const val MAX_NUMBER_OF_PAGES = 10
        private const val PAGE_SIZE = 100
    }

    /**
     * Maps each submission subtype to its create request; the `when` is used as an expression and
     * so must cover every subtype.
     */
    private fun createBenefitRequest(
        receiptIds: List<String>,
        benefitSubmission: BenefitSubmission
    ) = when (benefitSubmission) {
        is BenefitSubmission.Meal -> {
            CreateBenefitRequest.Meal(receiptIds)
        }
        is BenefitSubmission.Mobility -> {
            CreateBenefitRequest.Mobility(
                receiptIds,
                mobilityInfo = benefitSubmission.mobilityInfo
            )
        }
        is BenefitSubmission.Internet -> {
            CreateBenefitRequest.Internet(benefitSubmission.invoiceTotal)
        }
        is BenefitSubmission.Recreation ->
            CreateBenefitRequest.Recreation(
                RecreationInfo(
                    startDate = DateFormatUtils.ISO_LOCAL_DATE.format(Date(benefitSubmission.dateRange.startTime)),
                    endDate = DateFormatUtils.ISO_LOCAL_DATE.format(Date(benefitSubmission.dateRange.endTime)),
                    benefitSubmission.hasSpouse,
                    benefitSubmission.numberOfChildren
                )
            )
        is BenefitSubmission.Voucher -> {
            CreateBenefitRequest.Voucher(
                CreateBenefitRequest.Voucher.ProductInfo(benefitSubmission.voucherId)
            )
        }
    }

    /**
     * Also true for an empty receipt list.
     */
    private fun BenefitSubmission.hasOnlyRemoteReceipts() =
        getReceipts().all { it.source == MyReceipt.ReceiptSource.Remote }

    /**
     * Only Mobility and Meal submissions carry receipts.
     */
    private fun BenefitSubmission.getReceipts() = when (this) {
        is BenefitSubmission.Mobility -> receipts
        is BenefitSubmission.Meal -> receipts
        else -> emptyList()
    }
}
