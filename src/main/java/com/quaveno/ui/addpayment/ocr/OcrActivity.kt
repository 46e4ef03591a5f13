/*
 * Shows a receipt-scanning screen while OcrViewModel uploads the expense's receipt and waits for
 * extraction, and returns the expense to the caller when that work ends. The view model's screen
 * state switches between the scanning view and an error view, and its finish event builds the
 * result intent and closes the activity. Button clicks are forwarded to the view model only while
 * the activity is resumed. Callers start it with newIntent and read RESULT_CODE_GO_TO_NEXT_STEP
 * together with the expense and an "empty extraction" flag.
 */
package com.quaveno.ui.addpayment.ocr

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.ReceiptExtractionStatus
import com.quaveno.databinding.ActivityOcrBinding
import com.quaveno.utils.extensions.debouncedClicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class OcrActivity : Hilt_OcrActivity() {

    private lateinit var binding: ActivityOcrBinding
    private val viewModel: OcrViewModel by viewModels()

    private val viewsCompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOcrBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each ScreenState has its own branch, so the scanning and error views are always shown
        // one at a time.
        viewModel.screenState.observe(this) { screenState ->
            when (screenState) {
                OcrViewModel.ScreenState.ScanningReceipt -> showScanningReceipt(true)
                OcrViewModel.ScreenState.UploadingError -> showScanningReceipt(false)
            }
        }

        // Fires once the view model finishes, whether extraction succeeded, the poll timed out or
        // the user chose to fill manually.
        viewModel.finishWorkLiveData.observe(this) { expense ->
            val resultIntent = Intent().apply {
                putExtra("extra_expense", expense)
                val receipt = expense.payment?.receipts?.firstOrNull()
                // The flag is true only when the first receipt exists, reports DONE and extracted
                // nothing; a missing receipt makes the left side false, so the status is never
                // read on null.
                putExtra(
                    EXTRA_NOTHING_IS_EXTRACTED_FROM_OCR,
                    receipt?.isAnythingExtracted == false && receipt.extractionStatus == ReceiptExtractionStatus.DONE
                )
            }
            setResult(RESULT_CODE_GO_TO_NEXT_STEP, resultIntent)
            finish()
        }

    }

    private fun showScanningReceipt(show: Boolean) {
        // Scanning and error views are toggled in opposite directions, so exactly one of them is
        // visible.
        binding.scanningReceiptView.visibility = if (show) View.VISIBLE else View.GONE
        binding.errorStateView.root.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onResume() {
        super.onResume()

        // Subscriptions are made in onResume and cleared in onPause, so taps are ignored while
        // paused and no listener is added twice after a resume.
        viewsCompositeDisposable.add(
            binding.fillManually.debouncedClicks().subscribe {
                viewModel.goToNextStep()
            }
        )

        viewsCompositeDisposable.add(
            binding.errorStateView.fillManuallyFromErrorState.debouncedClicks().subscribe {
                viewModel.goToNextStep()
            }
        )

        // A tap anywhere on the error view retries, while its fill-manually button skips straight
        // to the next step.
        viewsCompositeDisposable.add(
            binding.errorStateView.root.debouncedClicks().subscribe {
                viewModel.retry()
            }
        )
    }

    override fun onPause() {
        super.onPause()
        viewsCompositeDisposable.clear()
    }

    companion object {

        /**
         * The "extra_expense" key must match the key the view model reads from its
         * SavedStateHandle, or the view model throws on creation.
         */
        fun newIntent(context: Context, expense: Expense): Intent {
            return Intent(context, OcrActivity::class.java).apply {
                putExtra("extra_expense", expense)
            }
        }

        const val RESULT_CODE_GO_TO_NEXT_STEP = 2
        const val EXTRA_NOTHING_IS_EXTRACTED_FROM_OCR = "extra_nothing_is_extracted_from_ocr"
    }
}
