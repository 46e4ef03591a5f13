/*
 * Shows a survey for choosing why a card is being terminated and moves to a confirmation screen
 * when the view model asks for it. While the activity is started, it collects the view model's
 * events and turns each navigation event into an intent for the confirmation activity. setContent
 * passes view model values and callbacks into a stateless composable. That composable draws one
 * selectable button per reason, with cancel and confirm buttons at the bottom, and getTitle maps
 * each reason to its label resource.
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
import com.quaveno.data.models.creditcards.CardTerminationReason
import com.quaveno.data.models.creditcards.CreditCard
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.SecondaryTextFloatingActionButton
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class CreditCardTerminationReasonActivity : Hilt_CreditCardTerminationReasonActivity() {

    /**
     * The view model is created lazily on first access and kept across configuration changes, so
     * any state it holds outlives a rotation.
     */
    private val viewModel by viewModels<CreditCardTerminationReasonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started. It is cancelled on stop
            // and restarts on the next start, so navigation is never launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is CreditCardTerminationReasonViewModel.Event.NavigateToTerminationConfirmation ->
                            navigateToTerminationConfirmation(
                                creditCard = event.creditCard,
                                cardholderName = event.cardholderName,
                                terminationReason = event.terminationReason
                            )
                    }
                }
            }
        }

        setContent {
            CreditCardTerminationReasonScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                cardLast4Digits = viewModel.cardLast4Digits,
                terminationReasons = viewModel.terminationReasonOptions,
                selectedTerminationReason = viewModel.selectedTerminationReason,
                onTerminationReasonSelected = { viewModel.onOptionSelected(it) },
                onConfirmButtonClick = { viewModel.confirmCardTermination() }
            )
        }
    }

    private fun navigateToTerminationConfirmation(
        creditCard: CreditCard,
        cardholderName: String,
        terminationReason: CardTerminationReason
    ) {
        // This activity is not finished, so backing out of the confirmation returns to the survey.
        startActivity(
            CreditCardTerminationConfirmationActivity.newIntent(
                context = this,
                creditCard = creditCard,
                cardholderName = cardholderName,
                terminationReason = terminationReason
            )
        )
    }

    companion object {

        /**
         * These extra keys match the ones the confirmation view model reads from saved state, and
         * CreditCard must be Parcelable or Serializable for this putExtra call to compile.
         */
        fun newIntent(context: Context, creditCard: CreditCard, cardholderName: String): Intent =
            Intent(context, CreditCardTerminationReasonActivity::class.java).apply {
                putExtra("extra_credit_card", creditCard)
                putExtra("extra_cardholder_name", cardholderName)
            }
    }
}

/**
 * The composable is stateless: the caller owns the selection, and each tap only reports the reason
 * through onTerminationReasonSelected.
 */
@Composable
internal fun CreditCardTerminationReasonScreen(
    navigationAction: () -> Unit,
    cardLast4Digits: String,
    terminationReasons: List<CardTerminationReason>,
    selectedTerminationReason: CardTerminationReason?,
    onTerminationReasonSelected: (CardTerminationReason) -> Unit,
    onConfirmButtonClick: () -> Unit,
) {
    AppScaffold(
        topBar = { AppToolbar(navigationAction = navigationAction) }
    ) {
        // SpaceBetween pins the reason list to the top and the button row to the bottom of the
        // full screen height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start

        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The last four digits fill the string resource's placeholder, for example "1234"
                // in the preview.
                TitleText(
                    text = stringResource(
                        R.string.credit_card_termination_survey_title,
                        cardLast4Digits
                    )
                )
                Spacer(Modifier.height(AppTheme.dimensions.medium))
                // Buttons follow the list's order. With a null selection no button is marked, and
                // a reason listed twice would show two marked buttons once selected.
                terminationReasons.forEach { terminationReason ->
                    OutlinedSelectionButton(
                        onClick = {
                            onTerminationReasonSelected(terminationReason)
                        },
                        title = stringResource(getTitle(terminationReason)),
                        selected = terminationReason == selectedTerminationReason
                    )
                    // A spacer follows every button, including the last, which also separates the
                    // list from the space above the buttons.
                    Spacer(Modifier.height(AppTheme.dimensions.medium))
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Cancel reuses navigationAction, so in the activity it acts like the toolbar's
                // back press.
                SecondaryTextFloatingActionButton(
                    text = stringResource(R.string.cancel),
                    onClick = navigationAction,
                    contentPadding = PaddingValues(bottom = AppTheme.dimensions.large)
                )
                // Confirming is only possible once a reason has been picked
                TextFloatingActionButton(
                    text = stringResource(R.string.confirm),
                    onClick = onConfirmButtonClick,
                    contentPadding = PaddingValues(bottom = AppTheme.dimensions.large),
                    enabled = selectedTerminationReason != null
                )
            }
        }
    }
}

/**
 * The when expression is exhaustive over the enum, so adding a reason fails compilation until it
 * gets a label here; the result is a string resource id for stringResource.
 */
private fun getTitle(reason: CardTerminationReason): Int {
    return when (reason) {
        CardTerminationReason.CardLost -> {
            R.string.credit_card_termination_survey_lost_card_option
        }
        CardTerminationReason.CardStolen -> {
            R.string.credit_card_termination_survey_card_stolen_option
        }
        CardTerminationReason.CardNotNeeded -> {
            R.string.credit_card_termination_survey_dont_need_card_option
        }
        CardTerminationReason.CardDetailsCompromised -> {
            R.string.credit_card_termination_survey_card_details_compromised
        }
    }
}

/**
 * The preview shows every reason with no selection, so the confirm button renders disabled.
 */
@Preview(showBackground = true)
@Composable
private fun CreditCardTerminationReasonScreenPreview() {
    AppTheme {
        CreditCardTerminationReasonScreen(
            navigationAction = {},
            cardLast4Digits = "1234",
            terminationReasons = CardTerminationReason.values().toList(),
            selectedTerminationReason = null,
            onTerminationReasonSelected = {},
            onConfirmButtonClick = {}
        )
    }
}
