package com.quaveno.ui.benefits.markup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ImageSaver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReceiptMarkupActivity : Hilt_ReceiptMarkupActivity() {

    private val viewModel: ReceiptMarkupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            ReceiptMarkupScreen(
                onScreenBack = viewModel::onBackPressed,
                backActionClosesFlow = viewModel.backActionClosesFlow,
                imagePath = viewModel.receiptImagePath,
                selectedTool = viewModel.selectedTool,
                onToolSelected = viewModel::selectTool,
                markups = viewModel.markups,
                onMarkupAdded = viewModel::addMarkup,
                onUndoMarkupClick = viewModel::undoMarkup,
                showUndoButton = viewModel.isReceiptMarked,
                onReceiptMarked = ::saveEditedImage
            )
        }

        // Launched once in onCreate, so navigation events are handled until the activity is
        // destroyed.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is ReceiptMarkupViewModel.Event.NavigateBackToReceiptPreview -> showReceiptPreview(event.receipt)
                }
            }
        }
    }

    private fun saveEditedImage(image: Bitmap) {
        // The edited bitmap is saved first, and only its file path goes to the view model.
        val newImagePath: String = ImageSaver(this).save(image)
        viewModel.saveEditedReceipt(newImagePath)
    }

    /**
     * A null receipt sets no result, so the caller gets the default cancelled result; the screen
     * finishes either way.
     */
    private fun showReceiptPreview(receipt: MyReceipt?) = with(receipt) {
        receipt?.let {
            // Uses the same "extra_receipt" key as newIntent, so the caller reads the edited
            // receipt under the key it sent.
            val replyIntent = Intent().apply { putExtra("extra_receipt", receipt) }
            setResult(RESULT_OK, replyIntent)
        }
        finish()
    }

    companion object {
        const val EXTRA_BACK_ACTION_CLOSES_FLOW = "extra_back_action_closes_flow"

        fun newIntent(
            context: Context,
            receipt: MyReceipt,
            backActionClosesFlow: Boolean = false
        ) = Intent(context, ReceiptMarkupActivity::class.java).apply {
            putExtra("extra_receipt", receipt)
            putExtra(EXTRA_BACK_ACTION_CLOSES_FLOW, backActionClosesFlow)
        }
    }
}
