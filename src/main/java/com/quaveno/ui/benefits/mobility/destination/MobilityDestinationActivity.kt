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

@AndroidEntryPoint
class MobilityDestinationActivity :
    Hilt_MobilityDestinationActivity() {

    companion object {
        fun newIntent(context: Context, benefitSubmission: BenefitSubmission): Intent {
            return Intent(context, MobilityDestinationActivity::class.java).apply {
                // Anything reading the submission back must use this exact key.
                putExtra("extra_benefit_submission", benefitSubmission)
            }
        }
    }

    /**
     * The view model is scoped to this activity, so it survives configuration changes and keeps
     * its state.
     */
    private val viewModel: MobilityDestinationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The list's close callback ends this screen.
            MobilityDestinationList(viewModel) { finish() }
        }
        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED. Collection stops
            // when it is stopped, so navigation never fires from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    handleEvent(it)
                }
            }
        }
    }

    private fun handleEvent(event: MobilityDestinationTypeEvent) {
        when (event) {
            is NavigateToBenefitCreationSummary ->
                startActivity(MobilitySummaryActivity.newIntent(this, event.benefitSubmission))

            is ShowDestinationInfoScreen -> {
                // The rules screen is started without extras because its content is static.
                startActivity(Intent(this, MobilityRouteRulesActivity::class.java))
            }
        }
    }
}
