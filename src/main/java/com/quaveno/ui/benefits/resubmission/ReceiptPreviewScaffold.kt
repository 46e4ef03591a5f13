/*
 * Shows receipts as swipeable pages, one receipt per page, inside the app scaffold, with a page
 * indicator in the toolbar. A single pager state drives both the pager and the indicator, and the
 * page it settles on is passed back through onReceiptSelected.
 */
package com.quaveno.ui.benefits.resubmission

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.FabPosition
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.Receipt
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.theme.AppTheme
import com.google.accompanist.pager.HorizontalPagerIndicator

/**
 * selectedReceiptIndex is read only when the pager state is first created, so changing it later
 * does not move the pager.
 */
@Composable
fun ReceiptPreviewScaffold(
    receipts: List<MyReceipt>,
    navigationAction: (() -> Unit)? = null,
    navigationIcon: Int = R.drawable.ic_previous,
    selectedReceiptIndex: Int = 0,
    onReceiptSelected: (Int) -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    bottomContentPadding: Dp = AppTheme.dimensions.fabBottomPadding,
    snackbarMessage: String? = null,
    snackbarContent: @Composable (SnackbarData) -> Unit = {},
    onSnackbarDismissed: () -> Unit = {}
) {
    // Page count comes from the receipts list, so page indices equal list indices, which lets the
    // pager content read receipts[page] directly.
    val pagerState = rememberPagerState(
        initialPage = selectedReceiptIndex,
        pageCount = { receipts.size }
    )


    // Reports the page once paging has settled on it
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current settled page at once and then only when it changes. The
        // initial page is therefore reported on entry. Swiping from 0 past 1 to 2 without stopping
        // reports only 2.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            onReceiptSelected(page)
        }
    }
    // The floating button and snackbar arguments go to AppScaffold unchanged.
    AppScaffold(
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        snackbarMessage = snackbarMessage,
        snackbarContent = snackbarContent,
        onSnackbarDismissed = onSnackbarDismissed,
        topBar = {
            AppToolbar(
                actions = {
                    if (pagerState.pageCount > 1) {
                        // Shares the pager's state, so the indicator follows swipes. It is skipped
                        // for a single receipt.
                        HorizontalPagerIndicator(
                            pagerState = pagerState,
                            pageCount = pagerState.pageCount,
                        )
                    }
                },
                navigationAction = navigationAction,
                navigationIcon = navigationIcon
            )
        },
        content = {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.padding(bottom = bottomContentPadding),
                pageContent = { page ->
                    Receipt(receipt = receipts[page])
                }
            )
        }
    )
}
