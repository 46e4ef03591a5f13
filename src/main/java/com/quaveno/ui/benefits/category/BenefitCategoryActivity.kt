package com.quaveno.ui.benefits.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.utils.CreateItemIntentResolver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class BenefitCategoryActivity : Hilt_BenefitCategoryActivity() {
    private val viewModel by viewModels<BenefitCategoryViewModel>()
    
    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    @Inject
    lateinit var createItemIntentResolver: CreateItemIntentResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields during super.onCreate, so the resolvers must not be used
        // before this call.
        super.onCreate(savedInstanceState)

        setContent {
            // The screen shows an empty category list until the Rx stream first emits.
            val categories by viewModel.benefitCategories.subscribeAsState(initial = emptyList())

            BenefitCategoryScreen(
                onBackPressed = {
                    onBackPressedDispatcher.onBackPressed()
                },
                categories = categories,
                onCategorySelected = {
                    viewModel.onCategorySelected(it)
                },
                shouldShowMobilityTicketResubmission = viewModel.showMobilityResubmission,
                onMobilityTicketResubmissionSelected = {
                    viewModel.onMobilityTicketResubmissionSelected()
                },
                isLoading = viewModel.isLoading,
            )
        }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least STARTED. Collection is
            // cancelled on stop and resumed on start, so no activity is launched from the
            // background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: BenefitCategoryViewModel.Event) {
        // This `when` covers every event type. A category that comes with receipts opens the
        // create-from-storage flow, and the other events open the benefit form directly.
        when (event) {
            is BenefitCategoryViewModel.Event.CategorySelected -> {
                startActivity(createItemIntentResolver.getBenefitIntent(this, event.benefitType))
            }

            is BenefitCategoryViewModel.Event.CategoryWithReceiptsSelected -> {
                startActivity(
                    createItemFromStorageIntentResolver.resolveCreateItemFromStorageFlowIntent(
                        this,
                        CreateItemFromStorageData.Benefit(event.benefitType),
                        event.receipts
                    )
                )
            }

            is BenefitCategoryViewModel.Event.MobilityTicketResubmissionSelected -> {
                startActivity(
                    createItemIntentResolver.getBenefitIntent(this, event.benefitSubmission)
                )
            }
        }
    }

    companion object {
        const val EXTRA_RECEIPTS = "extra_receipts"

        fun newIntent(context: Context, receipts: List<RemoteReceipt>): Intent {
            return Intent(context, BenefitCategoryActivity::class.java).apply {
                // putParcelableArrayListExtra needs an ArrayList, so any List is copied into one.
                putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            }
        }
    }
}
