/*
 * Shows an expense's status in a dialog drawn with Compose. newInstance stores the expense in the
 * fragment arguments. The Hilt-provided view model reads the expense back and resolves its status.
 * onCreateView draws that status's color and label, plus a description chosen by the status. The
 * dialog closes only through the dismiss button callback.
 */
package com.quaveno.ui.expensestatusdetails.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels

import com.quaveno.R
import com.quaveno.data.TransactionCanceledExpenseStatus
import com.quaveno.data.TransactionQueuedExpenseStatus
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.components.BottomSheetStatusDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommonExpenseStatusDetailsDialog
    : Hilt_CommonExpenseStatusDetailsDialog() {

    companion object {
        fun newInstance(expense: Expense): CommonExpenseStatusDetailsDialog {
            // The key "extra_expense" must match the one the view model reads from its
            // SavedStateHandle, which is filled from these fragment arguments.
            val arguments = Bundle().apply {
                putParcelable(
                    "extra_expense",
                    expense
                )
            }
            return CommonExpenseStatusDetailsDialog().apply {
                this.arguments = arguments
            }
        }
    }

    private val viewModel by viewModels<CommonExpenseStatusDetailsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the fragment's view lifecycle, so it is disposed when the view
        // is destroyed rather than when the window detaches.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Nested scroll interop lets scrolling inside the content work together with a
            // scrolling View parent. The transparent color leaves the container's background
            // visible.
            Surface(
                modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                color = Color.Transparent
            ) {
                // Queued non-draft and canceled statuses each get their own description; every
                // other status uses the common text.
                BottomSheetStatusDialog(
                    statusColor = colorResource(viewModel.status.color),
                    statusLabel = stringResource(viewModel.status.label),
                    statusDescription = stringResource(
                        when (viewModel.status) {
                            TransactionQueuedExpenseStatus.NonDraft -> R.string.expense_status_details_queued_description
                            TransactionCanceledExpenseStatus -> R.string.expense_status_details_canceled_description
                            else -> R.string.expense_status_details_common_description
                        }
                    ),
                    onDismissButtonClick = { dismiss() }
                )
            }
        }
    }


}
