/*
 * Builds the rows of a lazy column for entering a payment total and its splits. The class is
 * itself a function over LazyListScope, so an instance can be passed wherever list content is
 * expected. Rows are added in a fixed order: an optional OCR header, the total amount row, split
 * rows chosen by the ViewState variant, and finally the add-split row. All data and callbacks are
 * fixed when the instance is built, so changed values need a new instance.
 */
package com.quaveno.ui.addpayment.amount

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator.ValidationMode

import kotlinx.coroutines.CoroutineScope

import org.joda.money.Money

internal class PaymentAmountListContent(
    private val isOcrExtracted: Boolean,
    private val viewState: ViewState,
    private val totalAmount: Money,
    private val onTotalAmountChanged: (Long) -> Unit,
    private val onCurrencyClicked: () -> Unit,
    private val showGrossSumError: Boolean,
    private val grossSumErrorMessage: String,
    private val isOpenExpense: Boolean,
    private val validationMode: ValidationMode,
    private val onSplitAmountChanged: (Int, Long) -> Unit,
    private val deleteSplit: (Int) -> Unit,
    private val onSplitAmountClicked: (Int) -> Unit,
    private val addNewSplit: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    /**
     * The opt-in covers animateItemPlacement, which is used on the multi-split rows.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(lazyColumn: LazyListScope) {
        // The header row is added only for OCR-extracted payments, so the total row is the first
        // item otherwise.
        if (isOcrExtracted) {
            lazyColumn.item {
                OCRAnalysisdHeader()
            }
        }

        // TotalAmountItemContent produces a row builder that is applied to the item scope through
        // this.
        lazyColumn.item { TotalAmountItemContent(
            viewState = viewState,
            totalAmount = totalAmount,
            onTotalAmountChanged = onTotalAmountChanged,
            onCurrencyClicked = onCurrencyClicked,
            showGrossSumError = showGrossSumError,
            grossSumErrorMessage = grossSumErrorMessage
        )(this) }

        when (viewState) {
            // Without splits there are no split rows and no add-split item
            is ViewState.NoSplit -> return
            is ViewState.SingleSplit -> {
                lazyColumn.item { SingleSplitItemsContent(viewState)(this) }
            }

            is ViewState.MultiSplit -> {
                // The size is read once, outside the item lambda, and each row gets it as
                // bookingsCount.
                val splitCount = viewState.bookingListItems.size
                // BookingItemKey gives each split a stable identity, so animateItemPlacement can
                // animate rows when a split is added or deleted.
                lazyColumn.itemsIndexed(
                    items = viewState.bookingListItems,
                    key = BookingItemKey
                ) { index, data ->
                    BookingListItem(
                        bookingListItemData = data,
                        totalAmount = totalAmount,
                        inlineEditing = true,
                        bookingsCount = splitCount,
                        isEditMode = isOpenExpense,
                        validationMode = validationMode,
                        onAmountChanged = remember(onSplitAmountChanged, index) {
                            SplitAmountChangeCallback(onSplitAmountChanged, index)
                        },
                        onDeleteClicked = remember(deleteSplit, index) {
                            DeleteSplitCallback(deleteSplit, index)
                        },
                        onAmountClicked = remember(onSplitAmountClicked, index) {
                            SplitAmountClickCallback(onSplitAmountClicked, index)
                        },
                        modifier = Modifier.animateItemPlacement()
                    )
                    // Spacers go only between rows. Three splits get two spacers, and the last row
                    // gets none.
                    if (index != viewState.bookingListItems.lastIndex) {
                        Spacer(modifier = Modifier.height(40.dp))
                    }
                }
            }
        }
        lazyColumn.item {
            // Like the other row builders, this one is applied with the item scope, and it also
            // receives the list state and the coroutine scope.
            AddSplitItemContent(
                addNewSplit = addNewSplit,
                viewState = viewState,
                coroutineScope = coroutineScope,
                listState = listState
            )(this)
        }
    }
}
