/*
 * Shows a read-only summary of a mobility benefit submission and lets the user submit it or open
 * its receipts. The activity builds the Compose screen from values read off its view model and
 * sends user actions back as view model calls. While it is at least started, it also collects the
 * view model's one-off events. Each event becomes navigation, either to the receipt editor or back
 * to the main activity with a create-or-update operation. The screen composable keeps no state of
 * its own beyond the scroll position, so every value and every switch comes from its parameters.
 */
package com.quaveno.ui.benefits.mobility.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.Operation
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel.MobilitySummaryViewModelEvent.ShowMainAndSubmitBenefit
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel.MobilitySummaryViewModelEvent.ShowReceipts
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InfoItem
import com.quaveno.ui.components.MessageCard
import com.quaveno.ui.components.MessageCardData
import com.quaveno.ui.components.RowItemDataFactory
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.components.SummaryRowSwitchItem
import com.quaveno.ui.components.SummarySection
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.DateFormatUtils
import java.util.Date

@AndroidEntryPoint
internal class MobilitySummaryActivity : Hilt_MobilitySummaryActivity() {

    companion object {
        /**
         * Key under which newIntent stores the submission; any code reading that extra must use
         * this same key.
         */
        private const val EXTRA_BENEFIT_SUBMISSION = "extra_benefit_submission"

        /**
         * The submission is stored with Intent.putExtra, so BenefitSubmission has to be a type
         * putExtra accepts, such as Parcelable or Serializable.
         */
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent =
            Intent(context, MobilitySummaryActivity::class.java).apply {
                putExtra(EXTRA_BENEFIT_SUBMISSION, benefitSubmission)
            }
    }

    /**
     * The viewModels delegate scopes this to the activity, so the same instance survives
     * configuration changes such as rotation.
     */
    internal val viewModel: MobilitySummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every displayed value is read from the view model and every callback forwards to it.
        // Decisions such as validity and which rows to show therefore stay out of the composable.
        setContent {
            MobilitySummaryScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                onSubmitAction = { viewModel.submit() },
                isSubmissionValid = viewModel.isSubmissionValid,
                messageCardData = viewModel.messageCardData,
                numberOfReceipts = viewModel.numberOfReceipts,
                onReceiptItemClick = { viewModel.showReceipts() },
                submissionDate = viewModel.submissionDate,
                mobilityTypeName = viewModel.mobilityTypeName,
                mobilityDestinationName = viewModel.mobilityDestinationName,
                showAdvancedSection = viewModel.showAdvancedSection,
                taxFreeOnly = viewModel.taxFreeOnly,
                isInternational = viewModel.isInternational,
                onInternationalToggled = { viewModel.onInternationalToggled(it) },
                showSubscriptionTicket = viewModel.showSubscriptionTicket,
                isSubscription = viewModel.isSubscription,
                onSubscriptionToggled = { viewModel.onSubscriptionToggled(it) },
            )
        }

        lifecycleScope.launch {
            // Collection starts each time the activity reaches STARTED and is cancelled when it
            // drops below that state, so no navigation is launched while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is ShowMainAndSubmitBenefit -> {
                            // Wraps the submission from the event in a create-or-update operation
                            // before handing it to the main activity.
                            showMain(BenefitOperation.CreateOrUpdate(event.benefitSubmission))
                        }
                        is ShowReceipts -> {
                            showReceipts(event.receipts)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the attachment editor on the given receipts without finishing this activity, so going
     * back returns to the summary.
     */
    internal fun showReceipts(receipts: List<MyReceipt>) {
        startActivity(EditAttachmentActivity.newIntent(this, receipts = receipts))
    }

    internal fun showMain(operation: Operation) {
        val intent = Intent(this, MainActivity::class.java).apply {
            // The extra key is written as a literal here, so it must match the key MainActivity
            // reads.
            putExtra("extra_operation", operation)
            // CLEAR_TOP finishes every activity above an existing MainActivity in the task,
            // including this summary. SINGLE_TOP then delivers the intent to that instance through
            // onNewIntent instead of creating a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        startActivity(intent)
    }
}

/**
 * Stateless layout that draws only what its parameters describe and reports taps and switch
 * changes through the callbacks. mobilityTypeName and mobilityDestinationName are string resource
 * ids, not text, and are resolved with stringResource.
 */
@Composable
internal fun MobilitySummaryScreen(
    navigationAction: () -> Unit,
    onSubmitAction: () -> Unit,
    isSubmissionValid: Boolean,
    messageCardData: MessageCardData?,
    numberOfReceipts: Int,
    onReceiptItemClick: () -> Unit,
    submissionDate: Date,
    mobilityTypeName: Int,
    mobilityDestinationName: Int?,
    showAdvancedSection: Boolean,
    taxFreeOnly: Boolean,
    isInternational: Boolean,
    onInternationalToggled: (Boolean) -> Unit,
    showSubscriptionTicket: Boolean,
    isSubscription: Boolean,
    onSubscriptionToggled: (Boolean) -> Unit,
) {
    // The floating button is disabled while isSubmissionValid is false, so onSubmitAction can only
    // be triggered when the submission is valid.
    AppScaffold(
        title = stringResource(R.string.benefit_mobility_summary_title),
        navigationAction = navigationAction,
        floatingActionButton = {
            TextFloatingActionButton(onSubmitAction, stringResource(R.string.submit), enabled = isSubmissionValid)
        }
    ) {
        val scrollState = rememberScrollState()
        val dimensions = AppTheme.dimensions

        // The bottom padding of fabBottomPadding leaves extra space under the last row, where the
        // floating submit button sits.
        Column(modifier = Modifier
            .verticalScroll(scrollState)
            .padding(
                top = dimensions.medium,
                bottom = dimensions.fabBottomPadding
            )) {
            // Switches between card states with a 500 ms fade. When the data becomes null it fades
            // to empty content, so the card disappears gradually rather than at once.
            Crossfade(
                targetState = messageCardData,
                animationSpec = tween(durationMillis = 500),
                label = "messageCard",
            ) { cardData ->
                if (cardData != null) {
                    MessageCard(
                        cardData,
                        Modifier.padding(
                            start = dimensions.large,
                            end = dimensions.large,
                            bottom = dimensions.large
                        )
                    )
                }
            }

            // numberOfReceipts is passed to getQuantityString twice: once to pick the plural form
            // and once as the format argument. For example, 1 selects the singular text, while 0
            // or 3 select whatever plural forms the locale defines.
            SummarySection(stringResource(R.string.entered_information)) {
                val context = LocalContext.current
                // This is the only row given a click callback; tapping it calls
                // onReceiptItemClick, which the activity wires to showing the receipts.
                SummaryRowItem(
                    RowItemDataFactory.makeSimpleRowItemDate(
                        stringResource(R.string.attachment),
                        context.resources.getQuantityString(
                            R.plurals.benefit_summary_receipt_value,
                            numberOfReceipts,
                            numberOfReceipts
                        ),
                        onReceiptItemClick,
                    )
                )

                // The date text uses the shared PRESENTATION_FORMAT, so its pattern and locale are
                // set in DateFormatUtils, not here.
                SummaryRowItem(
                    RowItemDataFactory.makeSimpleRowItemDate(
                        stringResource(R.string.date),
                        DateFormatUtils.PRESENTATION_FORMAT.format(submissionDate),
                    )
                )

                SummaryRowItem(
                    RowItemDataFactory.makeSimpleRowItemDate(
                        stringResource(R.string.benefit_mobility_type_title),
                        stringResource(mobilityTypeName)
                    )
                )

                // When no destination resource id is given, the destination row is left out
                // entirely rather than shown empty.
                if (mobilityDestinationName != null) {
                    SummaryRowItem(
                        RowItemDataFactory.makeSimpleRowItemDate(
                            stringResource(R.string.benefit_mobility_destination_title),
                            stringResource(mobilityDestinationName)
                        )
                    )
                }
            }

            Spacer(Modifier.height(dimensions.xLarge))

            // The advanced section is composed only when showAdvancedSection is true. If
            // taxFreeOnly is also true and showSubscriptionTicket is false, the section shows its
            // header with no rows.
            if (showAdvancedSection) {
                SummarySection(stringResource(R.string.advanced_information)) {
                    // The international switch is hidden for tax-free-only submissions, so
                    // onInternationalToggled cannot fire in that case.
                    if (!taxFreeOnly) {
                        SummaryRowSwitchItem(
                            stringResource(R.string.benefit_mobility_summary_trip_outside_of_germany),
                            isInternational,
                            onInternationalToggled
                        )
                    }

                    if (showSubscriptionTicket) {
                        SummaryRowSwitchItem(
                            stringResource(R.string.benefit_mobility_summary_subscription_ticket),
                            isSubscription,
                            onSubscriptionToggled
                        )

                        // This spacer stays in place even while the explanation below is hidden.
                        Spacer(Modifier.height(dimensions.small))

                        // The explanation expands in only while isSubscription is true and
                        // collapses again when the switch is turned off.
                        AnimatedVisibility(
                            visible = isSubscription
                        ) {
                            InfoItem(
                                painterResource(R.drawable.illustration_speaker),
                                stringResource(R.string.benefit_mobility_summary_subscription_ticket_description),
                                Modifier.padding(horizontal = dimensions.large)
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun MobilitySummaryPreview() {
    AppTheme {
    }
}
