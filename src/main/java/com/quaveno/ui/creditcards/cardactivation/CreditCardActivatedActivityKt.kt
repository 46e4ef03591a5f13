/*
 * Defines the activated-card confirmation screen by filling the shared success confirmation layout
 * with this flow's title, description, illustration and button text, plus a themed preview.
 */
package com.quaveno.ui.creditcards.cardactivation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.creditcards.CreditCardSuccessConfirmationScreen
import com.quaveno.ui.theme.AppTheme

@Composable
internal fun CreditCardActivatedScreen(onActionButtonClick: () -> Unit) {
    // Only the button callback comes from the caller; all text is read from string resources, so
    // it follows the current configuration.
    CreditCardSuccessConfirmationScreen(
        title = stringResource(R.string.credit_card_card_activated_title),
        description = stringResource(R.string.credit_card_card_activated_description),
        imageResId = R.drawable.illustration_card_activated,
        actionButtonText = stringResource(R.string.credit_card_card_activated_to_card_overview),
        onActionButtonClick = onActionButtonClick,
    )
}

@Preview
@Composable
private fun CreditCardActivatedScreenPreview() {
    // The preview passes a no-op callback inside AppTheme, so tapping the button does nothing.
    AppTheme {
        CreditCardActivatedScreen(
            onActionButtonClick = {},
        )
    }
}
