package com.quaveno.ui.benefits.internet.intro

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Operation
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.benefits.internet.intro.InternetBenefitIntroViewModel.Event
import com.quaveno.ui.benefits.internet.payment.InternetBenefitPaymentActivity
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InternetBenefitIntroActivity : BenefitActivity() {

    private val viewModel: InternetBenefitIntroViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // This is null until the first emission, so the click handlers can pass null to the
            // view model.
            val internetBenefit by viewModel.currentInternetBenefit.subscribeAsState(initial = null)
            InternetBenefitIntroScreen(
                onBackPressed = { onBackPressed() },
                navController = { viewModel.onActionButtonClick(internetBenefit) },
                deleteBenefitClick = { viewModel.onDeleteButtonClick(internetBenefit) },
                internetBenefit = internetBenefit,
                maxReimbursableAmount = viewModel.maxReimbursableAmount
            )
        }
        lifecycleScope.launch {
            // Collection stops when the activity is stopped and starts again on each start, so
            // navigation events are not handled while the activity is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is Event.NavigateToPaymentScreen -> showPaymentActivity(event.internetBenefit)
                        is Event.ShowMainAndDeleteBenefit -> showMain(BenefitOperation.Delete(event.internetBenefit))
                    }
                }
            }
        }
    }

    private fun showPaymentActivity(internetBenefit: InternetBenefit?) =
        startActivity(InternetBenefitPaymentActivity.newIntent(this, internetBenefit))

    private fun showMain(operation: Operation) {
        val intent = Intent(this@InternetBenefitIntroActivity, MainActivity::class.java).apply {
            putExtra("extra_operation", operation)
            // If MainActivity is already in the back stack, CLEAR_TOP finishes every activity
            // above it, including this one. SINGLE_TOP then hands the intent to that existing
            // instance instead of creating a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }
}
