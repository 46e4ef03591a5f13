/*
 * Holds the state of the credit cards screen and exposes it as a StateFlow, with Compose state for
 * the snackbar and selected tab. On construction it subscribes to a loading pipeline. That
 * pipeline restarts on retry and on changes to phone verification, reads cached cards or refreshes
 * them first, then merges cards with transactions into a ViewState. Lock, unlock and refresh calls
 * mark an ActionInProgress on a DataLoaded state while they run, and any failure becomes a
 * snackbar error. A preselected card id is held until the next DataLoaded, which consumes it.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.quaveno.R
import com.quaveno.data.CreditCardsDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.TabItem
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class CreditCardsViewModel @Inject constructor(
    private val creditCardsDataSource: CreditCardsDataSource,
    private val userManager: UserManager
) : ViewModel() {

    /**
     * Only DataLoaded carries this flag, so setActionInProgress leaves every other state
     * untouched.
     */
    enum class ActionInProgress { Refreshing, LockingCard, UnlockingCard }

    sealed class ViewState {
        data object Initial : ViewState()
        data object PhoneNotVerified : ViewState()
        data object Loading : ViewState()
        /**
         * Set true when the loading failure is an IOException, and false for any other throwable.
         */
        data class Error(val noConnection: Boolean) : ViewState()
        /**
         * Emitted when the only card is a pending physical card and there are no transactions yet.
         */
        data class CardNotActivated(val card: CreditCardWrapper) : ViewState()
        data class DataLoaded(
            val cards: List<CreditCardWrapper>,
            val transactions: List<CardTransaction>,
            val selectedCard: CreditCardWrapper? = null,
            val actionInProgress: ActionInProgress? = null
        ) : ViewState()
    }

    sealed class SnackbarError {
        data object Generic : SnackbarError()
        data object CardNotFound : SnackbarError()
    }

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Initial)
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * checkNotNull throws IllegalStateException during construction if the account name is null.
     */
    val cardholderName = checkNotNull(userManager.getAccountName())
    private val disposables = CompositeDisposable()
    /**
     * Each emission makes the switchMap in loadData drop the running chain and start loading
     * again.
     */
    private val retryLoadingTrigger = PublishSubject.create<Unit>()

    var snackbarError: SnackbarError? by mutableStateOf(null)
        private set

    var selectedTab: CreditCardsTab by mutableStateOf(CreditCardsTab.MyCards)
        private set

    /**
     * True only while a lock runs on top of DataLoaded; every other state maps to false.
     */
    val isLockingCard: Flow<Boolean> = viewState.map { state ->
        state is ViewState.DataLoaded && state.actionInProgress == ActionInProgress.LockingCard
    }

    private var preselectedCardId: String? = null
    /**
     * Kept apart from disposables so a new lock call can cancel only the previous lock request.
     */
    private var lockCardDisposable: Disposable = Disposable.empty()
    private var cacheExpiryDisposable: Disposable = Disposable.empty()
    val googlePayEnabled = userManager.isGooglePayEnabled

    /**
     * A BehaviorRelay replays its latest value, so a restarted loadData chain sees the current
     * verification at once.
     */
    private val phoneNumberVerifiedRelay = BehaviorRelay.createDefault(userManager.isPhoneNumberVerified)

    init {
        // Data-source work runs on the io scheduler, and state updates are applied on the main
        // thread.
        disposables += loadData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ::showSnackbarError, onNext = ::onNewViewState)
    }

    fun updatePhoneNumberVerification(isPhoneNumberVerified: Boolean) =
        phoneNumberVerifiedRelay.accept(isPhoneNumberVerified)

    /**
     * Does nothing unless the current state is DataLoaded.
     */
    fun onCardSelected(creditCard: CreditCardWrapper) =
        _viewState.update { it.asDataLoaded()?.copy(selectedCard = creditCard) ?: it }

    fun lockCard(card: CreditCard) {
        // Disposing first means a repeated call cancels the earlier request instead of running two
        // locks.
        lockCardDisposable.dispose()
        // doFinally also runs on disposal, so cancelling clears the LockingCard flag. Unlock and
        // refresh use doAfterTerminate, which does not run on disposal.
        lockCardDisposable = creditCardsDataSource
            .lockCard(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setActionInProgress(ActionInProgress.LockingCard) }
            .doFinally { setActionInProgress(actionInProgress = null) }
            .subscribeBy(onError = ::showSnackbarError)
            .also(disposables::add)
    }

    fun cancelLockCard() {
        // Read before dispose, because dispose triggers doFinally and resets actionInProgress to
        // null, which would make this always false.
        val operationInProgress = _viewState.value.asDataLoaded()?.actionInProgress == ActionInProgress.LockingCard
        lockCardDisposable.dispose()

        // A cancelled lock may already have reached the server, so the data is refreshed only when
        // a lock was actually running.
        if (operationInProgress) refresh()
    }

    fun unlockCard(card: CreditCard) {
        disposables += creditCardsDataSource
            .unlockCard(card)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setActionInProgress(ActionInProgress.UnlockingCard) }
            .doAfterTerminate { setActionInProgress(actionInProgress = null) }
            .subscribeBy(onError = ::showSnackbarError)
    }

    fun retryDataLoading() {
        // The trigger is a PublishSubject, so only a live loadData subscription receives this
        // emission.
        retryLoadingTrigger.onNext(Unit)
    }

    fun refresh() {
        disposables += creditCardsDataSource
            .refresh()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { setActionInProgress(ActionInProgress.Refreshing) }
            .doAfterTerminate { setActionInProgress(actionInProgress = null) }
            .subscribeBy(onError = ::showSnackbarError)
    }

    fun hideSnackbarError() {
        snackbarError = null
    }

    fun setPreselectedCard(cardId: String) {
        preselectedCardId = cardId
        // If data is already shown, the selection is applied now; otherwise the id waits for the
        // next DataLoaded.
        _viewState.value.asDataLoaded()?.let(::onDataLoaded)
    }

    fun subscribeToCacheExpiryEvents() {
        cacheExpiryDisposable.dispose()
        // distinctUntilChanged refreshes only when expiry changes to true. Refresh errors are
        // printed and swallowed so this subscription survives a failed refresh.
        cacheExpiryDisposable = creditCardsDataSource
            .isCacheExpired()
            .distinctUntilChanged()
            .flatMapCompletable { expired ->
                if (expired) creditCardsDataSource.refresh().doOnError(Throwable::printStackTrace).onErrorComplete()
                else Completable.complete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Throwable::printStackTrace)
            .also(disposables::add)
    }

    /**
     * Returns the id and clears it, so a preselection affects a single DataLoaded only.
     */
    private fun useAndResetPreselectedCardId() = preselectedCardId.also { preselectedCardId = null }

    fun selectTab(tab: CreditCardsTab) {
        selectedTab = tab
    }

    override fun onCleared() {
        super.onCleared()

        // This also disposes the lock and cache-expiry subscriptions, since both were added here.
        disposables.clear()
    }

    /**
     * startWithItem(Unit) runs the first load without waiting for a retry. The inner switchMap
     * restarts fetching when verification turns from false to true.
     */
    private fun loadData(): Flowable<ViewState> = retryLoadingTrigger.toFlowable(BackpressureStrategy.LATEST)
            .startWithItem(Unit)
            .observeOn(Schedulers.io())
            .switchMap {
                phoneNumberVerifiedRelay.toFlowable(BackpressureStrategy.LATEST)
                    .distinctUntilChanged()
                    .switchMap { isVerified ->
                        if (isVerified) getOrRefreshCardsAndTransactions()
                        else Flowable.just(ViewState.PhoneNotVerified)
                    }
            }

    private fun getOrRefreshCardsAndTransactions(): Flowable<ViewState> = creditCardsDataSource
            .hasCardsOrTransactions()
            .flatMapPublisher { hasCardsOrTransactions ->
                when (hasCardsOrTransactions) {
                    // Cached data is shown without a refresh. With no cached data, the state goes
                    // to Loading, a refresh runs, and then the data is read. onErrorReturn maps
                    // failures from either branch to Error.
                    true -> getCardsAndTransactions()
                    else -> creditCardsDataSource
                        .refresh()
                        .doOnSubscribe { _viewState.update { ViewState.Loading } }
                        .andThen(getCardsAndTransactions())
                }.onErrorReturn { ViewState.Error(noConnection = it is IOException) }
            }

    /**
     * Transactions start as an empty list so combineLatest can emit as soon as cards arrive. Until
     * real transactions come in, a lone pending physical card yields CardNotActivated.
     */
    private fun getCardsAndTransactions(): Flowable<ViewState> = Flowable
        .combineLatest(
            creditCardsDataSource.getAllCards(),
            creditCardsDataSource.getAllTransactions()
                .startWithItem(listOf<CardTransaction>()),
            { creditCards, cardTransactions ->
                if (isFirstCardActivation(creditCards, cardTransactions)) {
                    ViewState.CardNotActivated(creditCards.first())
                } else {
                    ViewState.DataLoaded(cards = creditCards, transactions = cardTransactions)
                }
            }
        )

    private fun isFirstCardActivation(
        creditCards: List<CreditCardWrapper>,
        cardTransactions: List<CardTransaction>
    ): Boolean {
        val card = creditCards.singleOrNull()?.creditCard
        // For example, two cards make singleOrNull return null, so the result is false; a virtual
        // pending card is also false.
        return card?.isPending == true && card is CreditCard.Physical && cardTransactions.isEmpty()
    }

    private fun onNewViewState(newState: ViewState) {
        // DataLoaded goes through onDataLoaded so the previous or preselected card is kept, since
        // a fresh DataLoaded has selectedCard null.
        when (newState) {
            is ViewState.DataLoaded -> onDataLoaded(newState)
            else -> _viewState.update { newState }
        }
    }

    private fun onDataLoaded(newState: ViewState.DataLoaded) {
        _viewState.update { state ->
            val preselectedCardId = useAndResetPreselectedCardId()
            // Example: the preselected id is "A", and the cards do not include A. selectedCard is
            // then null and CardNotFound is shown. With no preselection, the id of the current
            // selection is looked up in the new list.
            val selectedCardId = preselectedCardId ?: state.asDataLoaded()?.selectedCard?.creditCard?.id

            // Prefer the preselected card, otherwise keep the current selection
            val selectedCard = newState.cards.find { it.creditCard.id == selectedCardId }
            if (preselectedCardId != null && selectedCard == null) {
                snackbarError = SnackbarError.CardNotFound
            }

            newState.copy(selectedCard = selectedCard)
        }
    }

    private fun setActionInProgress(actionInProgress: ActionInProgress?) =
        _viewState.update { it.asDataLoaded()?.copy(actionInProgress = actionInProgress) ?: it }

    private fun showSnackbarError(error: Throwable) {
        error.printStackTrace()
        // The throwable's details are only printed; every failure shows the same Generic message.
        snackbarError = SnackbarError.Generic
    }

    private fun ViewState.asDataLoaded() = this as? ViewState.DataLoaded

    /**
     * Each tab passes its string resource id to TabItem as a TextWrapper label.
     */
    sealed class CreditCardsTab(val labelResId: Int) : TabItem(TextWrapper.StringResource(labelResId)) {
        data object MyCards : CreditCardsTab(labelResId = R.string.credit_card_my_cards)
        data object Transactions : CreditCardsTab(labelResId = R.string.credit_card_transactions)
    }
}
