/*
 * Hosts a StorageFragment for picking stored receipts and turns StorageSelectorViewModel events
 * into a confirmation dialog or navigation to an attachment or summary screen. The fragment's
 * replace-receipt callbacks are forwarded to the view model. The view model answers through its
 * events flow, which the activity collects while started. Confirming the dialog hands the same
 * receipts back to the view model, and navigation reuses an existing target activity instead of
 * stacking a new one.
 */
package com.quaveno.ui.storage.storageselector

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.databinding.ActivityStorageSelectorBinding
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.storage.StorageFragment
import com.quaveno.ui.storage.storageselector.StorageSelectorViewModel.Event
import com.quaveno.utils.ActivityUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StorageSelectorActivity :
    Hilt_StorageSelectorActivity(),
    ReplaceReceiptCallback,
    StorageFragment.HasBack {

    companion object {
        fun newIntent(context: Context, createItemFromStorageData: CreateItemFromStorageData): Intent {
            return Intent(context, StorageSelectorActivity::class.java).apply {
                // The data travels under this literal key, so anything that reads it must use the
                // same string.
                putExtra("extra_create_item_from_storage_data", createItemFromStorageData)
            }
        }
    }

    private lateinit var binding: ActivityStorageSelectorBinding

    private val viewModel: StorageSelectorViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The fragment gets the view model's copy of the creation data, so both work from the same
        // values.
        ActivityUtils.addFragmentToActivity(
            supportFragmentManager,
            StorageFragment.newInstance(viewModel.createItemFromStorageData),
            R.id.container
        )

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so no dialog or navigation is triggered on a stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect(::handleEvent)
            }
        }
    }

    override fun onReplaceReceipts(remoteReceipts: List<RemoteReceipt>) {
        viewModel.onReplaceReceipts(remoteReceipts)
    }

    override fun handleReceiptReplaced(receipt: RemoteReceipt) {
        viewModel.handleReceiptReplaced(receipt)
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.ShowReplaceReceiptsConfirmationDialog -> {
                showReplaceReceiptConfirmationDialog(event.remoteReceipts)
            }
            is Event.BackToAttachment -> backToAttachments(event.expense)
            is Event.BackToSummary -> backToSummary(event.expense)
        }
    }

    override fun hasBack(): Boolean {
        return true
    }

    /**
     * Returns false for every item without calling super, so this activity consumes no menu
     * selection itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return false
    }

    private fun showReplaceReceiptConfirmationDialog(
        remoteReceipts: List<RemoteReceipt>
    ) {
        // Only the positive button forwards the receipts, and cancelling dismisses the dialog
        // without telling the view model.
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.replace_receipt_dialog_title)
            .setMessage(R.string.replace_receipt_dialog_body)
            .setPositiveButton(R.string.continue_1) { _, _ ->
                viewModel.confirmReplacingReceipt(remoteReceipts)
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun backToAttachments(expense: Expense) {
        val intent = EditAttachmentActivity.newIntent(
            this,
            expense
        ).apply {
            // The two flags are distinct bits, so adding them equals or-ing them. If the
            // attachment screen is already in the task, everything above it is finished and it
            // receives this intent instead of being recreated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

        startActivity(intent)
    }

    private fun backToSummary(expense: Expense) {
        val intent = ExpenseSummaryActivity.newIntent(
            this,
            expense
        ).apply {
            // Same flag pair, so an existing summary screen is brought back rather than
            // duplicated.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }
}
