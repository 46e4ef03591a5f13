/*
 * Shows a bottom-sheet list of accounts taken from the view model and passes the chosen account's
 * switch info to the host activity. The host is captured in onAttach, which the fragment lifecycle
 * runs before onCreateView builds the Compose content.
 */
package com.quaveno.ui.accountswitcher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.quaveno.R
import com.quaveno.ui.components.BottomSheetSelectionDialog
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountSwitcherDialog : Hilt_AccountSwitcherDialog() {

    private val viewModel: AccountSwitcherViewModel by viewModels()

    /**
     * Set in onAttach; reading it before attach throws UninitializedPropertyAccessException.
     */
    lateinit var accountSwitcher: AccountSwitcher

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A host that does not implement AccountSwitcher fails here with
            // IllegalStateException, not later when an item is selected.
            accountSwitcher = context as AccountSwitcher
        } catch (e: ClassCastException) {
            error("The activity holding this fragment must implement AccountSwitcher")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Until the LiveData emits, the sheet renders an empty list.
                    val items by viewModel.accountItems.observeAsState(emptyList())
                    BottomSheetSelectionDialog(
                        title = stringResource(R.string.settings_accounts_switch_company_entity),
                        items = items,
                        onItemSelected = {
                            dismiss()
                            accountSwitcher.switchToAccount(it.switchInfo)
                        }
                    )
                }
            }
        }
    }
}
