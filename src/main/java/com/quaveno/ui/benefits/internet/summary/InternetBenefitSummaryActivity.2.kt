package com.quaveno.ui.benefits.internet.summary

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.ui.benefits.BenefitStatusBottomSheetDialog
import com.quaveno.ui.benefits.BenefitStatusChip
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import kotlinx.coroutines.launch
import org.joda.money.Money

@Composable
fun InternetBenefitSummaryScreen(
    navigationAction: () -> Unit,
    onUpdateClick: () -> Unit,
    onDeleteClick: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    invoiceDate: String,
    benefitUpdateAllowed: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet starts hidden. Only the status chip's tap shows it, and only the dialog's callback
    // hides it again.
    val bottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)

    AppBottomSheetLayout(
        sheetContent = {
            BenefitStatusBottomSheetDialog(status) {
                // hide() suspends while the sheet animates, so it runs in a coroutine. The scope
                // is remembered with this composition and is cancelled when the screen leaves it.
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
        },
        bottomSheetState
    ) {
        // The same sheet state is passed down so the chip inside the content can open the sheet
        // this layout owns.
        InternetBenefitSummary(
            navigationAction,
            onUpdateClick,
            onDeleteClick,
            status,
            reimbursableAmount,
            invoiceDate,
            benefitUpdateAllowed,
            bottomSheetState
        )
    }
}

@Composable
private fun InternetBenefitSummary(
    navigationAction: () -> Unit,
    onUpdateClick: () -> Unit,
    onDeleteClick: () -> Unit,
    status: BenefitStatus,
    reimbursableAmount: Money?,
    invoiceDate: String,
    benefitUpdateAllowed: Boolean,
    state: ModalBottomSheetState
) {
    val coroutineScope = rememberCoroutineScope()
    AppScaffold(
        title = stringResource(id = R.string.benefit_main_refund),
        navigationAction = navigationAction,
    ) {
        // fillMaxHeight plus SpaceBetween keeps the details at the top and pushes the button row
        // to the bottom. When update is not allowed, there is no second child and the details stay
        // at the top.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.large
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the status chip opens the status explanation sheet
                BenefitStatusChip(
                    status = status,
                    modifier = Modifier.padding(vertical = AppTheme.dimensions.small)
                ) {
                    // show() also suspends for the animation, so it needs this composition's scope
                    // rather than a direct call from the click handler.
                    coroutineScope.launch {
                        state.show()
                    }
                }
                // With no reimbursable amount the money text is left out, but the spacer below
                // still renders.
                reimbursableAmount?.let {
                    BigMoneyText(
                        amount = it
                    )
                }
                Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
                // The same flag gates this description row and the delete/update buttons, so the
                // text never appears without the actions it describes.
                if (benefitUpdateAllowed) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null description marks the illustration as decorative, so
                        // accessibility services skip it. The text beside it carries the meaning.
                        Image(
                            painter = painterResource(id = R.drawable.illustration_documents_pink),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
                        Text(
                            text = stringResource(id = R.string.benefit_internet_update_benefit_description),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.s
                        )
                    }
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                }

                // Zero horizontal padding because the outer column already applies the large side
                // padding.
                SummaryRowItem(
                    simpleRowItemData = RowItemDataFactory.makeSimpleRowItemDate(
                        title = stringResource(id = R.string.benefit_internet_update_claim_starting_date),
                        value = invoiceDate,
                    ),
                    horizontalPadding = 0.dp
                )
            }
            if (benefitUpdateAllowed) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    SecondaryTextFloatingActionButton(
                        onClick = onDeleteClick,
                        title = stringResource(id = R.string.delete),
                        contentPadding = PaddingValues()
                    )
                    TextFloatingActionButton(
                        onClick = onUpdateClick,
                        title = stringResource(id = R.string.benefit_internet_update_benefit),
                        contentPadding = PaddingValues()
                    )
                }
            }
        }
    }
}

@Composable
@Preview
private fun InternetBenefitSummaryPreview() {
    AppTheme {
    }
}
