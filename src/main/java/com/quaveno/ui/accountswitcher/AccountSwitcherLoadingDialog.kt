/*
 * Shows a full-window Compose loading indicator inside a dialog fragment, built from a drawable, a
 * title and a description supplied as resources.
 */
package com.quaveno.ui.accountswitcher

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.base.BaseDialogFragment

/**
 * A [androidx.fragment.app.DialogFragment] which displays a loading spinner while switching to
 * another company entity.
 */
class AccountSwitcherLoadingDialog : BaseDialogFragment() {

    /**
     * For a dialog fragment that shows a dialog, the dialog already exists when onCreateView runs;
     * when it does not, the ?. chain skips the background change.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // A transparent window background leaves only the loading indicator visible.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Ties disposal of the composition to the fragment's view lifecycle, so the old
            // composition is released in onDestroyView and a recreated view gets a fresh one.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AccountSwitcherLoadingIndicator(
                    R.drawable.ic_rectangles_64dp,
                    stringResource(id = R.string.account_switcher_loading_dialog_title),
                    stringResource(id = R.string.account_switcher_loading_dialog_description)
                )
            }
        }
}
