/*
 * Shows a Compose screen for reviewing the receipts of a recurring benefit and forwards each
 * button action to the view model. The view model answers with events that this activity collects
 * while it is started. Each event becomes a navigation step: the mobility summary, receipt
 * scanning, or receipt editing. Editing goes through an activity-result launcher. When that
 * launcher gets RESULT_OK, it reads the returned receipt and hands it back to the view model to
 * replace the edited one. Callers build the launch intent with newIntent.
 */
package com.quaveno.ui.benefits.mobility.recurring

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.Mode
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.benefits.mobility.summary.MobilitySummaryActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The screen for reviewing the receipts of a recurring benefit.
 *
 * Use [RecurringBenefitReceiptReviewActivity.newIntent] to create relevant Intent.
 */
@AndroidEntryPoint
class RecurringBenefitReceiptReviewActivity : Hilt_RecurringBenefitReceiptReviewActivity() {

  private val viewModel: RecurringBenefitReceiptReviewViewModel by viewModels()

  /**
   * The launcher is registered as a field initializer because registerForActivityResult must be
   * called before the activity reaches STARTED. Its callback runs when EditReceiptActivity, opened
   * from openReceiptEditing, finishes.
   */
  private val startEditReceiptActivityForResult = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult(),
    { result ->
      if (result.resultCode == RESULT_OK) {
        // An OK result with no "extra_receipt", or with an extra that is not a MyReceipt, makes
        // checkNotNull throw IllegalStateException. Any other result code is ignored and leaves
        // the receipts unchanged.
        val receipt: MyReceipt = checkNotNull(
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // From API 34 the typed getParcelableExtra overload is used. Older versions read an
            // untyped Parcelable, and the safe cast turns a wrong type into null.
            result.data?.getParcelableExtra("extra_receipt", MyReceipt::class.java)
          } else {
            result.data?.getParcelableExtra<Parcelable>("extra_receipt") as? MyReceipt
          }
        )
        viewModel.replaceEditedReceipt(receipt)
      }
    }
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      RecurringBenefitReceiptReviewScreen(
        onBackButtonClick = {
          onBackPressedDispatcher.onBackPressed()
        },
        onDeleteButtonClick = {
          viewModel.deleteCurrentReceipt()
        },
        receipts = viewModel.receipts,
        onReceiptSelected = { selectedIndex ->
          viewModel.onReceiptSelected(selectedIndex)
        },
        initialSelectedReceipt = viewModel.initialSelectedReceipt,
        addMoreReceiptsEnabled = viewModel.addMoreReceiptsEnabled,
        onAddMoreButtonClick = {
          viewModel.addMoreReceipts()
        },
        editReceiptEnabled = viewModel.editReceiptEnabled,
        onEditButtonClick = {
          viewModel.editCurrentReceipt()
        },
        onNextButtonClick = {
          viewModel.navigateToNextStep()
        }
      )
    }

    lifecycleScope.launch {
      // repeatOnLifecycle stops the collection when the activity drops below STARTED and starts it
      // again on return. Navigation therefore only happens while the screen is visible.
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.events.collect { event ->
          when (event) {
            is RecurringBenefitReceiptReviewViewModel.Event.NavigateToMobilitySummary -> {
              navigateToMobilitySummary(event.benefitSubmission)
            }
            is RecurringBenefitReceiptReviewViewModel.Event.OpenReceiptScanning -> {
              openReceiptScanning(event.itemToCreate, event.noReceiptsPresent)
            }
            is RecurringBenefitReceiptReviewViewModel.Event.OpenReceiptEditing -> {
              openReceiptEditing(event.receipt)
            }
          }
        }
      }
    }
  }

  private fun navigateToMobilitySummary(benefitSubmission: BenefitSubmission) {
    val intent = MobilitySummaryActivity.newIntent(
      context = this,
      benefitSubmission = benefitSubmission,
    )
    startActivity(intent)
  }

  private fun openReceiptScanning(itemToCreate: ItemToCreate, noReceiptsPresent: Boolean) {
    // The scan screen is opened with startActivity rather than the result launcher, so nothing
    // comes back from it here.
    val intent = ScanReceiptsActivity.newIntent(this, Mode.InFLow, itemToCreate)
    startActivity(intent)

    // With no receipts left, this activity finishes after starting the scanner. Backing out of
    // scanning then does not return to an empty review screen.
    if (noReceiptsPresent) {
      finish()
    }
  }

  private fun openReceiptEditing(receipt: MyReceipt) {
    val intent = EditReceiptActivity.newIntent(
      context = this,
      myReceipt = receipt,
    )
    startEditReceiptActivityForResult.launch(intent)
  }

  companion object {
    /**
     * Create the intent to start [RecurringBenefitReceiptReviewActivity].
     */
    fun newIntent(context: Context, itemToCreate: ItemToCreate.RecurringBenefitItem): Intent {
      return Intent(context, RecurringBenefitReceiptReviewActivity::class.java).apply {
        // The recurring item is stored under "extra_item_to_create" and is not read anywhere else
        // in this class.
        putExtra("extra_item_to_create", itemToCreate)
      }
    }
  }
}
