/*
 * Shows a scaffolded screen with an explanatory text, a learn-more link and a list of selectable
 * items, all backed by MobilityDestinationViewModel. Clicks are forwarded to the view model, which
 * answers with events. The activity collects those events and turns them into navigation, either
 * to the summary screen with a BenefitSubmission or to the route rules screen.
 */
package com.quaveno.ui.benefits.mobility.destination

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel.MobilityDestinationTypeEvent
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel.MobilityDestinationTypeEvent.NavigateToBenefitCreationSummary
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel.MobilityDestinationTypeEvent.ShowDestinationInfoScreen
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionItemList
import com.quaveno.ui.theme.AppTheme

@AndroidEntryPoint
class MobilityDestinationActivity :
    Hilt_MobilityDestinationActivity() {

    companion object {
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
            return Intent(context, MobilityDestinationActivity::class.java).apply {
                // The extra key is a raw string literal, so any code reading this submission must
                // use exactly the same key.
                putExtra("extra_benefit_submission", benefitSubmission)
            }
        }
    }

    /**
     * viewModels() creates it lazily on first access and keeps it across configuration changes.
     */
    private val viewModel: MobilityDestinationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MobilityDestinationList(viewModel) { finish() }
        }
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns, so handleEvent never starts an activity while this one is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(event: MobilityDestinationTypeEvent) {
        // Summary navigation carries the event's submission forward, while the info event opens
        // the rules screen with no extras.
        when (event) {
            is NavigateToBenefitCreationSummary ->
                startActivity(MobilitySummaryActivity.newIntent(this, event.benefitSubmission))

            is ShowDestinationInfoScreen -> {
                startActivity(Intent(this, MobilityRouteRulesActivity::class.java))
            }
        }
    }
}

@Composable
internal fun MobilityDestinationList(
    model: MobilityDestinationViewModel,
    navigationAction: () -> Unit
) {
    AppScaffold(
        title = stringResource(R.string.benefit_mobility_destination_title),
        navigationAction = navigationAction
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.large,
                vertical = AppTheme.dimensions.medium
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Taps are only forwarded here, and any navigation happens later through the view
            // model's events.
            DestinationInfoText(onClick = { model.onLearnMoreClick() })
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
            SelectionItemList(
                items = model.items,
                onItemClick = model::onItemSelected
            )
        }
    }
}

@Composable
fun DestinationInfoText(
    onClick: () -> Unit
) {
    // The localized learn-more text serves as both annotation tag and value, so the tag always
    // matches the visible link text.
    val learnMoreTag = stringResource(R.string.learn_more)
    val text = buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(id = R.color.sapphire_50))) {
            append(stringResource(R.string.benefit_mobility_destination_description))
        }
        append(" ")
        // Only the link text lies between push and pop, so the annotation covers just that range.
        pushStringAnnotation(tag = learnMoreTag, annotation = learnMoreTag)
        withStyle(SpanStyle(color = colorResource(id = R.color.emerald_100))) {
            append(learnMoreTag)
        }
        pop()
    }
    // A tap reports a character offset, and querying annotations at that single offset finds the
    // link only when the tap lands on it. For example, with a 20-character description the space
    // sits at offset 20 and the link starts at 21. A tap at offset 5 is ignored, while a tap at 22
    // calls onClick.
    ClickableText(
        text = text,
        style = AppTheme.typography.s,
        onClick = remember(text, learnMoreTag, onClick) {
            { offset: Int ->
                text.getStringAnnotations(tag = learnMoreTag, start = offset, end = offset)
                    .firstOrNull()
                    ?.let {
                        onClick()
                    }
            }
        }
    )
}
