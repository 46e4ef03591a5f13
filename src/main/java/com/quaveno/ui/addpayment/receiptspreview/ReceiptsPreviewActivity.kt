/*
 * Shows the captured receipts of a payment in a ViewPager and hands every user action (add, crop,
 * mark up, delete, next) to the injected presenter, which answers through the View callbacks
 * below. Results from the crop and markup screens change the current receipt in place and refresh
 * the adapter. OCR and amount results are passed on to the presenter instead. Views and the
 * adapter are set up before presenter.start(), so the adapter already exists when the presenter
 * pushes receipts. The Next button subscription only exists between onResume and onPause.
 */
package com.quaveno.ui.addpayment.receiptspreview

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import coil.Coil
import coil.request.ImageRequest
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.Operation
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityReceiptsPreviewBinding
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity
import com.quaveno.ui.addpayment.ocr.OcrActivity
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.benefits.markup.ReceiptMarkupActivity
import com.quaveno.ui.benefits.mobility.type.MobilityTypeActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator
import com.quaveno.ui.receiptsuploader.UploadReceiptsPayload
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.ReceiptResultContract
import com.quaveno.utils.extensions.receiptData
import com.quaveno.utils.extensions.debouncedClicks
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class ReceiptsPreviewActivity : Hilt_ReceiptsPreviewActivity(), ReceiptsPreviewContract.View {
    @Inject
    internal lateinit var presenter: ReceiptsPreviewContract.Presenter

    @Inject
    internal lateinit var mode: Mode

    @Inject
    lateinit var receiptsUploadCoordinator: ReceiptsUploadCoordinator

    @Inject
    internal lateinit var tracking: Tracking

    private val viewsCompositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityReceiptsPreviewBinding
    /**
     * Reads the receipt at the pager's current index. The non-null assertion throws when the
     * adapter has nothing there, so every caller expects at least one receipt to be shown.
     */
    private val currentReceipt: MyReceipt
        get() {
            return receiptsAdapter.getReceipt(binding.viewPager.currentItem)!!
        }

    private lateinit var receiptsAdapter: MyReceiptsAdapter

    /**
     * Launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult before the activity is started. A null expense from the contract
     * is ignored.
     */
    private val startAmountActivityForResult = registerForActivityResult(ExpenseResultContract()) {
            expense ->
        if (expense != null) {
            presenter.bindExpense(expense)
        }
    }

    private val startCropImageActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleCropImageResult(result)
        }

    private val startMarkupImageActivityForResult =
        registerForActivityResult(ReceiptResultContract()) { receipt ->
            if (receipt != null) {
                handleMarkupReceiptResult(receipt)
            }
        }

    private val startOcrActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleOcrResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReceiptsPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before presenter.start(), since the presenter's first callbacks use
        // receiptsAdapter and binding.
        setUpViews()
        presenter.start()
    }

    private fun setUpViews() {
        // Each page change reloads the image of the newly selected receipt through
        // onPageSelectionChanged.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageSelectionChanged()
            }
        })
        // Starts empty and is filled only through showMyReceipts.
        receiptsAdapter = MyReceiptsAdapter(supportFragmentManager, mutableListOf())
        binding.viewPager.adapter = receiptsAdapter
        binding.ivToolbarHomeAction.setOnClickListener { onBackPressed() }
        binding.fabAddNewReceipt.setOnClickListener { presenter.addNewImage() }
        // These three handlers use currentReceipt, so they throw if they are tapped while no
        // receipt is loaded.
        binding.fabEditScan.setOnClickListener { presenter.editScan(currentReceipt) }
        binding.fabMarkItems.setOnClickListener { presenter.markupReceipt(currentReceipt) }
        binding.buttonToolbarDelete.setOnClickListener { presenter.deleteReceipt(currentReceipt) }
    }

    /**
     * Only RESULT_OK is handled. With that code the data must carry an "extra_receipt" of type
     * MyReceipt, or the !! below throws.
     */
    private fun handleCropImageResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == RESULT_OK) {
            val modifiedReceipt = activityResult.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 34) {
                    data.getParcelableExtra("extra_receipt", MyReceipt::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("extra_receipt") as? MyReceipt
                }
            }!!
            currentReceipt.apply {
                // Called while the receipt still holds its old edited paths, before they are
                // overwritten below.
                ExpenseUtils.deleteEditedLocalImagesIfAny(this)
                editedImagePath = modifiedReceipt.editedImagePath
                cropPoints = modifiedReceipt.cropPoints
                manuallyCropped = true
                isFilterApplied = modifiedReceipt.isFilterApplied
                // Replaces the whole image list with a single entry, the original image path
                // returned by the crop screen.
                imagePaths = mutableListOf(
                    modifiedReceipt.originalImagePath
                )
            }
            receiptsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Only the edited image path and the markedUp flag are taken from the markup result. Crop
     * points and image paths stay unchanged.
     */
    private fun handleMarkupReceiptResult(markedUpReceipt: MyReceipt) {
        currentReceipt.editedImagePath = markedUpReceipt.editedImagePath
        currentReceipt.markedUp = true
        receiptsAdapter.notifyDataSetChanged()
    }

    private fun handleOcrResult(activityResult: ActivityResult) {
        // 2 is the result code the OCR screen returns with an extracted expense
        if (activityResult.resultCode == 2) {
            // Any other result code is ignored. For code 2 both the data and its "extra_expense"
            // are required, and checkNotNull throws IllegalStateException if the expense is
            // absent.
            val data = activityResult.data!!
            val expense = checkNotNull(
                if (Build.VERSION.SDK_INT >= 34) {
                    data.getParcelableExtra("extra_expense", Expense::class.java)
                } else {
                    data.getParcelableExtra<Parcelable>("extra_expense") as? Expense
                }
            )
            // Defaults to false when the flag is missing.
            val nothingIsExtractedFromOCR =
                activityResult.data!!.getBooleanExtra("extra_nothing_is_extracted_from_ocr", false)
            presenter.nextAfterOcr(expense, nothingIsExtractedFromOCR)
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed by clear() on pause, so Next clicks reach the presenter
        // only in the foreground and never through two subscriptions. clear() leaves the composite
        // usable for the next resume. The presenter gets the current page index.
        viewsCompositeDisposable.add(binding.fabNext.debouncedClicks().subscribe {
            presenter.next(binding.viewPager.currentItem)
        })
    }

    override fun onPause() {
        super.onPause()
        viewsCompositeDisposable.clear()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Runs when a live instance receives a new intent and re-targets the presenter with the new
     * mode and item.
     */
    private fun handleIntent(intent: Intent) {
        // newIntent stores the mode as its enum name. A missing extra throws
        // IllegalStateException, and an unknown name throws IllegalArgumentException from valueOf.
        val mode = Mode.valueOf(checkNotNull(intent.getStringExtra("extra_mode")) { "Mode can't be null" })
        val itemToCreate = checkNotNull(
            if (Build.VERSION.SDK_INT >= 34) {
                intent.getParcelableExtra("extra_item_to_create", ItemToCreate::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("extra_item_to_create") as? ItemToCreate
            }
        ) { "ItemToCreate can't be null" }
        presenter.update(mode, itemToCreate)
    }

    /**
     * Upload is handed to the coordinator first, then the user is sent to the main screen.
     */
    override fun startReceiptsUploading(receipts: List<ReceiptUpload>) {
        receiptsUploadCoordinator.uploadReceipts(
            UploadReceiptsPayload(receipts)
        )
        showMain()
    }

    /**
     * CLEAR_TOP with SINGLE_TOP: if a summary screen is already in the task, the screens above it
     * finish and that instance receives the intent instead of a new one being created.
     */
    override fun backToSummary(expense: Expense) {
        startActivity(
            ExpenseSummaryActivity.newIntent(this, expense).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        )
    }

    /**
     * updateItems swaps the adapter's list for a copy. The image of the now-current page is then
     * loaded.
     */
    override fun showMyReceipts(myReceipts: List<MyReceipt>) {
        receiptsAdapter.updateItems(myReceipts.toMutableList())
        receiptsAdapter.notifyDataSetChanged()
        onPageSelectionChanged()
    }

    override fun openAmount(expense: Expense) {
        // Returns without navigating when no fragment is registered for the current page, because
        // the shared-element animation needs that fragment's view.
        val receiptFragment = receiptsAdapter.getRegisteredFragment(binding.viewPager.currentItem)
            ?: return
        val transitionName = getString(R.string.transition_pdf_receipt)
        val intent = PaymentAmountActivity.newIntent(this, Mode.InFLow, expense)
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, receiptFragment.requireView(), transitionName
        )
        startAmountActivityForResult.launch(intent, options)
    }

    /**
     * Same destination as openAmount but without a shared element, so it does not depend on a
     * registered fragment.
     */
    override fun openAmountWithoutAnimation(expense: Expense, nothingIsExtractedFromOcr: Boolean) {
        val intent = PaymentAmountActivity.newIntent(this, Mode.InFLow, expense, nothingIsExtractedFromOcr)
        startAmountActivityForResult.launch(intent)
    }

    override fun startMobilityBenefitFlow(benefitSubmission: BenefitSubmission) {
        startActivity(MobilityTypeActivity.newIntent(this, benefitSubmission))
    }

    override fun openOcr(expense: Expense) {
        val intent = OcrActivity.newIntent(this, expense)
        startOcrActivityForResult.launch(intent)
    }

    /**
     * Only the positive button calls back into the presenter. Cancel just dismisses the dialog.
     */
    override fun showReceiptsOverwriteConfirmation() {
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.replace_receipt_dialog_title)
            .setMessage(R.string.replace_receipt_dialog_body)
            .setPositiveButton(R.string.continue_1) { _, _ -> presenter.confirmReplacingReceipts() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    override fun backToAttachments(expense: Expense) {
        startActivity(
            EditAttachmentActivity.newIntent(this, expense).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        )
    }

    /**
     * The scan screen is started first, then this activity finishes so Back does not return here.
     */
    override fun backToScanReceipts(itemToCreate: ItemToCreate, mode: Mode) {
        showScanReceipts(itemToCreate, mode)
        finish()
    }

    override fun setActionButtonAsSubmit() {
        binding.apply {
            fabNext.setImageResource(R.drawable.ic_check)
            tvNext.setText(R.string.expense_payment_receipts_preview_submit)
        }
    }

    /**
     * Unlike the submit and next variants, this one also changes the toolbar home icon to an X.
     */
    override fun setActionButtonAsSave() {
        binding.apply {
            fabNext.setImageResource(R.drawable.ic_check)
            tvNext.setText(R.string.expense_payment_receipts_preview_save)
            ivToolbarHomeAction.setImageResource(R.drawable.ic_x)
        }
    }

    override fun setActionButtonAsNext() {
        binding.apply {
            fabNext.setImageResource(R.drawable.ic_next)
            tvNext.setText(R.string.expense_payment_receipts_preview_next)
        }
    }

    /**
     * After removal the pager may land on another index, so the image load is repeated for
     * whatever page is current now.
     */
    override fun afterDeletingReceipt(myReceipt: MyReceipt) {
        receiptsAdapter.delete(myReceipt)
        receiptsAdapter.notifyDataSetChanged()
        onPageSelectionChanged()
    }

    override fun showScanReceipts(itemToCreate: ItemToCreate, mode: Mode) {
        startActivity(ScanReceiptsActivity.newIntent(this, mode, itemToCreate))
    }

    override fun updateAddNewImageStatus(active: Boolean) {
        binding.apply {
            fabAddNewReceipt.isEnabled = active
            tvAddNewReceipt.isEnabled = active
        }
    }

    override fun setMarkupStatus(enabled: Boolean) {
        binding.layoutMarkItems.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun showReceiptMarkup(receipt: MyReceipt) {
        val intent = ReceiptMarkupActivity.newIntent(this, receipt)
        startMarkupImageActivityForResult.launch(intent)
    }

    override fun afterImageRotated(receipt: MyReceipt) {
        receiptsAdapter.notifyDataSetChanged()
    }

    override fun showCropImage(receipt: MyReceipt) {
        val intent = EditReceiptActivity.newIntent(this, receipt)
        startCropImageActivityForResult.launch(intent)
    }

    override fun showEditToolbar(active: Boolean) {
        binding.editReceiptsToolbar.visibility = if (active) View.VISIBLE else View.GONE
    }

    override fun setCurrentPageNumber(pageNumber: Int) {
        binding.viewPager.setCurrentItem(pageNumber)
    }

    /**
     * The operation extra may be null. The flags reuse an existing MainActivity in the task, as in
     * backToSummary.
     */
    override fun showMain(operation: Operation?) {
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("extra_operation", operation)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        startActivity(intent)
    }

    override fun showMobilityBenefitMessage() {
        binding.tvMobilityBenefitMessage.apply {
            visibility = View.VISIBLE
            // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
            movementMethod = LinkMovementMethod()
            text = buildAnnotatedMobilityBenefitMessageString()
        }
    }

    /**
     * The ClickableSpan overrides updateDrawState without calling super, so the default link
     * colour and underline are not applied. The colour comes from the ForegroundColorSpan instead.
     */
    private fun buildAnnotatedMobilityBenefitMessageString(): SpannedString {
        val link = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openMobilityInvoiceExampleArticle()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        return SpannableStringBuilder().apply {
            append(getString(R.string.mobility_benefit_receipt_message))
            append(" ")
            // All three starts equal the length after the message and the space. For a
            // 20-character message they are 21, and each span runs from 21 to the end, covering
            // only the link text.
            val styleSpanStart = length
            val colorSpanStart = length
            val linkSpanStart = length

            val styleSpan = StyleSpan(Typeface.BOLD)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(this@ReceiptsPreviewActivity, R.color.emerald_100))

            append(getString(R.string.mobility_benefit_receipt_message_link))

            // INCLUSIVE_EXCLUSIVE: text inserted at a span's start would join the span, text
            // appended at its end would not.
            setSpan(link, linkSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(colorSpan, colorSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(styleSpan, styleSpanStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let(::SpannedString)
    }

    private fun openMobilityInvoiceExampleArticle() {
        // The click is tracked before the help article is opened in the in-app browser.
        tracking.trackMobilityBenefitCheckExamplesClicked()
        BrowserUtils.openUrlInWebView(
            context = this,
            title = getString(R.string.help_center),
            url = getString(R.string.mobility_benefit_invoice_example),
            useInAppBrowser = true
        )
    }

    /**
     * A null receipt, when the adapter is empty or the index is out of range, skips the load. The
     * request sets no target, so this call displays nothing itself.
     */
    private fun onPageSelectionChanged() {
        val receipt = receiptsAdapter.getReceipt(binding.viewPager.currentItem)
        if (receipt != null) {
            val request = ImageRequest.Builder(this)
                .receiptData(receipt)
                .size(resources.getDimensionPixelSize(R.dimen.receipt_size_in_transition))
                .build()
            Coil.imageLoader(this).enqueue(request)
        }
    }

    companion object {
        /**
         * Mode is written as its name string, and handleIntent reads it back with Mode.valueOf.
         */
        fun newIntent(context: Context, mode: Mode, itemToCreate: ItemToCreate) =
            Intent(context, ReceiptsPreviewActivity::class.java).apply {
                putExtra("extra_item_to_create", itemToCreate)
                putExtra("extra_mode", mode.name)
            }
    }
}
