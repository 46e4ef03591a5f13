package com.quaveno.ui.benefits.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.benefits.BenefitStatusBottomSheetDialog
import com.quaveno.ui.benefits.BenefitStatusChip
import com.quaveno.ui.benefits.DeleteBenefitDialog
import com.quaveno.ui.benefits.details.BenefitDetailsViewModel.TaxInfo
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.MessageCard
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppTheme

import kotlinx.coroutines.launch

import org.joda.money.Money

@Composable
private fun BenefitDetailsScreen(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
) {
    // show() and hide() are suspend functions, so taps launch them in a scope tied to this
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden. The same state is passed to the content so the status chip can open the sheet
    // that this layout dismisses.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    AppBottomSheetLayout(bottomSheetState = state, sheetContent = {
        BenefitStatusBottomSheetDialog(modalState = status,
                dismissBottomSheet = { coroutineScope.launch { state.hide() } })
    }, content = {
        BenefitDetailsContent(
                navigationAction = navigationAction,
                isDeletable = isDeletable,
                onConfirmDelete = onConfirmDelete,
                status = status,
                taxInfo = taxInfo,
                reimbursableAmount = reimbursableAmount,
                messageCardData = messageCardData,
                rowItems = rowItems,
                state = state
        )
    })
}

@Composable
private fun BenefitDetailsContent(
    navigationAction: () -> Unit,
    isDeletable: Boolean,
    onConfirmDelete: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    taxInfo: TaxInfo?,
    messageCardData: MessageCardData?,
    rowItems: List<RowItemData>,
    state: ModalBottomSheetState,
) {
    val coroutineScope = rememberCoroutineScope()
    // Both dialog buttons clear this flag, so the dialog leaves composition on the next
    // recomposition. Confirm clears it before calling onConfirmDelete.
    var showDeleteConfirmationDialog by remember { mutableStateOf(false) }
    if (showDeleteConfirmationDialog) {
        DeleteBenefitDialog(dismissModal = {
            showDeleteConfirmationDialog = false
        }, deleteModal = {
            showDeleteConfirmationDialog = false
            onConfirmDelete()
        })
    }
    AppScaffold(
            title = stringResource(R.string.benefit_summary_title),
            onNavigate = navigationAction,
            endActionButton = {
                if (isDeletable) {
                    TextButton(onClick = {
                        showDeleteConfirmationDialog = true
                    }) {
                    }
                }
            }
    ) {
        // verticalScroll comes before padding, so the bottom padding sits inside the scrolled
        // content and is reached by scrolling, not kept as a fixed gap under the viewport.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = AppTheme.dimensions.large)) {

            BenefitStatusChip(status = status, modifier = Modifier.padding(start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small, bottom = AppTheme.dimensions.small),
                    showDialog = { coroutineScope.launch { state.show() } })

            // A null amount omits the amount text entirely.
            if (reimbursableAmount != null) {
                BigMoneyText(money = reimbursableAmount,
                        Modifier.padding(start = AppTheme.dimensions.large))
            }

            if (taxInfo != null) {
                // Used as an expression, this when must cover every TaxInfo value. A value without
                // a branch here fails to compile.
                val benefitSummaryTaxable = when(taxInfo) {
                    TaxInfo.Taxable -> R.string.benefit_summary_taxable
                    TaxInfo.TaxFree -> R.string.benefit_summary_tax_free
                }

                Text(
                        text = stringResource(benefitSummaryTaxable),
                        modifier = Modifier
                                .padding(start = AppTheme.dimensions.large)
                                .offset(y = -AppTheme.dimensions.small),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.m)
            }

            if (messageCardData != null) {
                MessageCard(data = messageCardData, modifier = Modifier
                        .padding(start = AppTheme.dimensions.large, top = AppTheme.dimensions.large,
                                end = AppTheme.dimensions.large))
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            // Rows keep list order. An empty list leaves only the spacer above.
            for (rowItem in rowItems) {
                SummaryRowItem(rowItem)
            }
        }
    }
}

@Preview
@Composable
private fun BenefitDetailsScreenPreview() {
    AppTheme {
    }
}
