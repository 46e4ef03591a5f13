/*
 * Builds the review screen in Compose from the receipts the view model returns at creation, with a
 * button that calls the view model's submit(). While the screen is started it runs collectEvents.
 * navigateToMain passes a BenefitSubmission to MainActivity as a CreateOrUpdate operation.
 * newIntent packs the receipts the screen starts with.
 */
package com.quaveno.ui.storage.storageselector.review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shows the receipts picked in storage for a benefit (other than mobility) before it is
 * submitted; submitting hands the meal benefit to MainActivity, which creates it.
 */
@AndroidEntryPoint
class StorageSelectionReviewActivity : Hilt_StorageSelectionReviewActivity() {

    /**
     * Created lazily on its first read in onCreate, with this activity's own store, factory and
     * creation-extras objects passed in explicitly rather than the activity's defaults.
     */
    internal val viewModel: StorageSelectionReviewViewModel by ViewModelLazy(
        StorageSelectionReviewViewModel::class,
        StorageSelectionReviewViewModelStore(this),
        StorageSelectionReviewViewModelFactory(this),
        StorageSelectionReviewCreationExtras(null, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate, which has already injected the activity, and only once per
        // creation; the composition below uses this value rather than asking the view model again.
        val receipts = viewModel.getReceipts()
        setContent {
            AppTheme {
                AppScaffold(
                    title = stringResource(id = R.string.storage_selector_review_title),
                    navigationAction = StorageSelectionReviewBackAction(this),
                    floatingActionButton = {
                        TextFloatingActionButton(
                            onClick = { viewModel.submit() },
                            text = stringResource(id = R.string.submit)
                        )
                    }
                ) { padding ->
                    Box(modifier = Modifier.padding(padding)) {
                        StorageSelectionReviewContent(receipts)
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Events are handled only while the screen is at least started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Cancelled when the screen stops and called afresh on each return to STARTED; the
                // launched coroutine ends with the lifecycle scope at destroy.
                collectEvents()
            }
        }
    }

    internal fun navigateToMain(benefitSubmission: BenefitSubmission) {
        val intent = Intent(this, MainActivity::class.java)
        // The key is a plain string, so the code that reads the operation in MainActivity has to
        // use the same text.
        intent.putExtra("extra_operation", BenefitOperation.CreateOrUpdate(benefitSubmission))
        // CLEAR_TOP closes the storage flow above an existing MainActivity, which gets the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This activity isn't finished here; it is closed only if CLEAR_TOP finds a MainActivity
        // below it in the task.
        startActivity(intent)
    }

    companion object {
        /**
         * The receipts are copied into an ArrayList because the parcelable list extra takes that
         * type.
         */
        fun newIntent(context: Context, receipts: List<RemoteReceipt>) =
            Intent(context, StorageSelectionReviewActivity::class.java).apply {
                // The view model reads them back from its SavedStateHandle under this key.
                putParcelableArrayListExtra("extra_receipts", ArrayList(receipts))
            }
    }
}
