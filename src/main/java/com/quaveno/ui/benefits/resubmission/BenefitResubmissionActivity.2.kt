package com.quaveno.ui.benefits.resubmission

import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

@Composable
private fun BenefitResubmissionScreen(
    navigationAction: () -> Unit,
    receipts: List<MyReceipt>,
    onReceiptSelected: (Int) -> Unit,
    onEditAndResubmitButtonClick: () -> Unit,
    receiptsDownloadInProgress: Boolean,
    snackbarError: BenefitResubmissionViewModel.SnackbarError?,
    onSnackbarDismissed: () -> Unit
) {
    // The button shows loading while receipts download. The error is reported as dismissed as soon
    // as the snackbar is shown, and its positive action does nothing.
    ReceiptPreviewScaffold(
        receipts = receipts,
        onBackButtonPress = navigationAction,
        onReceiptSelected = onReceiptSelected,
        bottomContent = {
            TextFloatingActionButton(
                onClick = onEditAndResubmitButtonClick,
                loading = receiptsDownloadInProgress,
                label = stringResource(id = R.string.benefit_resubmission_edit_and_resubmit)
            )
        },
        errorSnackbarText = when (snackbarError) {
            // Only General and NoConnection have a message; null or any other value gives null
            // text.
            BenefitResubmissionViewModel.SnackbarError.General -> {
                stringResource(id = R.string.benefit_resubmission_general_error)
            }
            BenefitResubmissionViewModel.SnackbarError.NoConnection -> {
                stringResource(id = R.string.benefit_resubmission_connection_error)
            }
            else -> null
        },
        floatingActionButtonPosition = FabPosition.End,
        onErrorSnackbarPositiveActionPress = {},
        onErrorSnackbarShown = onSnackbarDismissed
    )
}

/**
 * Preview with no receipts, no loading and no error, so only the empty scaffold and the button
 * render.
 */
@Preview
@Composable
private fun BenefitResubmissionScreenPreview() {
    AppTheme {
        BenefitResubmissionScreen(
            navigationAction = {},
            receipts = listOf(),
            onReceiptSelected = {},
            onEditAndResubmitButtonClick = {},
            receiptsDownloadInProgress = false,
            snackbarError = null,
            onSnackbarDismissed = { }
        )
    }
}
