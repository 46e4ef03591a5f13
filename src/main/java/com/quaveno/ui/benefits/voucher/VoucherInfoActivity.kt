/*
 * Hosts the voucher info screen as Compose content, routing the toolbar's back action through the
 * back-press dispatcher and the floating button's action to a new voucher selection activity.
 */
package com.quaveno.ui.benefits.voucher

import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import com.quaveno.ui.benefits.voucher.order.VoucherSelectionActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoucherInfoActivity : Hilt_VoucherInfoActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VoucherInfoScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                nextAction = { navigateToVoucherSelection() },
            )
        }
    }

    /**
     * Starts the selection screen on top without finishing this activity, so back returns here.
     */
    private fun navigateToVoucherSelection() {
        startActivity(Intent(this, VoucherSelectionActivity::class.java))
    }

}
