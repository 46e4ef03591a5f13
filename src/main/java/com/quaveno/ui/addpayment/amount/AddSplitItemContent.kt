/*
 * Renders a spacer and then a full-width button that adds a split. On tap it calls addNewSplit
 * and, for a multi-split state, scrolls the list toward its end. The view state is the one passed
 * at construction, so the MultiSplit check sees the state from before the tap, not the state that
 * addNewSplit produces.
 */
package com.quaveno.ui.addpayment.amount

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
import com.quaveno.ui.components.OutlinedButton
import com.quaveno.ui.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AddSplitItemContent(
    private val addNewSplit: () -> Unit,
    private val viewState: BookingViewModelBase.ViewState,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        OutlinedButton(
            R.drawable.ic_divide,
            stringResource(R.string.split_amount),
            {
                addNewSplit.invoke()
                if (viewState is BookingViewModelBase.ViewState.MultiSplit) {
                    coroutineScope.launch {
                        // The pause lets the list lay out again, so totalItemsCount can include
                        // the row that addNewSplit just added.
                        delay(100)
                        // second-to-last item of the list
                        var lastItemIndex = listState.layoutInfo.totalItemsCount - 2
                        // For example, 7 items in total gives index 5, the row just before the
                        // last one.
                        listState.animateScrollToItem(lastItemIndex)
                    }
                }
            },
            Modifier.fillMaxWidth().wrapContentWidth(),
        )
    }
}
