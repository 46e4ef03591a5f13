/*
 * Shows a benefit-category picker and turns the view model's one-off events into navigation to
 * item-creation screens. The Compose screen reads categories from an RxJava stream and the loading
 * and resubmission state from the view model, and sends clicks back to the view model. The view
 * model answers with events, which are collected only while the activity is started, and each
 * event starts one activity. Callers build the launch intent with the companion, which stores the
 * receipts as a list extra.
 */
package com.quaveno.ui.benefits.addbenefit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.benefits.addbenefit.data.BenefitCategoryItem
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.utils.CreateItemIntentResolver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddBenefitActivity : Hilt_AddBenefitActivity() {
    internal val viewModel by viewModels<AddBenefitViewModel>()

    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    @Inject
    lateinit var createItemIntentResolver: CreateItemIntentResolver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Starting from an empty list lets the screen draw before the stream's first emission,
            // and the subscription lasts as long as the composition.
            val benefitCategories: List<BenefitCategoryItem> by
                viewModel.benefitCategories.subscribeAsState(initial = emptyList())
            AddBenefitScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                benefitCategories = benefitCategories,
                onCategorySelected = { item -> viewModel.onCategorySelected(item) },
                showMobilityTicketResubmission = viewModel.showMobilityResubmission,
                onMobilityTicketResubmissionClick = { viewModel.onMobilityTicketResubmissionSelected() },
                isLoading = viewModel.isLoading,
            )
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted when it starts again,
            // so no activity is launched from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> handleEvent(event) }
            }
        }
    }

    /**
     * A selection that carries receipts goes through the storage resolver with the benefit type
     * wrapped as benefit data, while the other two cases build a single-benefit intent, either
     * from a type or from an existing submission.
     */
    internal fun handleEvent(event: AddBenefitViewModel.Event) {
        when (event) {
            is AddBenefitViewModel.Event.CategorySelected ->
                startActivity(
                    createItemIntentResolver.getSingleBenefitIntent(
                        this,
                        benefitType = event.benefitType,
                    )
                )

            is AddBenefitViewModel.Event.CategoryWithReceiptsSelected ->
                startActivity(
                    createItemFromStorageIntentResolver.resolveCreateItemFromStorageIntent(
                        context = this,
                        receipts = event.receipts,
                        createItemFromStorageData =
                            CreateItemFromStorageData.Benefit.Data(event.benefitType),
                    )
                )

            is AddBenefitViewModel.Event.MobilityTicketResubmissionSelected ->
                startActivity(
                    createItemIntentResolver.getSingleBenefitIntent(
                        this,
                        benefitSubmission = event.benefitSubmission,
                    )
                )
        }
    }

    companion object {
        /**
         * Key under which newIntent stores the receipts.
         */
        const val EXTRA_RECEIPTS = "extra_receipts"

        fun newIntent(context: Context, receipts: List<RemoteReceipt>): Intent =
            Intent(context, AddBenefitActivity::class.java).apply {
                // The receipts are copied into an ArrayList because this extra method accepts only
                // an ArrayList of Parcelable items.
                putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            }
    }
}
