/*
 * Shows a list of item kinds that can be created from stored receipts and starts the matching
 * creation screen when one is picked. newIntent packs the receipts into the launching intent, and
 * the view model supplies the list and reports taps back as navigation events that carry receipts.
 * The activity collects those events only while started and passes each one's receipts, plus an
 * empty expense or benefit template, to an injected resolver that builds the next intent.
 */
package com.quaveno.ui.storage.additem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionItemList
import com.quaveno.ui.storage.additem.data.CreateFromStorageItem
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddItemFromStorageActivity : Hilt_AddItemFromStorageActivity() {

    companion object {
        const val EXTRA_RECEIPTS = "extra_receipts"
        fun newIntent(context: Context, receipts: List<RemoteReceipt>) =
            Intent(context, AddItemFromStorageActivity::class.java).apply {
                // The extra needs an ArrayList of Parcelables, so any List is copied into an
                // ArrayList first.
                putParcelableArrayListExtra(EXTRA_RECEIPTS, ArrayList(receipts))
            }
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    private val viewModel: AddItemFromStorageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Passing finish as the navigation action makes the scaffold's back control close this
            // activity.
            AddItemFromStorageScreen(viewModel, ::finish)
        }
        lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on the next start, so a new screen is
            // not started from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: AddItemFromStorageViewModel.Event) {
        // Only the two navigation events lead anywhere; any other event type is ignored. Each one
        // starts with an Empty template of its own kind, so no fields are prefilled beyond the
        // receipts.
        if (event is AddItemFromStorageViewModel.Event.NavigateToCreatePayment) {
            showCreateItemFlow(CreateItemFromStorageData.Expense.Empty, event.receipts)
        } else if (event is AddItemFromStorageViewModel.Event.NavigateToCreateBenefit) {
            showCreateItemFlow(CreateItemFromStorageData.Benefit.Empty, event.receipts)
        }
    }

    private fun showCreateItemFlow(
        createItemFromStorageData: CreateItemFromStorageData,
        receipts: List<RemoteReceipt>
    ) {
        val intent = createItemFromStorageIntentResolver.resolveCreateItemFromStorageIntent(
            this@AddItemFromStorageActivity,
            receipts,
            createItemFromStorageData
        )
        // This activity is not finished here, so going back from the new screen returns to this
        // list.
        startActivity(intent)
    }

    @Composable
    fun AddItemFromStorageScreen(viewModel: AddItemFromStorageViewModel, navigationAction: () -> Unit) {
        AddItemsFromStorageContent(
            items = viewModel.items,
            navigationAction = navigationAction,
            onItemClick = { viewModel.openAddItem(it) }
        )
    }

    @Composable
    fun AddItemsFromStorageContent(
        items: List<CreateFromStorageItem>,
        navigationAction: () -> Unit = {},
        onItemClick: (CreateFromStorageItem) -> Unit = {}
    ) = AppScaffold(
        title = stringResource(id = R.string.storage_add_item_title),
        navigationAction = navigationAction
    ) {
        SelectionItemList(
            items = items,
            contentPadding = PaddingValues(AppTheme.dimensions.large),
            onItemClick = onItemClick
        )
    }

    /**
     * Uses two fixed items and the default no-op callbacks, so the preview renders without a view
     * model or injection.
     */
    @Preview
    @Composable
    fun AddItemFromStoragePreview() {
        AddItemsFromStorageContent(
            items = listOf(
                CreateFromStorageItem(
                    type = CreateFromStorageItem.Type.Expense,
                    iconResId = R.drawable.ic_receipt_large,
                    titleResId = R.string.storage_add_item_expense_item_title,
                    subtitleResId = R.string.storage_add_item_expense_item_subtitle
                ),
                CreateFromStorageItem(
                    type = CreateFromStorageItem.Type.Benefit,
                    iconResId = R.drawable.ic_gift_large,
                    titleResId = R.string.storage_add_item_benefit_item_title,
                    subtitleResId = R.string.storage_add_item_benefit_item_subtitle
                )
            )
        )
    }
}
