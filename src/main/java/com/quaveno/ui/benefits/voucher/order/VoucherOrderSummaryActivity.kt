package com.quaveno.ui.benefits.voucher.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel.Event
import com.quaveno.ui.info.InfoParagraphActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherOrderSummaryActivity : Hilt_VoucherOrderSummaryActivity() {

    private val viewModel: VoucherOrderSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            VoucherOrderSummaryScreen(
                onBackClick = onBackPressedDispatcher::onBackPressed,
                voucher = viewModel.voucher,
                onAboutVoucherClick = viewModel::openAboutVoucherInfo,
                onHowToRedeemClick = viewModel::openHowToRedeemInfo,
                onOrderVoucherClick = viewModel::orderVoucher,
                orderingDisabled = viewModel.orderingDisabled,
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled when it
            // stops, so events never start another activity from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is Event.ShowAboutVoucherInfo -> {
                            showAboutVoucherInfo(voucherName = event.voucherName, description = event.description)
                        }

                        is Event.ShowHowToRedeemInfo -> {
                            showHowToRedeemInfo(description = event.description)
                        }

                        is Event.ShowMainAndSubmitVoucher -> {
                            // The payload must be a BenefitSubmission; any other type makes this
                            // cast throw ClassCastException.
                            showMainAndSubmitVoucher(voucherSubmission = event.voucherSubmission as BenefitSubmission)
                        }
                    }
                }
            }
        }
    }

    private fun showAboutVoucherInfo(voucherName: String, description: String) {
        // The voucher name fills the string resource's format argument.
        val title = getString(R.string.benefit_voucher_details_about_voucher, voucherName)
        startInfoParagraphActivity(title = title, description = description)
    }

    private fun showHowToRedeemInfo(description: String) {
        val title = getString(R.string.benefit_voucher_details_how_to_redeem)
        startInfoParagraphActivity(title = title, description = description)
    }

    private fun startInfoParagraphActivity(title: String, description: String) {
        startActivity(InfoParagraphActivity.newIntent(context = this, title = title, description = description))
    }

    private fun showMainAndSubmitVoucher(voucherSubmission: BenefitSubmission) {
        val intent = Intent(this, MainActivity::class.java)
        // The receiving side has to read the operation under this exact literal key.
        intent.putExtra("extra_operation", BenefitOperation.CreateOrUpdate(voucherSubmission))
        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused and gets
        // the intent through onNewIntent. Activities above it, including this one, are finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    companion object {
        /**
         * Public so the intent builder and its reader share one key.
         */
        const val VOUCHER_EXTRA = "extra_voucher"

        fun newIntent(context: Context, voucher: Voucher): Intent {
            val intent = Intent(context, VoucherOrderSummaryActivity::class.java)
            intent.putExtra(VOUCHER_EXTRA, voucher)
            return intent
        }
    }
}
