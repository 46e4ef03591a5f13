/*
 * Shows a dialog with only a small themed circular spinner on a transparent window, for use while
 * work runs. onCreate makes it non-cancelable, onCreateView clears the window background and hosts
 * the Compose spinner, and show() adds it under FRAGMENT_TAG so callers can find it again through
 * the FragmentManager.
 */
package com.quaveno.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.quaveno.ui.base.BaseDialogFragment
import com.quaveno.ui.theme.AppTheme

class ProgressDialogFragment : BaseDialogFragment() {

    companion object {
        const val FRAGMENT_TAG = "progress_dialog"

        fun newInstance(): ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside touches cannot close it, so code must dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without a transparent background, the default dialog panel would show around the 24dp
        // spinner.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return ComposeView(requireContext()).apply { setContent { ProgressDialog() } }
    }

    /**
     * showNow commits the transaction immediately, so the fragment is added when this call
     * returns.
     */
    fun show(fragmentManager: FragmentManager) = showNow(fragmentManager, FRAGMENT_TAG)

    @Composable
    fun ProgressDialog() {
        AppTheme {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colors.secondaryVariant
            )
        }
    }

    @Composable
    @Preview
    fun ProgressDialogPreview() {
        ProgressDialog()
    }
}
