/*
 * Shows a benefit's summary as a Compose screen, with a modal bottom sheet that explains the
 * benefit's status. BenefitSummaryScreen creates the sheet state and wraps BenefitSummary in the
 * sheet layout. BenefitSummary draws a scaffold with an optional delete action and a scrolling
 * column of status, amount, tax note, message card and summary rows. The sheet state is shared
 * between the two: the status chip opens the sheet, and the sheet's close button hides it.
 */
package com.quaveno.ui.benefits.refund

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.benefits.BenefitStatusBottomSheetDialog
import com.quaveno.ui.benefits.BenefitStatusChip
import com.quaveno.ui.benefits.DeleteBenefitDialog
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.MessageCard
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppIcons
import com.quaveno.ui.theme.AppTheme
import kotlinx.coroutines.launch
import org.joda.money.Money

/**
 * Owns the bottom sheet state so that the sheet content and the summary body act on the same sheet
 * instance.
 */
@Composable
private fun BenefitSummaryScreen(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: BenefitRefundViewModel.TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
) {
    // show() and hide() on the sheet state are suspend functions, so click handlers must launch
    // them in a composition-bound scope.
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden and opens only when the status chip is tapped.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    AppBottomSheetLayout(
        sheetContent = {
            BenefitStatusBottomSheetDialog(
                status = status,
                onCloseClicked = {
                    coroutineScope.launch { bottomSheetState.hide() }
                }
            )
        },
        sheetState = bottomSheetState
    ) {
        // The same bottomSheetState is passed down so that tapping the chip opens the sheet that
        // this layout owns.
        BenefitSummary(
            navigationAction = navigationAction,
            isDeletable = isDeletable,
            onConfirmDelete = onConfirmDelete,
            status = status,
            reimbursableAmount = reimbursableAmount,
            taxInfo = taxInfo,
            messageCardData = messageCardData,
            rowItems = rowItems,
            bottomSheetState = bottomSheetState
        )
    }
}

@Composable
private fun BenefitSummary(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: BenefitRefundViewModel.TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
    bottomSheetState: ModalBottomSheetState
) {
    val coroutineScope = rememberCoroutineScope()
    // The flag is kept with remember, so it survives recomposition but resets to false once this
    // composable leaves the composition.
    val showDeleteConfirmationDialog = remember { mutableStateOf(false) }

    // The dialog is composed only while the flag is true. Both dismiss and confirm clear the flag,
    // and confirm clears it before calling onConfirmDelete so the dialog is gone whatever the
    // callback does next.
    if (showDeleteConfirmationDialog.value) {
        DeleteBenefitDialog(
            onDismiss = { showDeleteConfirmationDialog.value = false },
            onConfirmDelete = {
                showDeleteConfirmationDialog.value = false
                onConfirmDelete()
            }
        )
    }

    AppScaffold(
        titleText = stringResource(R.string.benefit_summary_title),
        navigationAction = navigationAction,
        actions = {
            if (isDeletable) {
                // Tapping delete only opens the confirmation dialog. Deletion itself runs only
                // through the dialog's confirm path, and the button is shown only when isDeletable
                // is true.
                TextButton({ showDeleteConfirmationDialog.value = true }) {
                    Icon(AppIcons.Delete, contentDescription = null)
                }
            }
        }
    ) {
        // verticalScroll keeps a long rowItems list reachable, and the bottom padding keeps the
        // last row clear of the screen edge.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(bottom = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BenefitStatusChip(
                status = status,
                onClick = { coroutineScope.launch { bottomSheetState.show() } },
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    bottom = AppTheme.dimensions.small
                )
            )
            // A null amount skips the money line entirely rather than showing a placeholder.
            reimbursableAmount?.let {
                BigMoneyText(
                    money = it,
                    modifier = Modifier.padding(start = AppTheme.dimensions.large)
                )
            }
            taxInfo?.let {
                // The when is used as an expression, so it must cover every TaxInfo case. Adding a
                // case means adding a branch here.
                val text = when(it) {
                    BenefitRefundViewModel.TaxInfo.Taxable -> {
                        stringResource(R.string.benefit_summary_taxable)
                    }
                    BenefitRefundViewModel.TaxInfo.TaxFree -> {
                        stringResource(R.string.benefit_summary_tax_free)
                    }
                }
                // The negative y offset pulls the tax note up toward the amount above it visually,
                // without changing the space the column reserves for it.
                Text(
                    text = text,
                    style = AppTheme.typography.m,
                    color = AppTheme.colors.textPrimary,
                    modifier = Modifier
                        .padding(start = AppTheme.dimensions.large)
                        .offset(y = -AppTheme.dimensions.small)
                )
            }
            // The message card has no bottom padding of its own; the spacer below provides the gap
            // before the rows.
            messageCardData?.let {
                MessageCard(
                    data = it,
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.large,
                        top = AppTheme.dimensions.large,
                        end = AppTheme.dimensions.large
                    )
                )
            }
            // The spacer is always present, so the rows start one large gap below whichever
            // optional section came last.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            // Rows are drawn in list order; an empty list leaves only the header content.
            rowItems.forEach {
                SummaryRowItem(it)
            }
        }
    }
}

@Preview
@Composable
private fun BenefitSummaryPreview() {
    AppTheme {
    }
}
