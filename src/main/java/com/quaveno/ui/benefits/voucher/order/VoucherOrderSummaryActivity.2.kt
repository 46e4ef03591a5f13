package com.quaveno.ui.benefits.voucher.order

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.benefits.voucher.VoucherLogoImage
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.BottomSheetDialog
import com.quaveno.ui.components.BottomSheetExplanationDialog
import com.quaveno.ui.components.ButtonData
import com.quaveno.ui.components.ClickableRowItem
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.getLabel

import kotlinx.coroutines.launch

import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Composable
fun VoucherOrderSummaryScreen(
    navigationAction: () -> Unit,
    voucher: Voucher,
    onAboutVoucherClick: () -> Unit,
    onHowToRedeemClick: () -> Unit,
    onConfirmVoucherOrder: () -> Unit,
    orderingDisabled: Boolean
) {
    // The sheet starts hidden and opens only from the floating get-voucher button.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // state.hide() suspends, so it runs in the composition-scoped coroutine scope, which is
    // cancelled when this screen leaves composition.
    val hideBottomSheet: () -> Unit = { coroutineScope.launch { state.hide() } }

    // The get-voucher button always opens the sheet; orderingDisabled only decides what it shows,
    // so onConfirmVoucherOrder is never reachable while ordering is disabled.
    AppBottomSheetLayout(
        sheetContent = {
            if (orderingDisabled) {
                VouchersDisabledDialog(onDismiss = hideBottomSheet)
            } else {
                // Only cancel hides the sheet here; confirm calls onConfirmVoucherOrder and leaves
                // the sheet open.
                VoucherConfirmationDialog(
                    onConfirmButtonClick = onConfirmVoucherOrder,
                    onCancelButtonClick = hideBottomSheet
                )
            }
        },
        sheetState = state,
        content = {
            VoucherOrderSummary(
                navigationAction = navigationAction,
                voucher = voucher,
                onAboutVoucherClick = onAboutVoucherClick,
                onHowToRedeemClick = onHowToRedeemClick,
                onGetVoucherButtonClick = {
                    coroutineScope.launch { state.show() }
                }
            )
        }
    )
}

@Composable
private fun VoucherOrderSummary(
    navigationAction: () -> Unit,
    voucher: Voucher,
    onAboutVoucherClick: () -> Unit,
    onHowToRedeemClick: () -> Unit,
    onGetVoucherButtonClick: () -> Unit
) {
    AppScaffold(
        topBar = {
            AppToolbar(
                startIcon = R.drawable.ic_x,
                onStartIconClick = navigationAction,
            )
        },
        floatingActionButton = {
            TextFloatingActionButton(
                onGetVoucherButtonClick,
                stringResource(
                    id = R.string.benefit_voucher_details_get_voucher,
                )
            )
        }
    ) {
        // Horizontal padding is set on each child rather than on the column, so every row supplies
        // its own large inset.
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                VoucherLogoImage(
                    voucher.logoUrl,
                    size = 56.dp,
                    imageRadius = AppTheme.dimensions.small
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
                Text(
                    text = voucher.name,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.lBold
                )
            }
            // The xLarge bottom padding sets the gap between the amount and the detail rows below
            // it.
            BigMoneyText(
                money = voucher.value,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.xLarge
                )
            )
            RowItem(
                nameText = stringResource(id = R.string.benefit_voucher_details_type),
                valueText = stringResource(id = getLabel(voucher.type)),
                horizontalPadding = AppTheme.dimensions.large
            )
            // The about-voucher label is a format string that takes the voucher name as its
            // argument.
            ClickableRowItem(
                nameText = stringResource(
                    id = R.string.benefit_voucher_details_about_voucher,
                    voucher.name
                ),
                onClick = onAboutVoucherClick,
                horizontalPadding = AppTheme.dimensions.large
            )
            ClickableRowItem(
                nameText = stringResource(id = R.string.benefit_voucher_details_how_to_redeem),
                onClick = onHowToRedeemClick,
                horizontalPadding = AppTheme.dimensions.large
            )
        }
    }
}

@Composable
fun VoucherConfirmationDialog(onConfirmButtonClick: () -> Unit, onCancelButtonClick: () -> Unit) {
    // Both buttons receive their handlers directly; this dialog does not hide the sheet itself.
    BottomSheetDialog(
        title = { Text(text = stringResource(id = R.string.benefit_voucher_confirmation_dialog_title)) },
        body = { Text(text = stringResource(id = R.string.benefit_voucher_confirmation_dialog_body)) },
        cancelButtonData = ButtonData(
            onClick = onCancelButtonClick,
            name = stringResource(id = R.string.cancel)
        ),
        successButtonData = ButtonData(
            onClick = onConfirmButtonClick,
            name = stringResource(R.string.confirm)
        )
    )
}

@Composable
fun VouchersDisabledDialog(onDismiss: () -> Unit) {
    // The single button is the only action, and it just dismisses, so ordering cannot start from
    // this sheet.
    BottomSheetExplanationDialog(
        title = { Text(text = stringResource(id = R.string.benefit_vouchers_disabled_dialog_title)) },
        body = { Text(text = stringResource(id = R.string.benefit_vouchers_disabled_dialog_body)) },
        buttonOnClick = onDismiss
    )
}

@Composable
private fun VoucherDetailsScreenPreview() {
    VoucherOrderSummaryScreen(
        navigationAction = {},
        voucher = Voucher(
            "",
            "Adidas",
            "",
            Money.ofMinor(CurrencyUnit.EUR, 5000L),
            VoucherType.ONLINE,
            "",
            ""
        ),
        onAboutVoucherClick = { },
        onHowToRedeemClick = { },
        onConfirmVoucherOrder = {},
        orderingDisabled = false
    )
}

@Composable
private fun VoucherConfirmationDialogPreview() {
    AppTheme {
        VoucherConfirmationDialog(onConfirmButtonClick = {}, onCancelButtonClick = {})
    }
}

@Composable
private fun VouchersDisabledDialogPreview() {
    AppTheme {
        VouchersDisabledDialog(onDismiss = {})
    }
}
