/*
 * Lets the user pick a supplier for an expense passed in through saved state, with search. The
 * search text drives the fetches: each change to it, plus an initial emission at start, calls
 * fetchSuppliers. Each fetch runs on the IO scheduler, replaces any request still pending, and
 * publishes a ViewState. The selection is written into the expense's payment on save, and the
 * expense is sent once as a navigation event.
 */
package com.quaveno.ui.supplier

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.SuppliersDataSource
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.supplier.SupplierListItem.NoSupplier
import com.quaveno.ui.supplier.SupplierListItem.SupplierWrapper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SelectSupplierViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val suppliersDataSource: SuppliersDataSource,
) : ViewModel() {

  /**
   * checkNotNull throws IllegalStateException when the argument is missing, so the screen needs
   * this extra to open.
   */
  private var expense: Expense = checkNotNull(savedStateHandle["extra_expense"])

  private val _events = Channel<Event>()
  /**
   * A Channel hands each event to one collector only, so a navigation event is not replayed.
   */
  val events = _events.receiveAsFlow()

  private val _viewState = MutableStateFlow<ViewState>(value = ViewState.Loading)
  val viewState = _viewState.asStateFlow()

  private val compositeDisposable = CompositeDisposable()

  var searchText by mutableStateOf(value = "")
    private set

  var selectedSupplierListItem by mutableStateOf(value = expense.getSupplierListItem())
    private set

  private val searchTextFlow = snapshotFlow { searchText }

  init {
    // fetchSuppliers returns at once, so collectLatest has nothing to cancel; stale results are
    // dropped by the disposable clearing instead.
    viewModelScope.launch {
      // Emit the current text first so suppliers are loaded before any typing.
      searchTextFlow.onStart {
        emit(searchText)
      }.collectLatest(action = ::fetchSuppliers)
    }
  }

  private fun fetchSuppliers(query: String) {
    // Disposes the previous query's subscription so its late result cannot overwrite the newer
    // one.
    compositeDisposable.clear()
    val single = suppliersDataSource.getAll(query)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    compositeDisposable.add(
        single.subscribeBy(
            onError = {
              _viewState.value = ViewState.Error
            },
            onSuccess = { suppliers ->
              updateSuppliersList(suppliers = suppliers.map { SupplierWrapper(supplier = it) })
            }
        )
    )
  }

  /**
   * The NoSupplier entry depends on the selection at the moment results arrive; changing the
   * selection later does not rebuild the list.
   */
  private fun updateSuppliersList(suppliers: List<SupplierListItem>) {
    val updateViewState: ViewState
    // An empty result gives EmptyList, even when a supplier is selected.
    if (suppliers.isEmpty()) {
      updateViewState = ViewState.EmptyList
    } else {
      val mutableSuppliers = suppliers.toMutableList()
      // Offer a "no supplier" entry on top when not searching and a supplier is currently selected.
      if (selectedSupplierListItem !is NoSupplier && searchText.isBlank() &&
          !mutableSuppliers.contains(element = NoSupplier)
      ) {
        mutableSuppliers.add(index = 0, element = NoSupplier)
      }
      updateViewState = ViewState.SupplierList(suppliers = mutableSuppliers)
    }
    _viewState.value = updateViewState
  }

  fun updateSearchText(newVal: String) {
    searchText = newVal
  }

  fun onSupplierSelected(supplier: SupplierListItem) {
    selectedSupplierListItem = supplier
  }

  /**
   * Changes the original expense in place; if payment is null, the expense is returned unchanged.
   */
  private fun getPopulatedExpense(): Expense {
    val supplier = (selectedSupplierListItem as? SupplierWrapper)?.supplier
    expense.payment?.run {
      this.supplier = supplier
      supplierId = supplier?.id
      // Choosing NoSupplier gives supplier and supplierId null, with removeSupplierId true.
      removeSupplierId = supplier == null
    }
    return expense
  }

  private fun Expense.getSupplierListItem(): SupplierListItem {
    return payment?.supplier?.let { SupplierWrapper(supplier = it) } ?: NoSupplier
  }

  fun onSaveClicked() {
    // The expense is filled in synchronously, before the coroutine sends it; send suspends until a
    // collector takes it.
    val expense = getPopulatedExpense()
    viewModelScope.launch {
      _events.send(element = Event.NavigateBackToSummaryScreen(expense = expense))
    }
  }

  sealed class Event {
    data class NavigateBackToSummaryScreen(val expense: Expense) : Event()
  }

  sealed class ViewState {
    data object Loading : ViewState()
    data object Error : ViewState()
    data class SupplierList(val suppliers: List<SupplierListItem>) : ViewState()
    data object EmptyList : ViewState()
  }

  override fun onCleared() {
    super.onCleared()
    // Disposes any fetch still in flight, so it does not update state after the ViewModel is gone.
    compositeDisposable.clear()
  }

}
