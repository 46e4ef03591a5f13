/*
 * Collects a free-text rejection reason on a Compose screen and hands it back to the calling
 * activity as a result. The screen reads the reason from the view model and sends edits and the
 * reject tap back to it. The view model answers a reject tap with a RejectWithReason event, which
 * this activity collects while started and turns into a RESULT_OK intent before finishing. Callers
 * start it with newIntent and read the reason from EXTRA_REJECTION_REASON.
 */
package com.quaveno.ui.rejectionreason

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RejectionReasonActivity : Hilt_RejectionReasonActivity() {

    private val viewModel by viewModels<RejectionReasonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drawing goes edge to edge, so the safeDrawingPadding below keeps content clear of the
        // system bars and the keyboard.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            Box(
                modifier = Modifier.safeDrawingPadding(),
            ) {
                RejectionReasonScreen(
                    rejectionReason = viewModel.rejectionReason,
                    onRejectionReasonChanged = viewModel::onRejectionReasonChanged,
                    onReject = viewModel::onReject,
                    onNavigationClick = onBackPressedDispatcher::onBackPressed,
                )
            }
        }

        lifecycleScope.launch {
            // Events are collected only while started, so the result is never set on a stopped
            // activity. A pending send waits until collection resumes.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is RejectionReasonViewModel.Event.RejectWithReason -> {
                            backWithResult(event.reason)
                        }
                    }
                }
            }
        }
    }

    private fun backWithResult(rejectionReason: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_REJECTION_REASON, rejectionReason)

        // The result must be set before finish so that it reaches the caller.
        setResult(RESULT_OK, resultIntent)

        finish()
    }

    companion object {
        const val EXTRA_REJECTION_REASON = "extra_rejection_reason"

        fun newIntent(context: Context) = Intent(context, RejectionReasonActivity::class.java)
    }
}
