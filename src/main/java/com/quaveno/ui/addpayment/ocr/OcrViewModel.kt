/*
 * Uploads the first local receipt of an expense's payment, then polls the server until extraction
 * of that receipt is done or a timeout passes. The expense comes from the activity's intent extras
 * through SavedStateHandle, and it is replaced each time a remote receipt is attached to it.
 * Upload starts as soon as the view model is created; a failed upload exposes UploadingError, and
 * retry starts the same path again. Every exit, whether extraction is done, the timeout passes or
 * the user skips, goes through goToNextStep, which publishes the current expense.
 */
package com.quaveno.ui.addpayment.ocr

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quaveno.data.ExpenseReceiptAttacher
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.responses.GetReceiptResponse
import com.quaveno.networking.SingleCallback
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class OcrViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val receiptsDataSource: ReceiptsDataSource,
    private val expenseReceiptAttacher: ExpenseReceiptAttacher
) : ViewModel() {

    /**
     * Kept so a DONE poll result and onCleared can stop the polling.
     */
    private var countDownTimer: CountDownTimer? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * A var because each attached remote receipt yields an updated expense; a missing extra makes
     * construction throw.
     */
    private var expense: Expense =
        savedStateHandle["extra_expense"] ?: throw IllegalStateException("Required value was null.")
    /**
     * Read once from the expense as it was first received.
     */
    private val payment: Payment =
        expense.payment ?: throw IllegalStateException("Required value was null.")

    private val _finishWorkLiveData = MutableLiveData<Expense>()
    val finishWorkLiveData: LiveData<Expense> = _finishWorkLiveData

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    init {
        // Runs during construction, before the activity has started observing screenState.
        startUploading()
    }

    fun goToNextStep() {
        // Uses setValue, so it must run on the main thread; all callers here do, through observeOn
        // or timer callbacks.
        _finishWorkLiveData.value = expense
    }

    fun retry() {
        startUploading()
    }

    /**
     * By default uses the first local receipt, and first() throws if the list is empty.
     */
    private fun startUploading(receipt: MyReceipt = payment.myReceipts.first()) {
        // postValue is used because this also runs from init.
        _screenState.postValue(ScreenState.ScanningReceipt)

        compositeDisposable.add(
            receiptsDataSource
                .uploadReceipt(receipt, true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { receipt ->
                        onReceiptUploaded(receipt)
                    },
                    {
                        onErrorUploading()
                    }
                )
        )
    }

    private fun onReceiptUploaded(receipt: RemoteReceipt) {
        // Local receipts are cleared once the upload succeeds, because the expense now carries the
        // remote receipt.
        expense = expenseReceiptAttacher.attachRemoteReceiptsToExpense(expense, receipt)
        payment.myReceipts.clear()

        // Polls the receipt until its extraction is done or the timeout expires
        countDownTimer = object :
            CountDownTimer(TIMEOUT, INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                Timber.d("onTick() called with: millisUntilFinished = $millisUntilFinished")
                compositeDisposable.add(
                    receiptsDataSource
                        .getReceiptById(receipt.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                                SingleCallback<GetReceiptResponse>(null) {
                                override fun onResult(response: GetReceiptResponse) {
                                    // Responses that are not DONE are ignored, and the next tick
                                    // simply polls again.
                                    if (response.receipt.extractionStatus == ReceiptExtractionStatus.DONE) {
                                        expense = expenseReceiptAttacher.attachRemoteReceiptsToExpense(expense, response.receipt)
                                        // Cancelling stops further ticks and prevents onFinish
                                        // from publishing the expense a second time.
                                        countDownTimer?.cancel()
                                        goToNextStep()
                                    }
                                }
                            }
                        )
                )
            }

            override fun onFinish() {
                Timber.d("onFinish() called")
                // On timeout the expense is returned with whatever was attached so far.
                goToNextStep()
            }
        }.apply { start() }
    }

    private fun onErrorUploading() {
        // clear, unlike dispose, leaves the container usable, so a later retry can add a new
        // upload.
        compositeDisposable.clear()
        _screenState.value = ScreenState.UploadingError
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
        // Stops the timer and disposes pending requests so no callback touches LiveData after the
        // view model is cleared.
        compositeDisposable.dispose()
    }

    sealed class ScreenState {
        data object ScanningReceipt : ScreenState()
        data object UploadingError : ScreenState()
    }

    companion object {
        /**
         * Both values are in milliseconds: a 90-second limit polled every 2 seconds.
         */
        private const val TIMEOUT = 90000L
        private const val INTERVAL = 2000L
    }

}
