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

@AndroidEntryPoint
class CreditCardTerminationReasonActivity : BaseActivity() {

    private val viewModel by viewModels<CreditCardTerminationReasonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts when it starts again,
            // so navigation is not started while the screen is in the background.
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
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                cardLast4Digits = viewModel.cardLast4Digits,
                terminationReasonOptions = viewModel.terminationReasonOptions,
                selectedTerminationReason = viewModel.selectedTerminationReason,
                onOptionSelected = { viewModel.onOptionSelected(it) },
                onConfirmClick = { viewModel.confirmCardTermination() }
            )
        }
    }

    private fun navigateToTerminationConfirmation(
        creditCard: CreditCard,
        cardholderName: String,
        terminationReason: CardTerminationReason
    ) {
        // Nothing here calls finish, so this screen stays in the back stack under the confirmation
        // screen.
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
         * These key names are the same ones CreditCardTerminationConfirmationViewModel reads from
         * SavedStateHandle.
         */
        fun newIntent(context: Context, creditCard: CreditCard, cardholderName: String): Intent =
            Intent(context, CreditCardTerminationReasonActivity::class.java).apply {
                putExtra("extra_credit_card", creditCard)
                putExtra("extra_cardholder_name", cardholderName)
            }
    }
}
