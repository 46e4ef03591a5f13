/*
 * Shows a review screen for the receipts of a recurring benefit. It has a header with an icon and
 * a description, an optional page indicator, a horizontal pager with one receipt per page, and a
 * bottom row of add-more, edit and next buttons. The only state the screen creates is the pager
 * state, built from the receipt list and the initial receipt. The current page goes back to the
 * caller through onReceiptSelected, and every button press is passed on as a callback. A preview
 * renders the screen with one empty remote receipt.
 */
package com.quaveno.ui.benefits.mobility.recurring

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.Receipt
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.LabeledFloatingActionButton
import com.quaveno.ui.components.SecondaryFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.creamsicle30
import com.google.accompanist.pager.HorizontalPagerIndicator

@Composable
fun RecurringBenefitReceiptReviewScreen(
    onBackButtonClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    receipts: List<MyReceipt>,
    onReceiptSelected: (selectedPageIndex: Int) -> Unit,
    initialSelectedReceipt: MyReceipt,
    addMoreReceiptsEnabled: Boolean,
    onAddMoreButtonClick: () -> Unit,
    editReceiptEnabled: Boolean,
    onEditButtonClick: () -> Unit,
    onNextButtonClick: () -> Unit,
) {
    // The start page is the position of initialSelectedReceipt in receipts, found by equality.
    // With receipts [a, b, c] and initial b, the pager opens on page 1. The page count is given as
    // a lambda, so the pager reads receipts.size from it.
    val pagerState = rememberPagerState(
        initialPage = receipts.indexOf(initialSelectedReceipt),
    ) { receipts.size }

    // The delete action in the top bar has no content description, so screen readers get no label
    // for it.
    AppScaffold(
        title = stringResource(R.string.benefit_recurring_receipt_review_title),
        navigationAction = onBackButtonClick,
        actions = {
            IconButton(onClick = onDeleteButtonClick) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = null
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AppTheme.dimensions.large,
                    vertical = AppTheme.dimensions.medium
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives this column all height left over after the bottom button row, which
            // keeps the buttons pinned to the bottom edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(size = AppTheme.dimensions.xxLarge)
                            .background(color = creamsicle30, shape = CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_receipt),
                            contentDescription = null
                        )
                    }

                    Text(
                        text = stringResource(id = R.string.benefit_recurring_receipt_review_description),
                        style = AppTheme.typography.s,
                        color = AppTheme.colors.textPrimary
                    )
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
                // The same 6 dp value sets the indicator dot width and the height of the
                // placeholder spacer below.
                val indicatorWidth = 6.dp

                // The indicator only appears with two or more receipts. With a single receipt, a 6
                // dp spacer takes its place.
                if (receipts.size > 1) {
                    HorizontalPagerIndicator(
                        pagerState = pagerState,
                        pageCount = receipts.size,
                        indicatorWidth = indicatorWidth
                    )
                } else {
                    // Keeps the layout height stable when no indicator is shown
                    Spacer(modifier = Modifier.height(indicatorWidth))
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

                // The pager fills whatever height the weighted column has left. pageIndex always
                // lies in 0 until receipts.size, because the page count comes from the same list.
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                ) { pageIndex ->
                    Receipt(receipts[pageIndex])
                }

                // The effect restarts when pagerState or the onReceiptSelected instance changes. A
                // caller that passes a new lambda on each recomposition restarts the collection
                // each time.
                LaunchedEffect(
                    key1 = pagerState,
                    key2 = onReceiptSelected
                ) {
                    // snapshotFlow emits the current page as soon as collection starts, then each
                    // new distinct page. The caller therefore gets the opening page once at start,
                    // for example 1 in the [a, b, c] case, and again after every swipe that
                    // settles on a different page.
                    snapshotFlow { pagerState.currentPage }
                        .collect { onReceiptSelected(it) }
                }
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Crossfade animates between the enabled and disabled versions when
                // addMoreReceiptsEnabled flips. The lambda's it is the state being drawn, so both
                // versions are on screen during the fade.
                Crossfade(targetState = addMoreReceiptsEnabled) {
                    LabeledFloatingActionButton(
                        label = stringResource(R.string.benefit_recurring_receipt_review_add_more_receipts),
                        enabled = it
                    ) {
                        SecondaryFloatingActionButton(
                            icon = R.drawable.ic_plus,
                            enabled = it,
                            onClick = onAddMoreButtonClick
                        )
                    }
                }

                // The edit button follows the same crossfade pattern, driven by
                // editReceiptEnabled.
                Crossfade(targetState = editReceiptEnabled) {
                    LabeledFloatingActionButton(
                        label = stringResource(R.string.benefit_recurring_receipt_review_edit_receipt),
                        enabled = it
                    ) {
                        SecondaryFloatingActionButton(
                            icon = R.drawable.ic_crop,
                            enabled = it,
                            onClick = onEditButtonClick
                        )
                    }
                }

                // The next button has no enabled flag and no crossfade, so it is always shown the
                // same way.
                LabeledFloatingActionButton(
                    label = stringResource(R.string.next)
                ) {
                    FloatingActionButton(
                        onClick = onNextButtonClick
                    )
                }
            }
        }
    }
}

// Preview data: one empty remote receipt.
private val fakeMyReceipt01 = MyReceipt(MyReceipt.ReceiptSource.Remote, mutableListOf())
/**
 * The preview list holds only one receipt, so the preview shows the spacer in place of the page
 * indicator.
 */
private val fakeMyReceipts = listOf(fakeMyReceipt01)

@Preview(showBackground = true)
@Composable
private fun RecurringBenefitReceiptReviewScreenPreview() {
    // The screen reads AppTheme dimensions, typography and colors, so the preview must be wrapped
    // in AppTheme. Both enabled flags are true here, so the add-more and edit buttons render in
    // their enabled state.
    AppTheme {
        RecurringBenefitReceiptReviewScreen(
            onBackButtonClick = {},
            onDeleteButtonClick = {},
            receipts = fakeMyReceipts,
            onReceiptSelected = {},
            initialSelectedReceipt = fakeMyReceipt01,
            addMoreReceiptsEnabled = true,
            onAddMoreButtonClick = {},
            editReceiptEnabled = true,
            onEditButtonClick = {},
            onNextButtonClick = {}
        )
    }
}
