package com.quaveno.ui.benefits.internet.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InternetBenefitPaymentActivity : Hilt_InternetBenefitPaymentActivity() {

    companion object {

        fun newIntent(context: Context, benefit: InternetBenefit): Intent {
            return Intent(context, InternetBenefitPaymentActivity::class.java).apply {
                putExtra("extra_benefit", benefit)
            }
        }
    }

    private val viewModel: InternetBenefitPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so a submit event never opens MainActivity while this screen is in the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is InternetBenefitPaymentViewModel.Event.SubmitBenefit -> {
                            showMain(BenefitOperation.CreateOrUpdate(event.benefitSubmission))
                        }
                    }
                }
            }
        }
        setContent {
            InternetBenefitPaymentScreen(
                onBackClick = { onBackPressed() },
                enteredAmount = viewModel.enteredAmount,
                maxAmount = viewModel.maxAmount,
                submissionAllowed = viewModel.submissionAllowed,
                onAmountEntered = { viewModel.onAmountEntered(it) },
                onSubmitClick = { viewModel.onSubmitClick() }
            )
        }
    }

    /**
     * The submission reaches MainActivity as an intent extra, not as a result returned to the
     * caller.
     */
    private fun showMain(operation: BenefitOperation) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_operation", operation)
        // CLEAR_TOP finishes every activity above an existing MainActivity, this one included.
        // SINGLE_TOP then delivers the intent to that instance through onNewIntent instead of
        // recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}
