/*
 * Shows a bottom sheet listing the main account followed by its delegated accounts, and passes the
 * chosen account to the hosting activity. The host is captured as an AccountSwitcher in onAttach,
 * before onCreateView builds the Compose content, so the tap handler can rely on it being set. The
 * list comes from the view model's LiveData, which Compose observes as state.
 */
package com.quaveno.ui.accountswitcher.delegate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.quaveno.R
import com.quaveno.ui.accountswitcher.AccountSwitcher
import com.quaveno.ui.components.BottomSheetSelectionDialog
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * A [DialogFragment] which displays a [BottomSheetSelectionDialog] to select between primary and delegated
 * accounts.
 */
@AndroidEntryPoint
class DelegatedAccountSwitcherDialog : Hilt_DelegatedAccountSwitcherDialog() {

    private lateinit var accountSwitcher: AccountSwitcher

    private val viewModel: DelegatedAccountSwitcherViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement AccountSwitcher fails here, and the error is rethrown
            // as IllegalStateException with a clearer message.
            accountSwitcher = context as AccountSwitcher
        } catch (e: ClassCastException) {
            throw IllegalStateException("The activity holding this fragment must implement AccountSwitcher")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to the
            // view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The sheet renders empty until the LiveData first emits.
                    val accountItems by viewModel.accountItems.observeAsState(emptyList())

                    BottomSheetSelectionDialog(
                        stringResource(R.string.settings_accounts_title),
                        accountItems
                    ) { item ->
                        dismiss()
                        // This still works after dismiss() because accountSwitcher refers to the
                        // host activity, not to the dialog.
                        accountSwitcher.switchToDelegatedAccount(item.account)
                    }
                }
            }
        }
}
