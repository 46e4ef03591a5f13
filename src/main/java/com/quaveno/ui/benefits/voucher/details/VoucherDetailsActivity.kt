package com.quaveno.ui.benefits.voucher.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.tracking.Tracking
import com.quaveno.ui.info.InfoParagraphActivity
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.extensions.querySupportedActivities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VoucherDetailsActivity : Hilt_VoucherDetailsActivity() {

    /**
     * The view model outlives configuration changes, so voucher state and pending events survive
     * rotation.
     */
    private val viewModel: VoucherDetailsViewModel by viewModels()

    @Inject
    lateinit var tracking: Tracking

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VoucherDetailsScreen(
                onBackTapped = { onBackPressedDispatcher.onBackPressed() },
                voucherName = viewModel.voucherName,
                voucherStatus = viewModel.voucherStatus,
                voucherAmount = viewModel.voucherAmount,
                voucherType = viewModel.voucherType,
                voucherLogoUrl = viewModel.voucherLogoUrl,
                voucherCode = viewModel.voucherCode,
                voucherPin = viewModel.voucherPin,
                voucherPdfLink = viewModel.voucherPdfLink,
                voucherDate = viewModel.voucherDate,
                onVoucherRedeemedChanged = viewModel::setVoucherRedeemed,
                onHowToRedeemTapped = viewModel::openHowToRedeemInfo,
                onCopyTapped = ::copyToClipboard,
                onShowPdfTapped = viewModel::openVoucherPdf,
                showErrorMessage = viewModel.showErrorMessage,
                onErrorMessageDismissed = viewModel::onErrorMessageDismissed,
            )
        }

        lifecycleScope.launch {
            // Events are collected only while the activity is at least started. Collection stops
            // in the background and restarts on return, so navigation is never started from a
            // stopped activity.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherDetailsViewModel.NavigationEvent.ShowHowToRedeemInfo -> {
                            showHowToRedeemInfo(event.description)
                        }
                        is VoucherDetailsViewModel.NavigationEvent.ShowVoucherPdf -> {
                            openPdfLink(event.pdfLink)
                        }
                    }
                }
            }
        }
    }

    private fun showHowToRedeemInfo(description: String) {
        val title = getString(R.string.benefit_voucher_details_how_to_redeem)
        startActivity(InfoParagraphActivity.newIntent(this, title, description))
    }

    private fun copyToClipboard(text: String) {
        // If the clipboard service is missing or of another type, the copy silently does nothing.
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(getText(R.string.voucher), text))
    }

    private fun openPdfLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
        val pdfIntent = Intent.createChooser(intent, null)
        // The check runs against the bare view intent, not the chooser, because a chooser intent
        // always resolves. With no PDF viewer installed, the URL opens in a browser instead, and
        // that case is tracked.
        if (packageManager.querySupportedActivities(intent).isNotEmpty()) {
            startActivity(pdfIntent)
        } else {
            tracking.trackNoPdfViewerAvailable()
            BrowserUtils.openUrlInBrowser(this, url)
        }
    }

    companion object {
        fun newIntent(context: Context, voucherBenefit: VoucherBenefit): Intent {
            return Intent(context, VoucherDetailsActivity::class.java).apply {
                // Whatever reads the voucher from this intent must use this same key.
                putExtra("extra_benefit", voucherBenefit)
            }
        }
    }
}
