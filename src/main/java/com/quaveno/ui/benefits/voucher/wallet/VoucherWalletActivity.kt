package com.quaveno.ui.benefits.voucher.wallet

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherWalletActivity : AppCompatActivity() {

    private val viewModel : VoucherWalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // Starts as an empty list so the screen draws before the repository's first emission.
            // The subscription lives as long as this composition.
            val vouchers = viewModel.vouchers.subscribeAsState(initial = listOf())
            VoucherWalletScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
                vouchers = vouchers.value,
                onVoucherSelected = { viewModel.openVoucherDetails(it)}
            )
        }

        lifecycleScope.launch {
            // Events are collected only while started. A selection sent while stopped waits in the
            // channel and opens details on return, not in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherWalletViewModel.Event.ShowVoucherDetails -> showVoucherDetails(
                            event.voucherBenefit
                        )
                    }
                }
            }
        }
    }


    private fun showVoucherDetails(voucherBenefit: VoucherBenefit) {
        val intent = VoucherDetailsActivity.newIntent(this, voucherBenefit)
        startActivity(intent)
    }
}
