package com.quaveno.ui.benefits.resubmission.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.resubmission.ReceiptPreviewScaffold
import com.quaveno.ui.components.FloatingActionButton
import com.quaveno.ui.components.LabeledFloatingActionButton
import com.quaveno.ui.components.SecondaryFloatingActionButton
import com.quaveno.ui.theme.AppTheme

/**
 * Stateless screen: every action is passed in by the caller, and only the starting selection is
 * derived here from the receipts' markedUp flags.
 */
@Composable
private fun BenefitResubmissionSummaryScreen(
    navigationAction: () -> Unit,
    receipts: List<MyReceipt>,
    onReceiptSelected: (Int) -> Unit,
    onMarkItemClick: () -> Unit,
    onResubmitClick: () -> Unit,
) {
    // Preselect the first marked-up receipt, falling back to the first one
    val index = receipts.indexOfFirst { it.markedUp }.coerceAtLeast(0)

    // With an empty list the selected index is still 0, because indexOfFirst gives -1 and is
    // coerced up, so the scaffold can get index 0 with no thumbnails.
    ReceiptPreviewScaffold(
        thumbnails = receipts,
        onCloseClick = navigationAction,
        onCloseImageId = R.drawable.ic_x,
        selectedThumbnailIndex = index,
        onThumbnailSelected = onReceiptSelected,
        floatingActionButtons = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xxLarge),
                verticalAlignment = Alignment.Top,
            ) {
                LabeledFloatingActionButton(
                    text = stringResource(R.string.benefit_resubmission_summary_mark_items),
                ) {
                    SecondaryFloatingActionButton(onClick = onMarkItemClick, drawableId = R.drawable.ic_pen)
                }
                // The resubmit button is the primary one, so it uses the regular button rather
                // than the secondary one.
                LabeledFloatingActionButton(
                    text = stringResource(R.string.benefit_resubmission_summary_resubmit),
                ) {
                    FloatingActionButton(onClick = onResubmitClick, drawableId = R.drawable.ic_check)
                }
            }
        },
        fabPosition = FabPosition.Center,
    )
}

@Preview(showSystemUi = true)
@Composable
private fun BenefitResubmissionSummaryScreenPreview() {
    AppTheme {
        // The empty receipt list exercises that zero-index case.
        BenefitResubmissionSummaryScreen(
            {}, emptyList(), {}, {}, {}
        )
    }
}
