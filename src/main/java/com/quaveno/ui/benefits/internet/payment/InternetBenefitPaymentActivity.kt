/*
 * Lets the user enter the amount paid for an internet benefit, warns when it exceeds a maximum,
 * and on submit returns to MainActivity with the resulting operation. The activity draws the
 * composable from view model state and passes amount edits and submit clicks back to the view
 * model. The view model answers a submit with a SubmitBenefit event, which the activity collects
 * and wraps in a CreateOrUpdate operation for MainActivity.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.MoneyFormatter
import org.joda.money.Money

@AndroidEntryPoint
class InternetBenefitPaymentActivity : Hilt_InternetBenefitPaymentActivity() {

    companion object {

        /**
         * The benefit may be null; it is stored under the "extra_benefit" key, so any reader of
         * this intent must use that same key.
         */
        fun newIntent(context: Context, benefit: InternetBenefit?): Intent {
            return Intent(context, InternetBenefitPaymentActivity::class.java).apply {
                putExtra("extra_benefit", benefit)
            }
        }
    }

    /**
     * viewModels() scopes the view model to this activity, so entered state survives configuration
     * changes such as rotation.
     */
    private val viewModel: InternetBenefitPaymentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED; collection is
            // cancelled on stop and restarted on the next start.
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
                navigationAction = { onBackPressed() },
                currentAmount = viewModel.enteredAmount,
                maxAmount = viewModel.maxAmount,
                submissionAllowed = viewModel.submissionAllowed,
                onAmountEntered = { viewModel.onAmountEntered(it) },
                onSubmitClick = { viewModel.onSubmitClick() }
            )
        }
    }

    private fun showMain(operation: BenefitOperation) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("extra_operation", operation)
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task gets this intent
        // through onNewIntent, and the activities above it, including this one, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }
}

@Composable
fun InternetBenefitPaymentScreen(
    navigationAction: () -> Unit,
    currentAmount: Money,
    maxAmount: Money,
    submissionAllowed: Boolean,
    onAmountEntered: (Long) -> Unit,
    onSubmitClick: () -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    // The message is resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val maxAmountErrorMessage = stringResource(
        id = R.string.benefit_internet_payment_max_amount_error_message,
        MoneyFormatter.getMoneyFormattedWithCurrency(maxAmount)
    )
    // Keying on currentAmount restarts the effect on every change, and the cancelled showSnackbar
    // removes its snackbar. For example, with max 50, entering 60 shows the indefinite snackbar;
    // changing to 40 cancels it and shows nothing.
    LaunchedEffect(key1 = currentAmount) {
        if (currentAmount.isGreaterThan(maxAmount)) {
            scaffoldState.snackbarHostState.showSnackbar(
                message = maxAmountErrorMessage,
                actionLabel = null,
                duration = SnackbarDuration.Indefinite
            )
        }
    }

    AppScaffold(
        title = stringResource(id = R.string.paid_amount),
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarHost = { SnackbarHost(hostState = it) },
        floatingActionButton = {
            // The submit button is hidden while a snackbar is shown
            AnimatedVisibility(
                visible = scaffoldState.snackbarHostState.currentSnackbarData == null,
                exit = ExitTransition.None
            ) {
                TextFloatingActionButton(
                    onClick = onSubmitClick,
                    text = stringResource(id = R.string.submit),
                    enabled = submissionAllowed,
                    modifier = Modifier
                        .navigationBarsPadding()
                        .imePadding()
                )
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.large))

            // Edits arrive as a Long and go straight to the view model, which supplies the next
            // currentAmount.
            MoneyTextField(
                amount = currentAmount,
                onAmountChanged = onAmountEntered,
                currencyPosition = CurrencyPosition.UnderTextField,
            )
        }
    }
}

@Composable
@Preview
private fun InternetBenefitPaymentPreview() {
    // Only an empty AppTheme is rendered, so this preview shows none of the screen's content.
    AppTheme { }
}
