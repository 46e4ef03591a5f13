package com.quaveno.ui.creditcards.cardpin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme

/**
 * Shows a card's PIN. The activation flow is closed only through the "got it" button; otherwise
 * only the toolbar close action is wired.
 */
@Composable
@Suppress("FunctionName")
fun CardPinScreen(
    pin: String,
    isActivationFlow: Boolean,
    navigationAction: () -> Unit,
    onActionButtonClick: () -> Unit,
) {
    // The toolbar gets null as its navigation action in the activation flow, so each flow wires
    // exactly one of the two callbacks.
    AppScaffold(
        topBar = {
            AppToolbar(
                title = stringResource(R.string.credit_card_your_pin_title),
                navigationAction=if (!isActivationFlow) navigationAction else null,
                navigationIcon = R.drawable.ic_x,
            )
        },
        floatingActionButton = {
            if (isActivationFlow) {
                TextFloatingActionButton(
                    text = stringResource(R.string.got_it),
                    onClick = onActionButtonClick,
                )
            }
        },
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.large
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.small))

            // Description
            Text(
                text = stringResource(
                    id = if (isActivationFlow) R.string.credit_card_your_pin_description
                    else R.string.credit_card_your_pin_active_card_description
                ),
                color = AppTheme.colors.textDisabled,
                style = AppTheme.typography.s,
            )
            // Characters are spaced apart, so "9999" renders as "9 9 9 9"; an empty pin gives
            // empty text.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

            // Your pin
            Text(
                text = pin.toList().joinToString(" "),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.XXXL,
            )
        }
    }
}

/**
 * One preview per flow, covering both toolbar and button layouts.
 */
@Composable
@Preview(showBackground = true)
@Suppress("FunctionName")
private fun CardPinActivationFlowPreview() {
    AppTheme {
        CardPinScreen(
            pin = "9999",
            isActivationFlow = true,
            navigationAction = {},
            onActionButtonClick = {},
        )
    }
}

@Composable
@Preview(showBackground = true)
@Suppress("FunctionName")
private fun CardPinActiveCardPreview() {
    AppTheme {
        CardPinScreen(
            pin = "9999",
            isActivationFlow = false,
            navigationAction = {},
            onActionButtonClick = {},
        )
    }
}
