/*
 * Loads the voucher catalog into a screen state and turns voucher taps into one-shot navigation
 * events. The catalog subscription starts when the ViewModel is built and moves the state from
 * Loading to Success or Error. After an error, it waits for retryLoading before subscribing again.
 * Search calls only change a Success state: they filter its vouchers by name and keep the full
 * list for when the query is cleared.
 */
package com.quaveno.ui.benefits.voucher.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.BenefitRepository
import com.quaveno.data.DatesController
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.extensions.isValidQuery

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoucherSelectionViewModel @Inject constructor(
    benefitRepository: BenefitRepository,
    private val datesController: DatesController,
) : ViewModel() {
    /**
     * This is a rendezvous channel, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to one collector only, so a navigation event is not replayed.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Loading)
    val viewState = _viewState.asStateFlow()

    private val retrySubject = PublishSubject.create<Boolean>()

    /**
     * Runs as soon as the ViewModel is constructed. Each retry resubscribes upstream, so
     * doOnSubscribe sets the state back to Loading before the next attempt.
     */
    private val vouchersDisposable = benefitRepository
        .getVoucherCatalog()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { _viewState.value = ViewState.Loading }
        .retryWhen { error ->
            // Each error waits for a retry request; a false request ends the stream with the error
            error.doOnNext(::onErrorLoadingVouchers).zipWith(
                retrySubject.toFlowable(BackpressureStrategy.LATEST),
                { t, b -> if (b) Flowable.just(t) else Flowable.error(t) }
            )
        }.subscribe(::onVouchersLoaded, ::onErrorLoadingVouchers)

    fun getValidUntilDate(): String =
        DateFormatUtils.PRESENTATION_FORMAT.format(datesController.voucherOrderingDeadline.time)

    fun selectVoucher(voucher: Voucher) {
        viewModelScope.launch {
            _events.send(Event.NavigateToVoucherOrderSummary(voucher))
        }
    }

    /**
     * The true value pairs with the pending error in retryWhen, which then resubscribes to the
     * catalog.
     */
    fun retryLoading() {
        retrySubject.onNext(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the catalog subscription so that no callback writes to the state after the
        // ViewModel is cleared.
        vouchersDisposable.dispose()
    }

    private fun onVouchersLoaded(vouchers: List<Voucher>) {
        _viewState.value = ViewState.Success(vouchers)
    }

    /**
     * Called from both retryWhen and the final subscriber. noConnection is true only for an
     * IOException; any other error gives false.
     */
    private fun onErrorLoadingVouchers(error: Throwable) {
        _viewState.value = ViewState.Error(error is IOException)
    }

    /**
     * Loading and Error pass through unchanged. In Success, a query such as "card" keeps vouchers
     * whose name contains it ignoring case, so "Gift Card" matches. A query that fails
     * isValidQuery restores the full list.
     */
    fun searchVouchers(searchQuery: String) = _viewState.update { currentState ->
        when (currentState) {
            is ViewState.Success -> currentState.copy(
                searchQuery = searchQuery,
                filteredVouchers = if (searchQuery.isValidQuery()) {
                    currentState.vouchers.filter { voucher ->
                        voucher.name.contains(searchQuery, ignoreCase = true)
                    }
                } else {
                    currentState.vouchers
                }
            )
            else -> currentState
        }
    }

    /**
     * Only the bar state changes; searchQuery and filteredVouchers keep their values.
     */
    fun closeSearch() {
        val currentState = _viewState.value
        if (currentState is ViewState.Success) {
            _viewState.value = currentState.copy(searchBarState = SearchAppBarState.CLOSED)
        }
    }

    fun openSearch() {
        val currentState = _viewState.value
        if (currentState is ViewState.Success) {
            _viewState.value = currentState.copy(searchBarState = SearchAppBarState.OPENED)
        }
    }

    sealed class Event {
        data class NavigateToVoucherOrderSummary(val voucher: Voucher) : Event()
    }

    sealed class ViewState {
        data object Loading : ViewState()

        data class Error(val noConnection: Boolean) : ViewState()

        /**
         * With the defaults, a fresh load shows every voucher with search closed, because
         * filteredVouchers starts as the full list.
         */
        data class Success(
            val vouchers: List<Voucher>,
            val searchBarState: SearchAppBarState = SearchAppBarState.CLOSED,
            val searchQuery: String = "",
            val filteredVouchers: List<Voucher> = vouchers
        ) : ViewState() {
            fun isSearchActive() = searchQuery.isValidQuery()

            /**
             * True only when a valid query matched nothing, which tells an empty search apart from
             * an empty catalog.
             */
            val emptySearchResults: Boolean
                get() = isSearchActive() && filteredVouchers.isEmpty()
        }
    }
}
