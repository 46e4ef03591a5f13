/*
 * Drives a screen for resubmitting a benefit: the user picks one of the benefit's receipts, the
 * original receipts are downloaded once and then reused, and the chosen one is sent out for
 * markup. When the marked-up receipt comes back through saveMarkedUpReceipt, it replaces the
 * selected entry, and a summary event carries the full list. Downloads run on RxJava and are held
 * in a disposable set. Navigation goes through a coroutine channel, while progress and errors are
 * Compose state. saveMarkedUpReceipt does nothing until a download has succeeded.
 */
package com.quaveno.ui.benefits.resubmission

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.quaveno.data.ReceiptsDataSource
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BenefitResubmissionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val receiptsDataSource: ReceiptsDataSource
) : ViewModel() {

    /**
     * One-shot navigation requests, delivered through the events flow rather than held as state.
     */
    sealed class Event {
        data class NavigateToReceiptMarkup(val receipt: MyReceipt) : Event()
        data class NavigateToResubmissionSummary(val benefitSubmission: BenefitSubmission): Event()
    }

    /**
     * Throws IllegalStateException when the navigation arguments lack the benefit, so the screen
     * cannot start without one.
     */
    private val benefit: Benefit = checkNotNull(savedStateHandle.get<Benefit>("extra_benefit"))

    val previewReceipts = ReceiptsFactory.createReceiptsFromRemoteReceipts(benefit.receipts)

    private var selectedReceiptIndex = 0

    // Cached after the first successful download so later resubmissions skip the network
    private var originalReceipts: List<MyReceipt>? = null
    var isReceiptsDownloadInProgress by mutableStateOf(false)
        private set

    /**
     * A default Channel has no buffer, so each send suspends until the UI collects it, and each
     * event reaches only one collector.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    var snackbarError: SnackbarError? by mutableStateOf(null)
        private set

    private val disposables = CompositeDisposable()

    fun onReceiptSelected(receiptIndex: Int) {
        selectedReceiptIndex = receiptIndex
    }

    fun editAndResubmit() {
        // The Single is built lazily; the network call and caching happen only once it is
        // subscribed below.
        val receiptsDownloadSingle = (originalReceipts?.let { Single.just(it) }
            ?: downloadOriginalReceipts())

        // A tap while a download is running is ignored rather than starting a second request.
        if(!isReceiptsDownloadInProgress) {
            val downloadDisposable = receiptsDownloadSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { isReceiptsDownloadInProgress = true }
                .doAfterTerminate { isReceiptsDownloadInProgress = false }
                .subscribeBy(onError = ::onErrorDownloadingReceipts,
                    onSuccess = ::onReceiptsDownloaded)

            disposables.add(downloadDisposable)
        }
    }

    private fun downloadOriginalReceipts(): Single<List<MyReceipt>> {
        return receiptsDataSource.downloadOriginalReceipts(benefit.receipts.map { it.id })
            .doOnSuccess { originalReceipts = it }
    }

    private fun openReceiptMarkup(receipt: MyReceipt) {
        viewModelScope.launch {
            val event = Event.NavigateToReceiptMarkup(receipt)
            _events.send(event)
        }
    }

    private fun onReceiptsDownloaded(receipts: List<MyReceipt>) {
        // Uses the index last passed to onReceiptSelected, or 0 if none was.
        val receipt = receipts[selectedReceiptIndex]
        openReceiptMarkup(receipt)
    }

    private fun onErrorDownloadingReceipts(throwable: Throwable) {
        throwable.printStackTrace()

        // For example, a dropped connection surfacing as an IOException shows NoConnection; any
        // other failure shows General.
        snackbarError = when(throwable) {
            is IOException -> SnackbarError.NoConnection
            else -> SnackbarError.General
        }
    }

    fun saveMarkedUpReceipt(markedUpReceipt: MyReceipt) {
        originalReceipts?.let { originalReceiptsNotNull ->

            val markedUpReceipts = originalReceiptsNotNull.mapIndexed { index, myReceipt ->
                if(index == selectedReceiptIndex) markedUpReceipt
                else myReceipt
            }

            viewModelScope.launch {
                val event = Event.NavigateToResubmissionSummary(
                    BenefitSubmission.Meal(
                        markedUpReceipts, benefit.id, benefit.receipts
                    )
                )
                _events.send(event)
            }
        }
    }

    /**
     * Resets the error state after the UI has shown it.
     */
    fun clearSnackbarError() {
        snackbarError = null
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending download so its callbacks no longer update state once the ViewModel
        // is gone.
        disposables.clear()
    }

    enum class SnackbarError {
        General, NoConnection
    }
}
