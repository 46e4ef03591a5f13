package com.quaveno.ui.benefits.voucher.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.benefits.Voucher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherSelectionActivity : Hilt_VoucherSelectionActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel: VoucherSelectionViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Stops collecting below the started state; the screen keeps showing the last state
            // meanwhile.
            val state = viewModel.viewState.collectAsStateWithLifecycle().value
            VoucherSelectionScreen(
                onBackClicked = onBackPressedDispatcher::onBackPressed,
                voucherSelectionState = state,
                validUntilDate = viewModel.validUntilDate,
                onVoucherSelected = viewModel::selectVoucher,
                retryLoadingVouchers = viewModel::retryLoading,
                onSearchTextChange = viewModel::searchVouchers,
                onClearSearch = viewModel::closeSearch,
                onFocusSearch = viewModel::openSearch
            )
        }

        lifecycleScope.launch {
            // Collects one-off events only while the activity is at least started, so navigation
            // is never started from the background; collection is cancelled on stop and restarted
            // on each start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherSelectionViewModel.Event.NavigateToVoucherOrderSummary -> {
                            navigateToVoucherOrderSummary(event.voucher)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToVoucherOrderSummary(voucher: Voucher) {
        startActivity(VoucherOrderSummaryActivity.newIntent(this, voucher))
    }
}
