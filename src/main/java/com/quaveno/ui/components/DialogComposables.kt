/*
 * Defines three composable lambdas that fill bottom-sheet dialogs with fixed sample content: an
 * account picker, a status notice and a cancel/confirm prompt. Every callback is an empty lambda,
 * so taps do nothing. Only the account picker is public; the other two are private to this file.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.login.Account
import com.quaveno.ui.accountswitcher.AccountListItem
import com.quaveno.ui.accountswitcher.AccountType
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.butter100

/**
 * Supplies two accounts, one PRIMARY and selected and one DELEGATED and unselected, so both types
 * and both selection states show. The title comes from a string resource, so this needs a
 * composition with app resources.
 */
@Suppress("ktlint:standard:function-naming")
val BottomSheetSelectionDialogPreview: @Composable () -> Unit = {
    BottomSheetSelectionDialog(
        title = stringResource(R.string.settings_accounts_title),
        items =
            listOf(
                AccountListItem(
                    account = Account("main_id", "Main Account", "Main", "Account", "main@email.com", true),
                    type = AccountType.PRIMARY,
                    selected = true
                ),
                AccountListItem(
                    account = Account("assistant_id", "Assistant Account", "Assistant", "Account", "assistant@email.com", true),
                    type = AccountType.DELEGATED,
                    selected = false
                )
            ),
        onItemSelected = {}
    )
}

/**
 * Pairs the butter100 color with a hard-coded label and description; the dismiss callback is
 * empty.
 */
@Suppress("ktlint:standard:function-naming")
private val BottomSheetStatusDialogPreview: @Composable () -> Unit = {
    BottomSheetStatusDialog(
        statusColor = butter100,
        statusLabel = "In Review",
        statusDescription = "We are processing your receipt. It can take some days to be approved, but it will be checked on time for your next month’s payslip.",
        onDismissButtonClick = {}
    )
}

/**
 * Title and description are composable slots drawn with AppText in theme colors and typography.
 * Each button is a ButtonData holding a label and an empty handler.
 */
@Suppress("ktlint:standard:function-naming")
private val BottomSheetDialogPreview: @Composable () -> Unit = {
    BottomSheetDialog(
        title = {
            AppText(
                text = "Get voucher",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.mBold
            )
        },
        description = {
            AppText(
                text = "Are you sure you want this voucher? Once confirmed, this can’t be undone.",
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.m
            )
        },
        cancelButton =
            ButtonData(
                onClick = { },
                label = "Cancel"
            ),
        confirmButton =
            ButtonData(
                onClick = { },
                label = "Confirm"
            )
    )
}
