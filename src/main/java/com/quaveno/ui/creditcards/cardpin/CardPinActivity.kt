package com.quaveno.ui.creditcards.cardpin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.ui.creditcards.cardactivation.CreditCardActivatedActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CardPinActivity : Hilt_CardPinActivity() {

    private val viewModel by viewModels<CardPinViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps the PIN out of screenshots, screen recordings and non-secure displays.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        setContent {
            CardPinScreen(
                cardPin = viewModel.cardPin,
                shouldProceedToConfirmation = viewModel.isActivationFlow,
                onBackButtonClick = { onBackPressedDispatcher.onBackPressed() },
                onNavigateToActivationConfirmation = {
                    navigateToActivationConfirmation()
                },
            )
        }
        lifecycleScope.launch {
            // Events are collected only while the screen is at least STARTED. Collection stops
            // when it is stopped and restarts when it comes back, so navigation is never started
            // from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is CardPinViewModel.Event.ClosePinScreen -> {
                            closePinScreen(isActivationFlow = event.isActivationFlow)
                        }
                    }
                }
            }
        }
    }

    private fun closePinScreen(isActivationFlow: Boolean) {
        // The activation flow starts the confirmation screen before finishing, so the confirmation
        // replaces this screen in the back stack.
        if (isActivationFlow) {
            navigateToActivationConfirmation()
        }
        finish()
    }

    private fun navigateToActivationConfirmation() {
        startActivity(
            Intent(this, CreditCardActivatedActivity::class.java)
        )
    }

    companion object {
        const val EXTRA_CARD_PIN = "extra_card_pin"
        const val EXTRA_ACTIVATION_FLOW = "extra_activation_flow"
        const val EXTRA_VISIBILITY_EXPIRY = "extra_visibility_expiry"

        fun newIntent(
            context: Context,
            cardPin: String,
            fromActivationFlow: Boolean,
            visibilityExpiry: Date,
        ): Intent {
            // The expiry is passed as epoch milliseconds (a Long), so readers must use
            // getLongExtra and rebuild the Date.
            return Intent(context, CardPinActivity::class.java)
                .putExtra(EXTRA_ACTIVATION_FLOW, fromActivationFlow)
                .putExtra(EXTRA_CARD_PIN, cardPin)
                .putExtra(EXTRA_VISIBILITY_EXPIRY, visibilityExpiry.time)
        }

    }
}
