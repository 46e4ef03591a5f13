/*
 * Shows the final confirmation screen for terminating a credit card and routes the user's choice.
 * newIntent packs the card, cardholder name and reason into extras, which the view model reads.
 * The view model hands the card and name to the Compose screen. Tapping terminate calls the view
 * model, which emits an event that the activity collects while started, and the activity then
 * starts MainActivity with a TerminateCard operation. Cancel and the toolbar arrow both run the
 * back dispatcher.
 */
package com.quaveno.ui.creditcards.cardtermination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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
import com.quaveno.data.models.CreditCardOperation
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.creditcards.mycards.ActiveCardImage
import com.quaveno.ui.main.creditcards.mycards.MOCK_CARDS
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.coral100
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Last step of the termination: shows the card once more and, on confirmation, hands the card and
 * the reason to MainActivity, which terminates it on the server.
 */
@AndroidEntryPoint
class CreditCardTerminationConfirmationActivity : Hilt_CreditCardTerminationConfirmationActivity() {

    /**
     * The viewModels delegate scopes the view model to this activity, so it survives configuration
     * changes, and with Hilt its SavedStateHandle is filled from the launch intent's extras.
     */
    private val viewModel by viewModels<CreditCardTerminationConfirmationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // return to the foreground, so navigation is never started from a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is CreditCardTerminationConfirmationViewModel.Event.ShowMainAndTerminateCard ->
                            showMainAndTerminateCard(event.creditCard, event.reason)
                    }
                }
            }
        }

        // The terminate button only forwards to the view model; the actual navigation happens
        // later, through the event collected above.
        setContent {
            CreditCardTerminationConfirmationScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                card = viewModel.creditCard,
                cardholderName = viewModel.cardholderName,
                onTerminateCardClick = { viewModel.terminateCard() }
            )
        }
    }

    /**
     * Wraps the card and reason in a single TerminateCard operation, so MainActivity receives both
     * through one extra.
     */
    private fun showMainAndTerminateCard(creditCard: CreditCard, reason: CardTerminationReason) {
        // CLEAR_TOP finishes this screen and the reason screen above an existing MainActivity,
        // which gets the operation through onNewIntent.
        Intent(this, MainActivity::class.java).apply {
            // The key must match the one MainActivity reads, and CreditCardOperation must be
            // Parcelable or Serializable for this putExtra overload to exist.
            putExtra("extra_operation", CreditCardOperation.TerminateCard(creditCard, reason))
            // Without SINGLE_TOP, CLEAR_TOP alone would finish the existing MainActivity and
            // create a new one, instead of delivering the intent to the running instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }.also { startActivity(it) }
    }

    companion object {

        /**
         * The keys are the ones CreditCardTerminationConfirmationViewModel reads from
         * SavedStateHandle; the reason goes by its constant name.
         */
        fun newIntent(
            context: Context,
            creditCard: CreditCard,
            cardholderName: String,
            terminationReason: CardTerminationReason
        ): Intent = Intent(context, CreditCardTerminationConfirmationActivity::class.java).apply {
            // Passing the card object directly requires CreditCard to be Parcelable or
            // Serializable.
            putExtra("extra_credit_card", creditCard)
            putExtra("extra_cardholder_name", cardholderName)
            putExtra("card_termination_reason", terminationReason.name)
        }
    }
}

/**
 * The screen holds no state of its own: the caller supplies the card, the name and both callbacks,
 * and navigationAction serves both the toolbar arrow and the cancel button.
 */
@Composable
fun CreditCardTerminationConfirmationScreen(
    navigationAction: () -> Unit,
    card: CreditCard,
    cardholderName: String,
    onTerminateCardClick: () -> Unit,
) {
    AppScaffold(
        topBar = {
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
                // The inner column groups the title, description and card image, keeping them
                // separate from the button row that follows.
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
                    // The fixed 72 dp gap separates the explanatory text from the card image.
                    Spacer(modifier = Modifier.height(72.dp))
                    // Aligning only this child to the center overrides the inner column's Start
                    // alignment, so the card is centered while the text stays left-aligned.
                    ActiveCardImage(
                        card = card,
                        cardholderName = cardholderName,
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
                // SpaceBetween places cancel and terminate at opposite edges of the row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // Reusing navigationAction makes cancel behave exactly like the toolbar back
                    // arrow.
                    SecondaryTextFloatingActionButton(
                        onClick = navigationAction,
                        text = stringResource(id = R.string.cancel),
                        contentPadding = PaddingValues(vertical = AppTheme.dimensions.large)
                    )
                    // Only this button sets its own background and text color, which sets it apart
                    // from the cancel button.
                    TextFloatingActionButton(
                        onClick = onTerminateCardClick,
                        text = stringResource(id = R.string.credit_card_termination_confirmation_terminate_card),
                        contentPadding = PaddingValues(vertical = AppTheme.dimensions.large),
                        backgroundColor = coral100,
                        textColor = Color.White
                    )
                }
            }
        }
    )
}

/**
 * The preview uses the first mock card with no-op callbacks; first() throws if MOCK_CARDS is
 * empty.
 */
@Composable
@Preview
private fun CreditCardTerminationConfirmationScreenPreview() {
    AppTheme {
        CreditCardTerminationConfirmationScreen(
            navigationAction = {},
            card = MOCK_CARDS.first(), cardholderName = "Jane Doe",
            onTerminateCardClick = {}
        )
    }
}
