/*
 * Hosts the mobility-type selection screen. It shows a Compose list backed by
 * MobilityTypeViewModel and turns the view model's navigation events into activity launches. Each
 * event carries a BenefitSubmission that is passed to the next activity's newIntent.
 */
package com.quaveno.ui.benefits.mobility.type

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.ui.benefits.mobility.destination.MobilityDestinationActivity
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MobilityTypeActivity : Hilt_MobilityTypeActivity() {

    private val viewModel: MobilityTypeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The close action finishes only this activity, so the user returns to whatever screen
        // launched it.
        setContent {
            MobilityTypesList(
                viewModel = viewModel,
                onCloseAction = { finish() }
            )
        }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED. Collection is
            // cancelled on stop and restarted on start, so startActivity is never called from a
            // stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: MobilityTypeViewModel.MobilityTypeEvent) {
        when (event) {
            is MobilityTypeViewModel.MobilityTypeEvent.NavigateToMobilityDestination -> {
                // This activity is not finished after launching, so pressing back returns to this
                // list.
                startActivity(
                    MobilityDestinationActivity.newIntent(this, event.benefitSubmission)
                )
            }
            is MobilityTypeViewModel.MobilityTypeEvent.NavigateToBenefitCreationSummary -> {
                startActivity(
                    MobilitySummaryActivity.newIntent(this, event.benefitSubmission)
                )
            }
        }
    }

    companion object {
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
            return Intent(context, MobilityTypeActivity::class.java).apply {
                // The submission is stored under this literal key, and whatever reads it must use
                // the same string; this putExtra overload only accepts a Parcelable or
                // Serializable BenefitSubmission.
                putExtra("extra_benefit_submission", benefitSubmission)
            }
        }
    }
}
