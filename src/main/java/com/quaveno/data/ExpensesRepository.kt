/*
 * Implements the expense data source by calling the expense web service, converting DTOs to domain
 * expenses and keeping the local cache in step with each server result. Reads and writes map
 * responses through mapApiResponse helpers and then write into ExpensesLocalDataSource. Create and
 * update first run preProcessExpense, which uploads pending receipts and normalizes fields, and
 * they rerun themselves after repairing the expense on certain error codes. The two submit methods
 * subscribe on their own and report through a SubmitExpenseCallback on the main thread instead of
 * returning a stream. Small consumer classes in this package receive the repository so they can
 * reach its internal data sources and its getExpenseById or loadChildExpenses.
 */
package com.quaveno.data

import android.annotation.SuppressLint
import com.quaveno.data.dto.converters.ChildExpensesResponseDtoConverter
import com.quaveno.data.dto.converters.CreateExpenseResponseDtoConverter
import com.quaveno.data.dto.converters.ExpenseDtoConverter
import com.quaveno.data.dto.converters.ExpenseStatusDetailsDtoConverter
import com.quaveno.data.dto.converters.PerDiemDtoConverter
import com.quaveno.data.dto.converters.RevertSubmitResponseDtoConverter
import com.quaveno.data.dto.exceptions.CreateExpenseException
import com.quaveno.data.dto.models.ChildExpensesResponse
import com.quaveno.data.dto.models.ExpenseDTO
import com.quaveno.data.dto.models.ExpenseStatusDetailsResponse
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.NoConnectionError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.expensestatus.ExpenseStatusDetails
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.PerDiemCalculationRequest
import com.quaveno.data.models.responses.ChildExpensesResult
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.data.models.responses.PerDiemCalculationResponse
import com.quaveno.networking.services.ExpenseService
import com.quaveno.utils.extensions.mapApiResponse
import com.quaveno.utils.extensions.mapApiResponseWithConverter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

/**
 * The receipts, local cache and card cache are internal so that the consumer classes holding a
 * repository reference can use them directly.
 */
class ExpensesRepository @Inject constructor(
    private val expenseService: ExpenseService,
    internal val receiptsDataSource: ReceiptsDataSource,
    internal val expensesLocalDataSource: ExpensesLocalDataSource,
    private val recentExpenseDataHandler: RecentExpenseDataHandler,
    internal val creditCardsCache: CreditCardsCache,
    private val expenseDtoConverter: ExpenseDtoConverter,
    private val createExpenseResponseDtoConverter: CreateExpenseResponseDtoConverter,
    private val childExpensesResponseDtoConverter: ChildExpensesResponseDtoConverter,
    private val revertSubmitResponseDtoConverter: RevertSubmitResponseDtoConverter,
    private val expenseStatusDetailsDtoConverter: ExpenseStatusDetailsDtoConverter,
    private val perDiemDtoConverter: PerDiemDtoConverter
) : ExpensesDataSource {

    override fun setExpenseAsSeen(id: String) {
        expensesLocalDataSource.updateExpenseAsSeen(id)
    }

    override fun loadOpenContainers(): Single<List<Expense>> {
        return expensesLocalDataSource.loadOpenContainers()
    }

    /**
     * Only the first page is requested, with page size 300, and the page's count field is rebuilt
     * from the converted list size. Each emitted page is written to the cache, with
     * firstTimeLoading passed straight through to updateCache.
     */
    override fun loadSummary(firstTimeLoading: Boolean): Observable<PagedResponse<Expense>> {
        return expenseService.getOriginatorSummary(PagedRequest(0, 300))
            .mapApiResponse { response: PagedResponse<ExpenseDTO> ->
                PagedResponse(
                    response.page,
                    response.content.size,
                    response.total,
                    response.content.map { dto -> expenseDtoConverter.toDomain(dto) }
                )
            }
            .doOnNext { response -> expensesLocalDataSource.updateCache(response.content, firstTimeLoading) }
    }

    override fun deleteExpense(expense: Expense): Completable {
        // checkNotNull throws IllegalStateException at call time, before any stream exists, rather
        // than as a stream error.
        val id = checkNotNull(expense.id) { "Id can't be null" }
        return expenseService.deleteExpense(id)
            .doOnNext(DeleteExpenseConsumer(expense, this, id)).ignoreElements()
    }

    /**
     * Sends a new expense and submits it in one call. The recent-expense data is updated before
     * the request, so it changes even when the request fails.
     */
    @SuppressLint("CheckResult") // We subscribe by own function
    override fun createAndSubmitExpense(
        expense: Expense,
        submitExpenseCallback: ExpensesDataSource.SubmitExpenseCallback
    ) {
        // Remember the receipt ids so their local copies can be deleted after submission
        if (expense.type == "PAYMENT") {
            if (expense.payment?.receipts != null) {
                // receiptIds is replaced only when receipts is non-null; otherwise any existing
                // receiptIds value is sent unchanged and later reused for local cleanup.
                expense.payment?.receiptIds = expense.payment?.receipts?.map { it.id }
            }
        }
        recentExpenseDataHandler.updateRecent(expense)

        // Network work runs on io, and results and callbacks are delivered on the main thread.
        // Failures arrive in onError, where they are split into CreateExpenseException,
        // NoConnectionError and all others.
        expenseService.createAndSubmit(expenseDtoConverter.toDto(expense))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapApiResponseWithConverter(createExpenseResponseDtoConverter)
            .subscribeBy(
                onError = {
                    if (it is CreateExpenseException) {
                        when (it.errorCode) {
                            // For codes 1601 or 1602, the receipt whose id matches the response's
                            // receiptId is removed from the in-memory expense before the error is
                            // reported, so a later resubmit of the same object leaves it out.
                            1601, 1602 -> {
                                handleReceiptErrorInExpense(expense, it.response.receiptId)
                                submitExpenseCallback.onResponseError(it)
                            }
                            // Code 2003 calls onSubscriptionEnded only when the response carries
                            // an expense; if that expense is null, no callback is called at all.
                            2003 -> it.response.expense?.let { expense ->
                                submitExpenseCallback.onSubscriptionEnded(expense)
                            }
                            else -> submitExpenseCallback.onResponseError(it)
                        }
                    } else if (it is NoConnectionError) {
                        submitExpenseCallback.onNoConnection()
                    } else {
                        // Any other failure is passed on as is if it is already a
                        // NetworkCallError, and otherwise wrapped in OtherError.
                        submitExpenseCallback.onResponseError(it as? NetworkCallError ?: OtherError(it))
                    }
                },
                onSuccess = {
                    creditCardsCache.invalidate()
                    // Expense was saved
                    submitExpenseCallback.onExpenseSubmitted(it)
                    val receiptIds = expense.payment?.receiptIds

                    if (expense.type == "PAYMENT") {
                        // Local receipt copies are deleted only after success, in a
                        // fire-and-forget subscription on io with errors swallowed, so cleanup
                        // never changes what the callback was told.
                        if (!receiptIds.isNullOrEmpty()) {
                            receiptsDataSource.deleteLocalReceipts(receiptIds)
                                .subscribeOn(Schedulers.io())
                                .onErrorComplete()
                                .subscribe()
                        }
                    }
                })
    }

    /**
     * Submits an already saved expense by its server id. Unlike createAndSubmitExpense, local
     * receipt cleanup is done by SubmittedExpenseConsumer, which runs before the onSuccess
     * callback.
     */
    @SuppressLint("CheckResult") // We subscribe by own function
    override fun submitExpenseById(
        expense: Expense,
        submitExpenseCallback: ExpensesDataSource.SubmitExpenseCallback
    ) {
        val expenseId = checkNotNull(expense.id) { "Expense id can't be null" }
        // Remote receipts take priority. Otherwise, when shouldShowReceiptCandidate is true, the
        // ids of receiptCandidates are sent instead. When payment is null, neither assignment has
        // any effect.
        if (expense.type == "PAYMENT" && !expense.payment?.receipts.isNullOrEmpty()) {
            expense.payment?.receiptIds = expense.payment?.receipts?.map { it.id }
        } else if (expense.shouldShowReceiptCandidate()) {
            expense.payment?.receiptIds = expense.receiptCandidates?.map { it.id }
        }
        if (expense.type == "MILEAGE") {
            // A mileage without an inbound date is forced to returnedFromDestination false. For
            // example, inboundDate null with the flag true is sent as false.
            if (expense.mileage?.inboundDate == null) expense.mileage?.returnedFromDestination = false
        }
        recentExpenseDataHandler.updateRecent(expense)
        // The DTO is built after the receipt and mileage adjustments above, so those changes are
        // what the server receives.
        expenseService.submitExpenseById(expenseId, expenseDtoConverter.toDto(expense))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapApiResponseWithConverter(createExpenseResponseDtoConverter)
            .doOnSuccess(SubmittedExpenseConsumer(expense, this))
            .subscribeBy(
                onError = {
                    if (it is CreateExpenseException) {
                        when (it.errorCode) {
                            1601, 1602 -> {
                                handleReceiptErrorInExpense(expense, it.response.receiptId)
                                submitExpenseCallback.onResponseError(it)
                            }
                            2003 -> it.response.expense?.let { expense ->
                                submitExpenseCallback.onSubscriptionEnded(expense)
                            }
                            else -> submitExpenseCallback.onResponseError(it)
                        }
                    } else if (it is NoConnectionError) {
                        submitExpenseCallback.onNoConnection()
                    } else {
                        submitExpenseCallback.onResponseError(it as? NetworkCallError ?: OtherError(it))
                    }
                },
                onSuccess = {
                    // Expense was saved
                    creditCardsCache.invalidate()
                    submitExpenseCallback.onExpenseSubmitted(it)
                })
    }

    /**
     * Fetches one expense and caches it under its existing local row. This stream is reused by the
     * delete, update and revert paths to refresh a parent.
     */
    override fun getExpenseById(expenseId: String): Observable<Expense> {
        return expenseService.getExpenseById(expenseId)
            .mapApiResponseWithConverter(createExpenseResponseDtoConverter)
            .doOnError {
                // Code 1501 deletes the cached copy stored under this id. The error still
                // propagates to the subscriber.
                if (it is ApiError && it.errorCode == 1501) {
                    expensesLocalDataSource.deleteExpense(expenseId)
                }
            }
            .doOnNext(Consumer { expense ->
                //Copy the Dao's id
                expense.draftId =
                    expensesLocalDataSource.getExpense(expenseId).blockingGet()?.draftId ?: 0
                // The draftId is copied from the cached row looked up synchronously with
                // blockingGet; a missing row gives 0. A value of 0 inserts the expense as a new
                // cached row, and any other value updates the existing row.
                if (expense.draftId == 0L) {
                    expensesLocalDataSource.addCachedExpense(expense)
                } else {
                    expensesLocalDataSource.updateCachedExpense(expense)
                }
            })
    }

    /**
     * Receipts are uploaded and fields normalized first; the processed expense is then converted
     * and sent.
     */
    override fun createExpense(expense: Expense): Observable<Expense> {
        return preProcessExpense(expense).flatMap {
            expenseService.create(expenseDtoConverter.toDto(it))
        }.mapApiResponseWithConverter(createExpenseResponseDtoConverter).onErrorResumeNext {
            if (it is CreateExpenseException) {
                val res = it.response
                // On codes 1505 or 1506, the parent link is removed and the whole create,
                // including preprocessing, is run again with the modified expense. Codes 1601 or
                // 1602 likewise rerun it after removing the named receipt.
                if (res.errorCode == 1505 || res.errorCode == 1506) {
                    handleParentErrorInExpense(expense)
                    return@onErrorResumeNext createExpense(expense)
                } else if (res.errorCode == 1601 || res.errorCode == 1602) {
                    handleReceiptErrorInExpense(expense, res.receiptId)
                    return@onErrorResumeNext createExpense(expense)
                }
            }
            // Every other error, including a CreateExpenseException with another code, is
            // re-emitted unchanged.
            Observable.error(it)
        }
    }

    @SuppressLint("CheckResult") // We subscribe by own function
    override fun updateExpense(expense: Expense): Observable<Expense> {
        return preProcessExpense(expense).flatMap {
            // preProcessExpense emits this same expense object, so its mutations are included
            // here. The !! throws inside the stream if the expense has no server id.
            expenseService.updateExpense(expense.id!!, expenseDtoConverter.toDto(expense))
        }.mapApiResponseWithConverter(createExpenseResponseDtoConverter).onErrorResumeNext {
            if (it is CreateExpenseException) {
                val res = it.response
                // Codes 1501 or 1503 delete the cached draft but still fail the update. Codes
                // 1505/1506 and 1601/1602 repair the expense and rerun the whole update.
                if (res.errorCode == 1501 || res.errorCode == 1503) {
                    expensesLocalDataSource.deleteExpense(expense.draftId)
                } else if (res.errorCode == 1505 || res.errorCode == 1506) {
                    handleParentErrorInExpense(expense)
                    return@onErrorResumeNext updateExpense(expense)
                } else if (res.errorCode == 1601 || res.errorCode == 1602) {
                    handleReceiptErrorInExpense(expense, res.receiptId)
                    return@onErrorResumeNext updateExpense(expense)
                }
            }
            Observable.error(it)
        }.doOnNext {
            // Each successful update invalidates the card cache. When submitWarning is set, the
            // parent is refetched synchronously, and any error from that refetch is thrown by
            // blockingAwait into this stream.
            creditCardsCache.invalidate()
            if (expense.submitWarning) {
                expense.parentIdDerived?.let { parentId ->
                    getExpenseById(parentId).ignoreElements().blockingAwait()
                }
            }
        }
    }

    /**
     * Used for codes 1505 and 1506. It removes the parent's cached row, clears parentId and sets
     * isRemoveParentId so that the rerun sends no parent, then persists the changed expense.
     * parentId must be non-null here, or the !! throws.
     */
    private fun handleParentErrorInExpense(expense: Expense) {
        expensesLocalDataSource.deleteExpense(expense.parentId!!)
        expense.parentId = null
        expense.isRemoveParentId = true
        expensesLocalDataSource.updateCachedExpense(expense)
    }

    /**
     * Keeps every receipt whose id differs from receiptId. If payment is null, the expense is left
     * unchanged.
     */
    private fun handleReceiptErrorInExpense(expense: Expense, receiptId: String?) {
        expense.payment?.apply {
            this.receipts =
                expense.payment?.receipts?.filter { remoteReceipt -> remoteReceipt.id != receiptId }
        }
    }

    /**
     * Returns a one-item stream of the same expense, mutated in place.
     */
    private fun preProcessExpense(expense: Expense): Observable<Expense> {
        return Observable.just(expense).flatMap {
            val payment = expense.payment
            // Only a PAYMENT expense with a non-empty myReceipts list uploads anything. The
            // uploaded remote receipts then replace payment.receipts through
            // AttachReceiptsFunction, which first queues the previous receipt ids for removal.
            // PreProcessExpenseConsumer then runs on the emitted expense in both branches.
            if (expense.type == "PAYMENT" && payment != null && payment.myReceipts?.isNullOrEmpty() == false) {
                receiptsDataSource.uploadReceipts(
                    payment.myReceipts!!
                ).map(AttachReceiptsFunction(expense)).toObservable()
            } else {
                Observable.just(expense)
            }
        }.doOnNext(PreProcessExpenseConsumer)
    }

    override fun loadChildExpenses(parent: Expense): Observable<ChildExpensesResult> {
        // An expense without a server id throws before any request is made.
        val tripId = parent.id ?: throw IllegalStateException("can't load child expenses of a parent without an id")

        return expenseService.getChildren(tripId)
            .mapApiResponse { response: ChildExpensesResponse ->
                (childExpensesResponseDtoConverter.toDomain(response)).apply {
                    // The converted parent takes the caller's local draftId, so the cache update
                    // below targets the existing row instead of creating a new one.
                    this.parent.draftId = parent.draftId
                }
            }
            .doOnNext { response ->
                expensesLocalDataSource.updateCachedExpense(response.parent)
                // The children cache write is awaited on the emitting thread, so it finishes
                // before the result reaches downstream.
                expensesLocalDataSource.updateTripExpensesCache(tripId, response.expenses)
                    .blockingAwait()
            }
            .doOnError {
                // Code 1501 deletes the local copy stored under the trip's id; the error still
                // propagates.
                if (it is ApiError && it.errorCode == 1501) {
                    expensesLocalDataSource.deleteExpense(tripId)
                }
            }
    }

    /**
     * Reverts a submission on the server; the cache update and the child reload for containers
     * happen in RevertSubmitConsumer.
     */
    override fun revertSubmit(expense: Expense): Observable<Expense> {
        val expenseId =
            checkNotNull(expense.id) { "can't revert an expense without its ID" }
        return expenseService.revertSubmit(expenseId)
            .mapApiResponseWithConverter(revertSubmitResponseDtoConverter)
            .doOnNext(RevertSubmitConsumer(expense, this, expenseId))
    }

    /**
     * Maps the nested status details to the domain model without touching any cache.
     */
    override fun getExpenseStatusDetails(expense: Expense): Observable<ExpenseStatusDetails> {
        val expenseId = checkNotNull(expense.id) { "ID is required here!" }
        return expenseService.getExpenseStatusDetails(expenseId)
            .mapApiResponse { response: ExpenseStatusDetailsResponse ->
                expenseStatusDetailsDtoConverter.toDomain(response.expenseStatusDetails)
            }
    }

    override fun getPerDiemCalculation(perDiem: PerDiem): Single<PerDiemCalculationResponse> {
        // Converts the per diem to its DTO and wraps it in a request. The service's Single is
        // returned as is, with no cache writes or response mapping.
        return PerDiemCalculationRequest(perDiemDtoConverter.toDto(perDiem)).let {
            expenseService.getPerDiemCalculation(it)
        }
    }
}
