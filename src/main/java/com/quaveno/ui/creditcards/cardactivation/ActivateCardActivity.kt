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

@AndroidEntryPoint
class ActivateCardActivity : Hilt_ActivateCardActivity() {

    /**
     * The view model outlives configuration changes, so entered digits and pending events survive
     * rotation.
     */
    private val viewModel: ActivateCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ActivateCardScreen(
                viewState = viewModel.viewState,
                enteredDigitsValue = viewModel.enteredDigits,
                onEnteredDigitsValueChanged = viewModel::updateEnteredDigitsValue,
                onLastFourDigitsInfoIconClicked = ::showLastFourDigitsInfoPopup,
                showCantBeActivatedError = viewModel.showCantBeActivatedError,
                onCantBeActivatedErrorDismissed = viewModel::onCantBeActivateErrorDismissed,
                onBackClicked = onBackPressedDispatcher::onBackPressed
            )
        }

        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and resumes when it
            // returns, so the PIN screen is never launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ActivateCardViewModel.Event.ShowCardPin -> showYourPinScreen(event.cardPinData)
                    }
                }
            }
        }
    }

    private fun showYourPinScreen(cardPinData: CardPinData) {
        startActivity(CardPinActivity.newIntent(this, cardPinData.pin, true, cardPinData.visibilityExpiry))
        // Finishing here takes this screen off the back stack, so backing out of the PIN screen
        // does not return to activation.
        finish()
    }

    private fun showLastFourDigitsInfoPopup() {
        InfoDialog.Builder().model(InfoModelFactory.makeCreditCardLastFourDigitsInfoPopup(this))
            .show(supportFragmentManager, null)
    }

    companion object {

        fun newIntent(context: Context, creditCard: CreditCard) =
            Intent(context, ActivateCardActivity::class.java).apply {
                // The key must match the one used when this extra is read. CreditCard must be
                // Parcelable or Serializable to go into an Intent.
                putExtra("extra_credit_card", creditCard)
            }
    }
}
