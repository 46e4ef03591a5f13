/*
 * Loads the legal document list and exposes it as a StateFlow of Loading, Success or Error.
 * Loading starts once on creation. Each later call, such as a retry, subscribes again and resets
 * the state to Loading before the result arrives.
 */
package com.quaveno.ui.legal

import androidx.lifecycle.ViewModel
import com.quaveno.data.LegalDocumentsDataSource
import com.quaveno.data.models.legal.LegalDocument
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LegalDocumentsViewModel @Inject constructor(
    private val legalDocumentsDataSource: LegalDocumentsDataSource
) : ViewModel() {
    sealed class ViewState {
        data object Loading : ViewState()
        data class Success(val documents: List<LegalDocument>) : ViewState()
        data object Error : ViewState()
    }

    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts in Loading so the screen shows progress before the init subscription reports.
     */
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Loading)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        loadLegalDocuments()
    }

    /**
     * The fetch runs on the io scheduler and results arrive on the main thread. doOnSubscribe sets
     * Loading as soon as the subscription begins, so a retry after Error shows progress again. A
     * failure maps to Error and the throwable is discarded.
     */
    fun loadLegalDocuments() {
        compositeDisposable.add(
            legalDocumentsDataSource.getLegalDocuments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _viewState.update { ViewState.Loading } }
                .subscribe(
                    { documents -> _viewState.update { ViewState.Success(documents) } },
                    { _viewState.update { ViewState.Error } }
                )
        )
    }

    /**
     * Clearing disposes any pending fetch, so no state update arrives after the view model is
     * gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
    }
}
