/*
 * Lets the user confirm a card by entering four digits, shows whether they were wrong, accepted or
 * still being checked, and on success moves on to the PIN screen. The activity owns the view model
 * and passes its values and callbacks into the stateless ActivateCardScreen composable, which
 * reports digit entry, the info link and snackbar dismissal back up. Navigation comes not through
 * the screen but from view model events, which the activity collects while it is started. The view
 * model is expected to read the card that newIntent puts into the extras.
 */
package com.quaveno.ui.creditcards.cardactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.ui.creditcards.cardpin.CardPinActivity
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppSnackbar
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.OtpTextField
import com.quaveno.ui.components.OtpTextFieldMode
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class ActivateCardActivity : Hilt_ActivateCardActivity() {

    /**
     * Scoped to this activity through viewModels(), so the same instance and its state survive
     * configuration changes such as rotation.
     */
    private val viewModel: ActivateCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ActivateCardScreen(
                viewState = viewModel.viewState,
                pinValue = viewModel.enteredDigits,
                onPinValueChange = viewModel::updateEnteredDigitsValue,
                onMoreInfoClicked = ::showLastFourDigitsInfoPopup,
                showCantBeActivatedError = viewModel.showCantBeActivatedError,
                onCantBeActivatedErrorDismissed = viewModel::onCantBeActivateErrorDismissed,
                navigationAction = onBackPressedDispatcher::onBackPressed
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and begins again on the next start, so no navigation happens while the screen is in
            // the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // ShowCardPin is the only event handled here; it opens the PIN screen with the
                // data the event carries.
                viewModel.events.collect { event ->
                    when (event) {
                        is ActivateCardViewModel.Event.ShowCardPin -> showYourPinScreen(event.cardPinData)
                    }
                }
            }
        }
    }

    private fun showYourPinScreen(cardPinData: CardPinData) {
        // finish() takes the activation screen off the back stack, so pressing back on the PIN
        // screen does not return to the digit entry.
        startActivity(CardPinActivity.newIntent(this, cardPinData.pin, true, cardPinData.visibilityExpiry))
        finish()
    }

    private fun showLastFourDigitsInfoPopup() {
        // The dialog is shown without a fragment tag, so it cannot be looked up by tag later.
        InfoDialog.Builder().model(InfoModelFactory.makeCreditCardLastFourDigitsInfoPopup(this))
            .show(supportFragmentManager, null)
    }

    companion object {

        fun newIntent(context: Context, creditCard: CreditCard) =
            Intent(context, ActivateCardActivity::class.java).apply {
                // The card travels under this literal key; whatever reads it must use the same
                // string.
                putExtra("extra_credit_card", creditCard)
            }
    }
}

@Composable
fun ActivateCardScreen(
    viewState: ActivateCardViewModel.ViewState,
    pinValue: String,
    onPinValueChange: (pin: String, isValid: Boolean) -> Unit,
    onMoreInfoClicked: () -> Unit,
    showCantBeActivatedError: Boolean,
    onCantBeActivatedErrorDismissed: () -> Unit,
    navigationAction: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    // Resolved during composition because stringResource is composable and cannot be called from
    // inside the coroutine below.
    val cantBeActivatedErrorMsg =
        stringResource(id = R.string.credit_card_activation_activate_card_cant_be_activated)

    // Keyed on the flag, so the effect reruns only when it changes. A flag that stays true does
    // not show the snackbar a second time. The snackbar runs in the remembered scope rather than
    // the effect's own, so it is not cancelled when the flag later turns false. The view model
    // hears only a Dismissed result.
    LaunchedEffect(showCantBeActivatedError) {
        if (showCantBeActivatedError) {
            coroutineScope.launch {
                val result = scaffoldState.snackbarHostState.showSnackbar(cantBeActivatedErrorMsg)
                if (result == SnackbarResult.Dismissed) {
                    onCantBeActivatedErrorDismissed()
                }
            }
        }
    }
    AppScaffold(
        scaffoldState = scaffoldState,
        topBar = { AppToolbar(navigationAction = navigationAction) },
        snackbarHost = {
            AppSnackbar(snackbarHostState = it)
        },
        content = {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    TitleText(text = stringResource(id = R.string.credit_card_activation_activate_card_title))
                    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.medium))
                    // The field mode follows the view state. WrongDigitsEntered gives Error,
                    // CardActivationSuccessful gives Success, and every other state,
                    // ActivatingCard included, gives Normal. Each change passes the text together
                    // with the field's own validity flag to onPinValueChange.
                    OtpTextField(
                        value = pinValue,
                        onValueChange = onPinValueChange,
                        mode = if (viewState == ActivateCardViewModel.ViewState.WrongDigitsEntered)
                            OtpTextFieldMode.Error
                        else if (viewState == ActivateCardViewModel.ViewState.CardActivationSuccessful)
                            OtpTextFieldMode.Success
                        else
                            OtpTextFieldMode.Normal,
                        errorMessage = stringResource(R.string.credit_card_activation_activate_card_wrong_last_4_digits),
                        digitsCount = 4
                    )
                    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.xLarge))
                    // Once activation succeeds, the learn-more prompt is removed, leaving only the
                    // digits shown in Success mode.
                    if (viewState != ActivateCardViewModel.ViewState.CardActivationSuccessful) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            AppText(
                                text = stringResource(R.string.credit_card_activation_activate_card_learn_more_1),
                                color = AppTheme.colors.textSecondary,
                                style = AppTheme.typography.s,
                            )
                            // The leading space separates the two strings in the row. Only this
                            // second part is clickable and opens the info popup.
                            AppText(
                                text = " " + stringResource(R.string.credit_card_activation_activate_card_learn_more_2),
                                modifier = Modifier.clickable(onClick = { onMoreInfoClicked() }),
                                textDecoration = TextDecoration.Underline,
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.sBold,
                            )
                        }
                    }
                }
                // Placed after the column in the Box, so the spinner is drawn centred on top of
                // the form while the card is being activated.
                if (viewState == ActivateCardViewModel.ViewState.ActivatingCard) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    )
}

@Composable
@Preview
private fun SmsCodeScreenPreview() {
    // Renders only the scaffold and an empty toolbar; ActivateCardScreen itself is not called, so
    // this preview shows none of the form.
    AppTheme {
        AppScaffold(
            topBar = { AppToolbar(navigationAction = { }) },
            content = {
            }
        )
    }
}
