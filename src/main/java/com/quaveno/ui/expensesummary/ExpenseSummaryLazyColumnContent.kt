/*
 * Builds the rows of the expense summary list in a fixed order: a status item, the summary rows,
 * split content that depends on the view state, and an add-split row while the expense is open.
 * The class is a function over LazyListScope, so an instance can be passed wherever list content
 * is expected. With SingleSplit, the split rows are merged into the summary rows. With MultiSplit,
 * they follow a label as a separate keyed, animated section. Split callbacks receive the entry's
 * position in viewState.bookingListItems.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaveno.data.ExpenseStatus
import com.quaveno.ui.addpayment.amount.BookingListItem
import com.quaveno.ui.addpayment.amount.BookingListItemData
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SummaryRowItem

import kotlinx.coroutines.CoroutineScope

import org.joda.money.Money

@OptIn(ExperimentalFoundationApi::class)
internal class ExpenseSummaryLazyColumnContent(
    private val rowItems: List<RowItemData>,
    private val viewState: BookingViewModelBase.ViewState,
    private val isOpenExpense: Boolean,
    private val expenseStatus: ExpenseStatus?,
    private val displayTotalAmount: Money?,
    private val showGrossSumError: Boolean,
    private val messageCardData: MessageCardData?,
    private val onExpenseStatusClick: () -> Unit,
    private val otherCurrencyAmount: Money?,
    private val creditCardPaymentData: CreditCardPaymentData?,
    private val showAmountEditButton: Boolean,
    private val onEditButtonClick: () -> Unit,
    private val totalAmount: Money,
    private val onSplitAmountChanged: (position: Int, rawAmount: Long) -> Unit,
    private val deleteSplit: (position: Int) -> Unit,
    private val onSplitAmountClicked: (position: Int) -> Unit,
    private val addNewSplit: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    /**
     * The lazy list shows items in the order these calls add them, so moving a block here moves it
     * on screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // ExpenseSummaryStatusItem returns a function that is applied to the item scope
            // through (this); it is always the first list entry.
            ExpenseSummaryStatusItem(
                expenseStatus = expenseStatus,
                displayTotalAmount = displayTotalAmount,
                viewState = viewState,
                isOpenExpense = isOpenExpense,
                showGrossSumError = showGrossSumError,
                messageCardData = messageCardData,
                onExpenseStatusClick = onExpenseStatusClick,
                otherCurrencyAmount = otherCurrencyAmount,
                creditCardPaymentData = creditCardPaymentData,
                showAmountEditButton = showAmountEditButton,
                onEditButtonClick = onEditButtonClick
            )(this)
        }
        // A mutable copy lets split rows be inserted without changing the constructor's list; this
        // local shadows the property for the rest of the method.
        val rowItems = rowItems.toMutableList()

        // Single-split rows go right after the first summary row
        if (viewState is BookingViewModelBase.ViewState.SingleSplit) {
            // Index 1 requires at least one summary row, otherwise addAll throws
            // IndexOutOfBoundsException; for example, rows [A, B] with split rows [S1, S2] become
            // [A, S1, S2, B].
            rowItems.addAll(1, viewState.rowItems)
        }
        // No key is given here, so these rows are identified by their position in the combined
        // list.
        lazyListScope.items(
            items = rowItems,
            itemContent = { item -> SummaryRowItem(itemData = item) }
        )
        if (viewState is BookingViewModelBase.ViewState.MultiSplit) {
            lazyListScope.item { SplitsSectionLabel() }
            // The key is item.index, which must be unique among the entries so
            // animateItemPlacement can follow an entry when others move, while the callbacks get
            // the list position from itemsIndexed.
            lazyListScope.itemsIndexed(
                items = viewState.bookingListItems,
                key = { _, item -> item.index },
                itemContent = { index: Int, item: BookingListItemData ->
                    BookingListItem(
                        bookingListItemData = item,
                        totalAmount = totalAmount,
                        inlineEditing = false,
                        bookingsCount = viewState.bookingListItems.size,
                        isEditMode = isOpenExpense,
                        validationMode = RowItemDataGenerator.ValidationMode.Regular,
                        onAmountChanged = remember(onSplitAmountChanged, index) {
                            { onSplitAmountChanged(index, it) }
                        },
                        onDeleteClicked = remember(deleteSplit, index) {
                            { deleteSplit(index) }
                        },
                        onAmountClicked = remember(onSplitAmountClicked, index) {
                            { onSplitAmountClicked(index) }
                        },
                        modifier = Modifier.animateItemPlacement()
                    )
                    if (index != viewState.bookingListItems.lastIndex) {
                        // Spacing goes only between entries: three splits get two spacers and none
                        // after the last.
                        Spacer(Modifier.height(40.dp))
                    }
                }
            )
        }
        // The add-split row appears for every state other than NoSplit, which covers SingleSplit
        // and MultiSplit, and only while isOpenExpense is true.
        if (viewState != BookingViewModelBase.ViewState.NoSplit &&
            isOpenExpense
        ) {
            lazyListScope.item {
                // Built like the status item, from the add callback, the current view state, the
                // coroutine scope and the list state, then applied to this item scope.
                AddSplitItemContent(
                    addNewSplit,
                    viewState,
                    coroutineScope,
                    listState
                )(this)
            }
        }
    }
}
