/*
 * Hosts the PIN lock explanation screen as a Hilt entry-point activity. The screen's back action
 * goes through the back-press dispatcher, so it behaves like system back.
 */
package com.quaveno.ui.main.creditcards.mycards

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinLockExplanationActivity : Hilt_PinLockExplanationActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PinLockExplanationScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }

    companion object {
        /**
         * Builds an explicit intent with no extras; the caller must start it.
         */
        fun newIntent(context: Context) = Intent(context, PinLockExplanationActivity::class.java)
    }
}
