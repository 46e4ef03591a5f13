/*
 * Holds a card transaction taken from saved state and, on request, loads the expense linked to it.
 * The load runs on an IO thread and delivers its result on the main thread. Success sends a
 * one-time navigation event through a channel exposed as a flow, and failure sets a
 * Compose-observed snackbar error that stays until clearSnackbarError resets it. Subscriptions are
 * held in a composite disposable that is cleared with the view model.
 */
package com.quaveno.ui.main.creditcards.transactions

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.creditcards.CardTransaction
import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class TransactionSummaryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val expensesDataSource: ExpensesDataSource
) : ViewModel() {

    /**
     * A default channel has no buffer, so send suspends until a collector takes the event, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events = _events.receiveAsFlow()

    /**
     * Throws IllegalStateException at construction if the saved state has no value under this key.
     */
    val transaction: CardTransaction = checkNotNull(savedStateHandle["extra_transaction"])
    val expenseInfo: CardTransaction.ExpenseInfo? = transaction.expenseInfo

    var snackbarError by mutableStateOf<SnackbarError?>(null)
        private set

    private val disposables: CompositeDisposable = CompositeDisposable()

    fun showExpense() {
        // A transaction with no linked expense returns here with no load and no state change.
        val expenseId = expenseInfo?.id ?: return
        // firstOrError takes only the first emission, and a source that completes empty goes to
        // onError, which shows the General snackbar.
        disposables += expensesDataSource.getExpenseById(expenseId = expenseId)
            .firstOrError()
            .map { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onErrorLoadingExpense(it) },
                onSuccess = { onExpenseLoaded(it) }
            )
    }

    fun clearSnackbarError() {
        snackbarError = null
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    private fun onExpenseLoaded(expense: Expense) {
        // send suspends, so it runs in viewModelScope and is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            _events.send(Event.NavigateToExpenseSummary(expense))
        }
    }

    private fun onErrorLoadingExpense(error: Throwable) {
        // Any throwable that is not an ApiError gives a null code and falls to General, as does
        // any code other than 1501.
        val errorCode = (error as? ApiError)?.errorCode

        snackbarError = when (errorCode) {
            1501 -> SnackbarError.ExpenseNotFound
            else -> SnackbarError.General
        }
    }

    enum class SnackbarError {
        ExpenseNotFound, General
    }

    sealed class Event {
        data class NavigateToExpenseSummary(val expense: Expense) : Event()
    }
}
