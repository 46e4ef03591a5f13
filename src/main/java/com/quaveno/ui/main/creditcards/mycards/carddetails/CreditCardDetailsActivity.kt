package com.quaveno.ui.main.creditcards.mycards.carddetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.UserFeedbackOperation
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel.Event
import com.meawallet.mcd.MeaCardData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreditCardDetailsActivity : BaseActivity() {

    companion object {
        fun newIntent(
            context: Context,
            creditCard: CreditCard,
            meaWalletCredentials: MeaWalletCredentials
        ) =
            Intent(context, CreditCardDetailsActivity::class.java).apply {
                putExtra("extra_credit_card", creditCard)
                putExtra("extra_mea_wallet_credentials", meaWalletCredentials)
            }
    }

    private val viewModel: CreditCardDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Card data is sensitive: block screenshots and screen recording
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Runs after FLAG_SECURE is set, so the card content is never drawn on an unprotected
        // window.
        init()
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.CardDataCleared -> finish()
            is Event.ErrorGettingCardData -> showNetworkError()
        }
    }

    private fun showNetworkError() {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("extra_operation", UserFeedbackOperation.ShowNetworkError(OtherError(null)))
            // CLEAR_TOP with SINGLE_TOP makes an existing MainActivity in the back stack get this
            // intent instead of a new copy being created, and finishes the activities above it,
            // this one included.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP
                    .or(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
        }
        startActivity(intent)
    }

    private fun init() {
        setContent {
            CreditCardDetailsScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                creditCard = viewModel.creditCard,
                viewState = viewModel.viewState
            )
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED, so finish() and
            // navigation never run while it is stopped; collection restarts on each return to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
        // The guard keeps MeaCardData from being initialized again each time this activity is
        // created.
        if (!MeaCardData.isInitialized()) {
            MeaCardData.initialize(this)
        }
    }

}
