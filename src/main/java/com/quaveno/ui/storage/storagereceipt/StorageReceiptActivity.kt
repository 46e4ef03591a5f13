/*
 * Shows one stored receipt and relays the user's choices to the presenter, which calls back into
 * the view methods here. On create it inflates the layout, wires the delete and action buttons,
 * then starts the presenter, which displays the receipt. Deleting or replacing the receipt ends
 * the screen with RESULT_OK and an intent holding the receipt under "extra_receipt" and a Result
 * name under EXTRA_RESULT. Creating an item instead opens another screen, with a shared-element
 * transition from the receipt fragment.
 */
package com.quaveno.ui.storage.storagereceipt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import coil.Coil
import coil.request.ImageRequest
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.databinding.ActivityStorageReceiptBinding
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsFactory
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.MyReceiptFragment
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.utils.ActivityUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StorageReceiptActivity : Hilt_StorageReceiptActivity(),
    StorageReceiptContract.View {

    companion object {

        /**
         * The value stored under this key is the name of a Result constant, so a caller can turn
         * it back into the enum with Result.valueOf.
         */
        const val EXTRA_RESULT = "extra_result"

        /**
         * The receipt goes under "extra_receipt", the key StorageReceiptModule reads; the module
         * throws if the receipt is missing, so it must be non-null here, while the storage data
         * may be null.
         */
        fun newIntent(
            context: Context,
            remoteReceipt: RemoteReceipt,
            createItemFromStorageData: CreateItemFromStorageData?
        ): Intent {
            val intent = Intent(context, StorageReceiptActivity::class.java)
            intent.putExtra("extra_create_item_from_storage_data", createItemFromStorageData)
            intent.putExtra("extra_receipt", remoteReceipt)
            return intent
        }
    }

    private lateinit var binding: ActivityStorageReceiptBinding

    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    @Inject
    lateinit var presenter: StorageReceiptContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStorageReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setUpViews()
        // start() must come after setContentView, because it calls showReceipt, which puts a
        // fragment into R.id.container.
        presenter.start()
    }

    private fun setUpViews() {
        // The buttons only forward to the presenter, which decides whether to confirm, warn or
        // proceed.
        binding.buttonDelete.setOnClickListener { presenter.delete() }
        binding.btnAction.setOnClickListener { presenter.createExpense() }
    }

    /**
     * Reached only after the delete dialog is confirmed and the network is available; the screen
     * returns the receipt tagged DeleteReceipt and closes.
     */
    override fun performReceiptDeletion(receipt: RemoteReceipt) {
        val result = Intent()
        result.putExtra("extra_receipt", receipt)
        result.putExtra(EXTRA_RESULT, Result.DeleteReceipt.name)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showDeleteConfirmation(receipt: RemoteReceipt) {
        // Cancel only dismisses the dialog; only the positive button reaches
        // presenter.deleteConfirmed.
        MaterialAlertDialogBuilder(this)
            .setCancelable(true)
            .setMessage(R.string.delete_receipt_confirm)
            .setPositiveButton(R.string.delete) { _, _ ->
                presenter.deleteConfirmed()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun showReceipt(receipt: RemoteReceipt) {
        ActivityUtils.replaceFragmentToActivity(
            supportFragmentManager,
            MyReceiptFragment.newInstance(
                ReceiptsFactory.createReceiptFromRemoteReceipt(
                    receipt
                )
            ),
            R.id.container
        )
        // When a w1200 image URL exists, a Coil request sized to receipt_size_in_transition is
        // enqueued without a target view, so it only loads the image through Coil's loader;
        // receipts without that image skip it.
        receipt.image?.w1200?.let {
            val request = ImageRequest.Builder(this)
                .data(it)
                .size(this.resources.getDimensionPixelSize(R.dimen.receipt_size_in_transition))
                .build()
            Coil.imageLoader(this).enqueue(request)
        }
    }

    /**
     * The presenter shows this only for an expense in edit mode; confirming goes back through the
     * presenter to replaceReceiptConfirmed below.
     */
    override fun showReplaceReceiptConfirmation() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.replace_receipt_dialog_title)
            .setMessage(R.string.replace_receipt_dialog_body)
            .setPositiveButton(R.string.continue_1) { _, _ ->
                presenter.replaceReceiptConfirmed()
            }.setNegativeButton(R.string.cancel, null).show()
    }

    /**
     * Same result shape as performReceiptDeletion, but tagged ReplaceReceiptInExpense.
     */
    override fun replaceReceiptConfirmed(receipt: RemoteReceipt) {
        val result = Intent()
        result.putExtra("extra_receipt", receipt)
        result.putExtra(EXTRA_RESULT, Result.ReplaceReceiptInExpense.name)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun openCreateItemFromStorage(
        createItemFromStorageData: CreateItemFromStorageData?,
        receipts: List<RemoteReceipt>
    ) {
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container)
        // If the container holds anything other than a MyReceiptFragment, the click does nothing
        // and no screen is opened.
        if (currentFragment is MyReceiptFragment) {
            val transitionName = currentFragment.getString(R.string.transition_pdf_receipt)

            val intent = createItemFromStorageIntentResolver
                .resolveCreateItemFromStorageIntent(this, receipts, createItemFromStorageData)

            // The fragment's root view is the shared element, under the name read from
            // transition_pdf_receipt.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                currentFragment.requireView(),
                transitionName
            )

            ActivityCompat.startActivity(this, intent, options.toBundle())
        }
    }

    /**
     * The presenter's start calls at most one of these two; otherwise the button keeps its layout
     * default.
     */
    override fun setActionButtonTextToSave() {
        binding.btnAction.switchToSave()
    }

    override fun setActionButtonTextToNext() {
        binding.btnAction.switchToNext()
    }

    /**
     * The constants travel as name strings in the result intent, so renaming one changes what
     * callers receive.
     */
    enum class Result {
        DeleteReceipt,
        ReplaceReceiptInExpense
    }
}
