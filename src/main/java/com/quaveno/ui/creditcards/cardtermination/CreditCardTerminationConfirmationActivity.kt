package com.quaveno.ui.creditcards.cardtermination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.main.creditcards.mycards.ActiveCardImage
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.coral100

/**
 * Cancel and the toolbar back action both call navigationAction, so leaving through either path
 * behaves the same. This screen only reports the choice through onTerminateCardClick; it does not
 * terminate the card itself.
 */
@Composable
fun CreditCardTerminationConfirmationScreen(
    navigationAction: () -> Unit,
    card: CreditCard,
    cardholderName: String,
    onTerminateCardClick: () -> Unit,
) {
    AppScaffold(
        toolbar = {
            AppToolbar(
                navigationAction = navigationAction
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.dimensions.large)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(
                        text = stringResource(id = R.string.credit_card_termination_confirmation_title)
                    )
                    AppText(
                        text = stringResource(id = R.string.credit_card_termination_confirmation_description),
                        color = AppTheme.colors.textDisabled,
                        style = AppTheme.typography.s
                    )
                    // This is a fixed 72.dp gap rather than a theme dimension, so it does not
                    // follow changes to AppTheme.dimensions.
                    Spacer(modifier = Modifier.height(72.dp))
                    // The align modifier overrides the inner Column's Start alignment for the card
                    // image only. The title and description stay start-aligned.
                    ActiveCardImage(
                        creditCard = card,
                        cardholderName = cardholderName,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel reuses navigationAction instead of taking its own callback, so any
                    // change to back handling also changes what Cancel does.
                    SecondaryTextFloatingActionButton(
                        action = navigationAction,
                        text = stringResource(id = R.string.cancel),
                        padding = PaddingValues(vertical = AppTheme.dimensions.large)
                    )
                    // This is the only control that calls onTerminateCardClick. The coral100
                    // background with white text sets it apart from the secondary Cancel button
                    // beside it.
                    TextFloatingActionButton(
                        action = onTerminateCardClick,
                        text = stringResource(id = R.string.credit_card_termination_confirmation_terminate_card),
                        padding = PaddingValues(vertical = AppTheme.dimensions.large),
                        backgroundColor = coral100,
                        contentColor = Color.White
                    )
                }
            }
        }
    )
}

/**
 * The preview passes no-op callbacks, so the buttons do nothing when tapped here.
 */
@Composable
@Preview
private fun CreditCardTerminationConfirmationScreenPreview() {
    AppTheme {
        CreditCardTerminationConfirmationScreen(
            navigationAction = {},
            card = CreditCard(
                bankAccountId = 1,
                id = 1,
                monthlyIncomeAllocation = 0L,
                balance = 4800L,
                creditLimit = 10000L,
                lastDigits = "1234",
                nickname = "nickname",
                pan = "0000000000001234",
                pin = "1234",
                type = "Opensky Visa",
                issuer = CreditCard.Issuer.OpenSky
            ), cardholderName = "Jane Doe",
            onTerminateCardClick = {}
        )
    }
}
