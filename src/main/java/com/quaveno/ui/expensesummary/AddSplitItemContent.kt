/*
 * Renders a centered outlined button that asks for a new split and, when the view state is
 * MultiSplit, scrolls the list toward the new split. All state comes in through the constructor,
 * and invoke is meant to run inside a lazy list item.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.components.CompactOutlinedButton
import com.quaveno.ui.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AddSplitItemContent(
    private val addNewSplit: () -> Unit,
    private val viewState: BookingViewModelBase.ViewState,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        Spacer(Modifier.Companion.height(AppTheme.dimensions.large))
        CompactOutlinedButton(
            iconResId = R.drawable.ic_divide,
            text = stringResource(R.string.split_amount),
            onClick = {
                addNewSplit()
                // Scroll to the newly added split if we were already in MultiSplit mode
                if (viewState is BookingViewModelBase.ViewState.MultiSplit == true) {
                    coroutineScope.launch {
                        // The short pause gives the list a chance to take in the added item before
                        // its item count is read.
                        delay(100)
                        // This targets the second-to-last position: with 7 items in the list, the
                        // scroll goes to index 5.
                        val targetIndex = listState.layoutInfo.totalItemsCount - 2
                        listState.animateScrollToItem(targetIndex)
                    }
                }
            },
            modifier = Modifier.Companion.fillMaxWidth().wrapContentWidth()
        )
    }
}
