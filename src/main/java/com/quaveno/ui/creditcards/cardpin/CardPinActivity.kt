/*
 * Shows a card PIN on a full screen and decides where the user goes once it is closed. The
 * activity renders CardPinScreen from the view model's PIN and flow flag, and listens to the view
 * model's event stream while started. Both the "Got it" button and a ClosePinScreen event route to
 * closePinScreen. That method opens the activation confirmation screen only in the activation
 * flow, and it always finishes this screen. newIntent packs the PIN, the flow flag and the expiry
 * into extras under the keys in the companion object.
 */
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

@AndroidEntryPoint
class CardPinActivity : Hilt_CardPinActivity() {

    private val viewModel by viewModels<CardPinViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE stops the PIN from showing up in screenshots, screen recordings and the
        // recent-apps thumbnail.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
        setContent {
            CardPinScreen(
                pin = viewModel.cardPin,
                isActivationFlow = viewModel.isActivationFlow,
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                onActionButtonClick = {
                    closePinScreen(isActivationFlow = true)
                },
            )
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarts on the next start, so events are not handled while the screen is in the
            // background.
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

    /**
     * The confirmation activity is started before finish(). The new screen then replaces this one,
     * and pressing back never returns to the PIN.
     */
    private fun closePinScreen(isActivationFlow: Boolean) {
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

        /**
         * The Date is stored as its epoch milliseconds (Date.time), a Long, so any reader must
         * fetch it with getLongExtra rather than as a Date.
         */
        fun newIntent(
            context: Context,
            cardPin: String,
            fromActivationFlow: Boolean,
            visibilityExpiry: Date,
        ): Intent {
            return Intent(context, CardPinActivity::class.java)
                .putExtra(EXTRA_ACTIVATION_FLOW, fromActivationFlow)
                .putExtra(EXTRA_CARD_PIN, cardPin)
                .putExtra(EXTRA_VISIBILITY_EXPIRY, visibilityExpiry.time)
        }

    }
}

/**
 * Pure UI driven by its parameters. The flow flag chooses the toolbar action, whether the button
 * appears, and which description string is shown.
 */
@Composable
@Suppress("FunctionName")
fun CardPinScreen(
    pin: String,
    isActivationFlow: Boolean,
    navigationAction: () -> Unit,
    onActionButtonClick: () -> Unit,
) {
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
 * Preview of the activation variant, with the button and without a toolbar action.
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

/**
 * Preview of the active-card variant, with a toolbar close action and no button.
 */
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
