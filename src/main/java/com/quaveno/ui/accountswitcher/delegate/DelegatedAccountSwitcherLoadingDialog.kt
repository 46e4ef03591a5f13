/*
 * Shows a loading indicator on a transparent window while an account switch runs. The description
 * text depends on whether the target is the main account or a delegated one. newInstance stores
 * that flag in the fragment arguments, and onCreate reads it back into isMainAccount for
 * onCreateView to use. Because the flag lives in the arguments, it is restored when the fragment
 * is recreated.
 */
package com.quaveno.ui.accountswitcher.delegate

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
import com.quaveno.ui.accountswitcher.AccountSwitcherLoadingIndicator
import com.quaveno.ui.base.BaseDialogFragment
import kotlin.properties.Delegates

/**
 * A [DialogFragment] which displays a loading spinner between switching accounts.
 */
class DelegatedAccountSwitcherLoadingDialog : BaseDialogFragment() {

    /**
     * Reading this before onCreate assigns it throws IllegalStateException.
     */
    var isMainAccount by Delegates.notNull<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments() throws if the fragment was built without newInstance. A missing key
        // falls back to false, which selects the delegated-account text.
        isMainAccount = requireArguments().getBoolean(ARG_MAIN_ACCOUNT, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Lets only the indicator show. When there is no dialog, the call is skipped.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // For example, newInstance(true) leads here to the main-account description.
            val dialogDescriptionResId = when (isMainAccount) {
                true -> R.string.delegated_account_switcher_loading_dialog_main_account_description
                false -> R.string.delegated_account_switcher_loading_dialog_deleagted_account_description
            }
            setContent {
                AccountSwitcherLoadingIndicator(
                    R.drawable.ic_user_circle_64dp,
                    stringResource(R.string.delegated_account_switcher_loading_dialog_title),
                    stringResource(dialogDescriptionResId)
                )
            }
        }

    companion object {

        /**
         * The same key is written by newInstance and read in onCreate.
         */
        private const val ARG_MAIN_ACCOUNT = "arg_main_account"

        /**
         * Get a new instance of [DelegatedAccountSwitcherLoadingDialog] with the appropriate arguments set for loading.
         * @param isMainAccount if `true`, we are switching to the main account. Else, switching to a delegated account.
         */
        fun newInstance(isMainAccount: Boolean) = Bundle().apply {
            putBoolean(ARG_MAIN_ACCOUNT, isMainAccount)
        }.let { bundle ->
            DelegatedAccountSwitcherLoadingDialog().apply { arguments = bundle }
        }
    }
}
