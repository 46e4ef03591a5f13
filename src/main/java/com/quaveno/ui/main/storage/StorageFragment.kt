/*
 * Shows the user's stored receipts as a passive view for an injected presenter, which drives the
 * screen through the StorageContract.View methods while taps, long clicks, pull-to-refresh, the
 * two action buttons and the email labels are forwarded back to it. onViewCreated builds the views
 * before calling presenter.start(), so the lateinit adapter and the binding exist before any view
 * method needs them. Tapping a receipt opens StorageReceiptActivity through an activity result
 * launcher, and its result either deletes the receipt through the presenter or hands it to the
 * host's ReplaceReceiptCallback. The host context can also supply multi-selection and
 * back-navigation callbacks, which are picked up in onAttach. Receipt data arrives as an RxJava
 * Flowable, observed as LiveData tied to the view lifecycle.
 */
package com.quaveno.ui.main.storage

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.databinding.BottomSheetStorageBrokenReceiptBinding
import com.quaveno.databinding.BottomSheetStorageReceiptUploadBinding
import com.quaveno.databinding.FragmentStorageBinding
import com.quaveno.ui.base.BaseActivity
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator
import com.quaveno.ui.receiptsuploader.UploadReceiptsPayload
import com.quaveno.ui.storage.additem.CreateItemFromStorageIntentResolver
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity
import com.quaveno.ui.storage.storagereceipt.StorageReceiptActivity.Result
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.ui.storage.storageselector.ReplaceReceiptCallback
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.setUpColors
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint
class StorageFragment : Hilt_StorageFragment(), StorageContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep a
     * destroyed view hierarchy alive while it sits on the back stack.
     */
    private var _binding: FragmentStorageBinding? = null

    @Inject
    lateinit var createItemFromStorageIntentResolver: CreateItemFromStorageIntentResolver

    /**
     * Throws if read outside that window, for example from a callback that arrives after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private lateinit var receiptsAdapter: ReceiptsAdapter

    /**
     * Each of these three callbacks comes from the host context in onAttach and stays null when
     * the host does not implement the interface.
     */
    private var replaceReceiptCallback: ReplaceReceiptCallback? = null

    private var onMultiSelectionStateChanged: OnMultiSelectionModeChangedCallback? = null

    private var hasBack: HasBack? = null

    /**
     * Reports isAdded, meaning whether the fragment is currently attached to an activity.
     */
    override fun isActive(): Boolean = isAdded

    @Inject
    internal lateinit var presenter: StorageContract.Presenter

    @Inject
    lateinit var receiptsUploadCoordinator: ReceiptsUploadCoordinator

    /**
     * Registered as a property initializer because the activity result API only accepts
     * registration before the fragment reaches the STARTED state.
     */
    private val startReceiptPreviewForResult: ActivityResultLauncher<android.content.Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        handleReceiptPreviewResult(activityResult)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Safe casts, so a host that lacks an interface yields null instead of a
        // ClassCastException.
        replaceReceiptCallback = context as? ReplaceReceiptCallback
        onMultiSelectionStateChanged = context as? OnMultiSelectionModeChangedCallback
        hasBack = context as? HasBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStorageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        presenter.start()
    }

    private fun setUpViews() = with(binding) {
        swipeRefreshLayout.setUpColors()
        swipeRefreshLayout.setOnRefreshListener {
            presenter.refreshReceipts()
        }
        setupRecyclerView(recyclerView)
        // Without this the fragment's onOptionsItemSelected is not called for the home button.
        setHasOptionsMenu(true)
        createExpenseButton.setOnClickListener {
            presenter.createExpenseFromSelectedReceipts()
        }
        deleteButton.setOnClickListener {
            presenter.deleteSelectedReceipts()
        }
        headerEmail.setOnClickListener {
            presenter.triggerEmailAction()
        }
        emptyStateEmail.setOnClickListener {
            presenter.triggerEmailAction()
        }
    }

    /**
     * Only an OK result is handled. For example, extra_result "DeleteReceipt" plus a RemoteReceipt
     * extra makes the presenter delete that receipt, while a cancelled result does nothing.
     */
    private fun handleReceiptPreviewResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == AppCompatActivity.RESULT_OK) {
            // Result.valueOf throws IllegalArgumentException if the string does not match a
            // constant name exactly.
            val result = activityResult.data?.getStringExtra("extra_result")
                ?.let { Result.valueOf(it) }
            val receipt = activityResult.data?.let { data ->
                // The typed getter is only available from API 34
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    data.getParcelableExtra("extra_receipt", RemoteReceipt::class.java)
                } else {
                    // Before API 34 the untyped getter is used, and a parcelable of another type
                    // becomes null through the safe cast.
                    data.getParcelableExtra<Parcelable>("extra_receipt") as? RemoteReceipt
                }
            }
            // Both the result and the receipt must be present; any other Result constant is
            // ignored.
            if (receipt != null && result != null) {
                when (result) {
                    Result.DeleteReceipt -> {
                        presenter.deleteReceipt(receipt)
                    }
                    Result.ReplaceReceiptInExpense -> {
                        replaceReceiptCallback?.handleReceiptReplaced(receipt)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes in onDestroy rather than onDestroyView, so the presenter outlives a view
        // that is destroyed and rebuilt on the back stack.
        presenter.unSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun deleteReceipt(receipt: RemoteReceipt) {
        receiptsAdapter.deleteReceipt(receipt)
    }

    override fun showReceiptAlreadyAttachedError() {
        SnackBarUtils.makeError(
            requireView(),
            R.string.receipt_error_already_attached,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showReceiptDeleted(multipleReceipts: Boolean) {
        SnackBarUtils.makeInfo(
            requireView(),
            if (multipleReceipts) R.string.receipts_deleted else R.string.receipt_deleted,
            Snackbar.LENGTH_LONG
        ).show()
    }

    override fun showLoadingIndicator(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun replaceReceipt(selectedReceipts: List<RemoteReceipt>) {
        // Throws a NullPointerException if the host context does not implement
        // ReplaceReceiptCallback.
        replaceReceiptCallback!!.onReplaceReceipts(selectedReceipts)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The click lambdas receive adapter positions and resolve them through getReceipt, so a
        // position with no receipt is silently ignored. They refer to receiptsAdapter, which is
        // already assigned by the time a click happens. Change animations are switched off so that
        // updated rows are not cross-faded.
        receiptsAdapter = ReceiptsAdapter(
            ArrayList(0),
            { position ->
                receiptsAdapter.getReceipt(position)?.let { receipt ->
                    presenter.openReceipt(receipt)
                }
            },
            { position ->
                receiptsAdapter.getReceipt(position)?.let { receipt ->
                    presenter.longClickReceipt(receipt)
                }
            }
        )
        (recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.Orientation.VERTICAL,
                true
            )
        )
        recyclerView.adapter = receiptsAdapter
    }

    override fun showReceiptPreview(
        remoteReceipt: RemoteReceipt,
        createItemFromStorageData: CreateItemFromStorageData?
    ) {
        startReceiptPreviewForResult.launch(
            StorageReceiptActivity.newIntent(
                requireContext(),
                remoteReceipt,
                createItemFromStorageData
            )
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button first leaves multi-selection mode; only when that mode is off
        // does it finish the activity.
        if (item.itemId == android.R.id.home) {
            if (presenter.isInMultiSelectionMode()) {
                presenter.enableMultiSelectionMode(false)
            } else {
                activity?.finish()
            }
            return true
        } else return super.onOptionsItemSelected(item)
    }

    override fun showMultiSelectionEnabled(enabled: Boolean) {
        onMultiSelectionStateChanged?.onMultiSelectionModeChanged(enabled)
        // The adapter is told the mode, and pull-to-refresh is disabled while selecting, so a
        // refresh cannot run during a selection.
        receiptsAdapter.isMultiSelectionModeEnabled = enabled
        binding.swipeRefreshLayout.isEnabled = !enabled
        binding.createExpenseButton.visibility = if (enabled) View.VISIBLE else View.GONE
        binding.deleteButton.visibility = if (enabled) View.VISIBLE else View.GONE
        (activity as BaseActivity).apply {
            if (enabled) {
                // While selecting, the up arrow becomes a close icon, whose click
                // onOptionsItemSelected turns into leaving the mode.
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            } else {
                // With no HasBack host, the up button is hidden after leaving multi-selection
                // mode.
                val showBack = hasBack?.hasBack() ?: false
                // Passing 0 falls back to the theme's default up indicator.
                supportActionBar?.setHomeAsUpIndicator(if (showBack) R.drawable.ic_previous else 0)
                supportActionBar?.setDisplayHomeAsUpEnabled(showBack)
                // Restores the tab title that updateNumberOfSelectedReceipts replaced with the
                // selection count.
                supportActionBar?.setTitle(R.string.main_tabs_storage)
            }
        }
        // Rebinds every row so each one is drawn for the new mode.
        receiptsAdapter.notifyDataSetChanged()
    }

    override fun showRetryAndDeleteOptions(receipt: ReceiptInsideAdapter) {
        // Both actions call the presenter first and then dismiss the sheet; dismissing without a
        // choice does nothing.
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetStorageReceiptUploadBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.delete.setOnClickListener {
            presenter.cancelReceiptUpload(receipt)
            dialog.dismiss()
        }
        sheetBinding.retry.setOnClickListener {
            presenter.retryReceiptUploading()
            dialog.dismiss()
        }
        dialog.show()
    }

    override fun showBrokenReceipt(receipt: RemoteReceipt) {
        // The sheet for a broken receipt offers only deletion, which takes the same presenter path
        // as deleting from the preview result.
        val dialog = BottomSheetDialog(requireContext())
        val sheetBinding = BottomSheetStorageBrokenReceiptBinding.inflate(layoutInflater)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.rlDelete.setOnClickListener {
            presenter.deleteReceipt(receipt)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Wraps the uploads handed back by the presenter and passes them to the shared upload
     * coordinator, which performs the retry.
     */
    override fun retryReceiptUpload(receiptUploads: List<ReceiptUpload>) {
        receiptsUploadCoordinator.uploadReceipts(
            UploadReceiptsPayload(
                receiptUploads
            )
        )
    }

    override fun showEmptyState() = with(binding) {
        contentView.visibility = View.GONE
        emptyStateView.visibility = View.VISIBLE
    }

    override fun showReceipts(receiptUploads: List<ReceiptInsideAdapter>) = with(binding) {
        emptyStateView.visibility = View.GONE
        contentView.visibility = View.VISIBLE

        // Gives the adapter a fresh mutable list, so adapter edits do not touch the presenter's
        // list.
        receiptsAdapter.updateItems(receiptUploads.toMutableList())
    }

    override fun showEmailCopied(email: String) {
        with(SnackBarUtils) {
            // The snackbar is shown before the copy happens; if the clipboard service cannot be
            // obtained, for example with no attached context, the copy is skipped without an
            // error.
            makeInfo(requireView(), getString(R.string.email_copied, email), Snackbar.LENGTH_LONG).showCopiedToClipboard()
        }
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        // The "email" label is only a user-visible description of the clip; the copied text is the
        // address itself.
        val clip = ClipData.newPlainText("email", email)
        clipboard?.setPrimaryClip(clip)
    }

    override fun showPtrIndicator(show: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = show
    }

    override fun updateReceipt(receipt: ReceiptInsideAdapter) {
        receiptsAdapter.updateItem(receipt)
    }

    /**
     * Formats the title with the count; for a size of 3 the plural form for that quantity is
     * chosen and 3 is substituted into it.
     */
    override fun updateNumberOfSelectedReceipts(size: Int) {
        (activity as BaseActivity).supportActionBar?.setTitle(
            requireContext().resources.getQuantityString(R.plurals.receipts_selected, size, size)
        )
    }

    /**
     * Changes only the label; the button still calls createExpenseFromSelectedReceipts.
     */
    override fun setActionButtonTextToSave() {
        binding.createExpenseButton.setText(R.string.save)
    }

    override fun showEmail(emailAddress: String) {
        binding.headerEmail.text = getString(R.string.storage_list_forward_pdfs_to, emailAddress)
    }

    override fun openCreateItemFromStorage(
        createItemFromStorageData: CreateItemFromStorageData?,
        receipts: List<RemoteReceipt>
    ) {
        startActivity(
            createItemFromStorageIntentResolver.resolveCreateItemFromStorageIntent(
                requireContext(),
                receipts,
                createItemFromStorageData
            )
        )
    }

    override fun showLiveData(receipts: Flowable<List<ReceiptWrapper>>) {
        // Must be called after onCreateView, because viewLifecycleOwner throws without a view. The
        // Flowable is subscribed only while the view is at least STARTED, and observation ends at
        // onDestroyView, so each emitted list goes to the presenter only while the view exists.
        receipts.toLiveData().observe(viewLifecycleOwner) { items ->
            presenter.updateReceipts(items)
        }
    }


    companion object {
        /**
         * Stores the optional data in the fragment arguments, which survive recreation, under
         * extra_create_item_from_storage_data; a null value is stored as null.
         */
        fun newInstance(createItemFromStorageData: CreateItemFromStorageData?): StorageFragment {
            return StorageFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "extra_create_item_from_storage_data",
                        createItemFromStorageData
                    )
                }
            }
        }
    }

    /**
     * Implemented by the host context so it can react when showMultiSelectionEnabled switches
     * selection mode on or off.
     */
    interface OnMultiSelectionModeChangedCallback {
        fun onMultiSelectionModeChanged(enabled: Boolean)
    }

    /**
     * Implemented by the host context to decide whether an up arrow is shown once multi-selection
     * mode ends.
     */
    interface HasBack {
        fun hasBack(): Boolean
    }
}
