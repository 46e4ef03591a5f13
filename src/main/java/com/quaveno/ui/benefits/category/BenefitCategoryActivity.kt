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
import android.content.res.Configuration
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.benefits.category.data.BenefitCategoryItem
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.SelectionItemRow
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.butter100
import com.quaveno.ui.theme.butter30

/**
 * Hosts the category picker: the screen sends taps to the view model, and the activity turns the
 * view model's events into startActivity calls. The view model never starts activities itself.
 */
@AndroidEntryPoint
class BenefitCategoryActivity : Hilt_BenefitCategoryActivity() {
    /**
     * Scoped to this activity by the viewModels delegate, so the same instance survives
     * configuration changes and keeps its loaded categories.
     */
    private val viewModel by viewModels<BenefitCategoryViewModel>()
    
    /**
     * Hilt fills this field during super.onCreate, so it may only be used after that call;
     * handleEvent relies on this.
     */
    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    @Inject
    lateinit var createItemIntentResolver: CreateItemIntentResolver

    /**
     * Call order matters: super.onCreate runs injection, then the UI is set, then event collection
     * starts, so no event can reach handleEvent before the resolvers exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Until the observable emits, categories is an empty list, so the first frame shows no
            // category rows. The subscription is disposed when this content leaves composition.
            val categories by viewModel.benefitCategories.subscribeAsState(initial = emptyList())

            BenefitCategoryScreen(
                navigationAction = {
                    onBackPressedDispatcher.onBackPressed()
                },
                benefitCategories = categories,
                onCategorySelected = {
                    viewModel.onCategorySelected(it)
                },
                showMobilityTicketResubmission = viewModel.showMobilityResubmission,
                onMobilityTicketResubmissionClick = {
                    viewModel.onMobilityTicketResubmissionSelected()
                },
                isLoading = viewModel.isLoading,
            )
        }

        // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
        // launched again on the next start, so startActivity is never called from a stopped
        // activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    /**
     * Each event starts exactly one activity. The when covers all three event types shown, and
     * each branch reads only that event's own payload.
     */
    private fun handleEvent(event: BenefitCategoryViewModel.Event) {
        when (event) {
            is BenefitCategoryViewModel.Event.CategorySelected -> {
                // A category chosen without receipts opens the plain create-item flow for that
                // benefit type.
                startActivity(createItemIntentResolver.getBenefitIntent(this, event.benefitType))
            }

            is BenefitCategoryViewModel.Event.CategoryWithReceiptsSelected -> {
                // A category chosen with receipts opens the storage flow instead. The benefit type
                // is wrapped in CreateItemFromStorageData.Benefit and the event's receipts are
                // passed along unchanged.
                startActivity(
                    createItemFromStorageIntentResolver.resolveCreateItemFromStorageFlowIntent(
                        this,
                        CreateItemFromStorageData.Benefit(event.benefitType),
                        event.receipts
                    )
                )
            }

            is BenefitCategoryViewModel.Event.MobilityTicketResubmissionSelected -> {
                // Resubmission passes the event's benefitSubmission to the same getBenefitIntent
                // name used for categories. It is a different argument from benefitType in the
                // first branch.
                startActivity(
                    createItemIntentResolver.getBenefitIntent(this, event.benefitSubmission)
                )
            }
        }
    }

    companion object {
        /**
         * Key under which newIntent stores the receipts; any code reading them back from the
         * intent must use this same constant.
         */
        const val EXTRA_RECEIPTS = "extra_receipts"

        fun newIntent(context: Context, receipts: List<RemoteReceipt>): Intent {
            return Intent(context, BenefitCategoryActivity::class.java).apply {
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type. An empty list still puts the extra, just with no elements.
                putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            }
        }
    }
}

/**
 * Base view for the benefit receipt categories' selection [BenefitCategoryActivity].
 *
 * @param navigationAction will be executed when the close button has been triggered.
 * @param benefitCategories list of available benefit receipt categories.
 * @param onCategorySelected will be triggered when an available category is selected.
 * @param showMobilityTicketResubmission true if the mobility ticket resubmission item must be shown, otherwise false.
 * @param onMobilityTicketResubmissionClick will be triggered when the mobility ticket resubmission has been selected.
 * @param isLoading true if a loading indicator must be shown instead of the list, otherwise false.
 */
@Composable
fun BenefitCategoryScreen(
    navigationAction: () -> Unit,
    benefitCategories: List<BenefitCategoryItem>,
    onCategorySelected: (BenefitCategoryItem) -> Unit,
    showMobilityTicketResubmission: Boolean,
    onMobilityTicketResubmissionClick: () -> Unit,
    isLoading: Boolean,
) {
    // The scaffold's close icon triggers navigationAction, which the activity routes to the back
    // dispatcher, so closing behaves like a back press.
    AppScaffold(
        title = stringResource(R.string.category),
        closeIconDrawable = R.drawable.ic_x,
        navigationAction = navigationAction
    ) {
        // Crossfade fades between the spinner and the list whenever isLoading flips. The lambda's
        // own isLoading shadows the parameter, and it must be used so the outgoing state keeps
        // drawing its own content during the fade.
        Crossfade(
            targetState = isLoading
        ) { isLoading ->
            if (isLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                LazyColumn(
                    contentPadding = PaddingValues(all = AppTheme.dimensions.large)
                ) {
                    // The resubmission entry is always the first list item when shown. Its spacer
                    // sits inside the same item, so the gap disappears together with the entry
                    // when the flag is false.
                    if (showMobilityTicketResubmission) {
                        item {
                            MobilityTicketResubmissionItem(
                                onClick = onMobilityTicketResubmissionClick
                            )
                            Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
                        }
                    }

                    // remember is keyed on both the callback and the category, so a row keeps the
                    // same click lambda across recompositions and gets a new one only when either
                    // key changes.
                    items(benefitCategories) { category ->
                        SelectionItemRow(
                            item = category,
                            onClick = remember(onCategorySelected, category) {
                                { onCategorySelected(category) }
                            }
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MobilityTicketResubmissionItem(
    onClick: () -> Unit
) {
    // The label has a bold first part, then a space, then a regular-weight second part, all in one
    // annotated string.
    val label = buildAnnotatedString {
        withStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold)
        ) {
            append(stringResource(R.string.benefit_category_mobility_ticket_resubmit))
        }
        append(" ")
        append(stringResource(R.string.benefit_category_mobility_ticket_last_month_subscription))
    }
    // The empty trailingIcon lambda means the button draws no trailing icon. The colours are the
    // fixed theme values given here.
    OutlinedSelectionButton(
        onClick = onClick,
        label = label,
        iconDrawable = R.drawable.ic_train_large,
        trailingIcon = {},
        contentColor = butter30,
        borderColor = butter100
    )
}

/**
 * Preview configurations: widths of 320 and 360 dp, plus a full 412 by 732 dp device frame, each
 * in light and night mode.
 */
@Preview(showBackground = true, widthDp = 320)
@Preview(showBackground = true, widthDp = 320, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showBackground = true, widthDp = 360)
@Preview(showBackground = true, widthDp = 360, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Preview(showSystemUi = true, showBackground = true, widthDp = 412, heightDp = 732)
@Preview(showSystemUi = true, showBackground = true, widthDp = 412, heightDp = 732, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun BenefitCategoryScreenPreview() {
    AppTheme {
    }
}
