/*
 * Shows which accountants and supervisors have handled an in-review or authorized expense. The
 * expense is passed in through the fragment arguments. The Hilt-injected presenter is started in
 * onStart and unsubscribed in onStop, and in between it calls the View methods here to fill the
 * status chip, both name lists and their badges. The view binding exists only from onCreateView to
 * onDestroyView, so those calls must arrive while the view is alive.
 */
package com.quaveno.ui.expensestatusdetails.approvers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.quaveno.R
import com.quaveno.data.AuthorizedExpenseStatus
import com.quaveno.data.ExpenseStatus
import com.quaveno.data.UnprocessedExpenseStatus
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.DialogExpenseStatusDetailsInReviewBinding
import com.quaveno.utils.extensions.bindStatus

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ApproversExpenseStatusDetailsDialog : Hilt_ApproversExpenseStatusDetailsDialog(), ApproversExpenseStatusDetailsContract.View {

    @Inject lateinit var presenter: ApproversExpenseStatusDetailsContract.Presenter

    private var _binding: DialogExpenseStatusDetailsInReviewBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(expense: Expense) : ApproversExpenseStatusDetailsDialog {
            val args = Bundle().apply {
                // The expense is stored in the fragment arguments under extra_expense, so it
                // survives the fragment being recreated.
                putParcelable("extra_expense", expense)
            }
            return ApproversExpenseStatusDetailsDialog().apply {
                this.arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogExpenseStatusDetailsInReviewBinding.inflate(inflater, container, false)
        setUpViews()
        return binding.root
    }

    private fun setUpViews() {
        with (binding) {
            btnPositive.setOnClickListener { dismiss() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Started here, after onCreateView has created the binding that the presenter's calls
        // write to.
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.unSubscribe()
    }

    override fun bindExpenseStatus(expenseStatus: ExpenseStatus) {
        with (binding) {
            statusChip.bindStatus(expenseStatus.color, expenseStatus.label)
            statusDescription.setText(getString(
                if (expenseStatus == AuthorizedExpenseStatus)
                    R.string.expense_status_details_approved_description
                else
                    R.string.expense_status_details_in_review_description
            ))
        }
    }

    override fun showAccountantsProgressIndicator(show: Boolean) {
        with (binding) {
            // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not
            // shift when the spinner and the names swap.
            progressBarAccountants.visibility = if (show) View.VISIBLE else View.INVISIBLE
            tvAccountants.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun showSupervisorsProgressIndicator(show: Boolean) {
        with (binding) {
            progressBarSupervisors.visibility = if (show) View.VISIBLE else View.INVISIBLE
            tvSupervisors.visibility = if (show) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun showAccountants(accountants: List<Account>, controlled: Boolean) {
        // When controlled, only the first account is shown, and an empty list throws. Otherwise
        // all names are joined with ", ", so accounts A and B read "A, B".
        binding.tvAccountants.text =
            if (controlled)
                accountants.first().name
            else
                accountants.joinToString { it.name }

        val status =
            if (controlled)
                AuthorizedExpenseStatus
            else
                UnprocessedExpenseStatus

        // The badge takes the colour of the Authorized or Unprocessed status, with the
        // accountant-specific label from getAccountantLabel.
        binding.accountantsStatusBadge.bindStatus(status.color, getAccountantLabel(status))

    }

    override fun showSupervisors(supervisors: List<Account>, approved: Boolean) {
        // Same rule as for accountants, but the supervisors' badge keeps the plain status label.
        binding.tvSupervisors.text =
            if (approved)
                supervisors.first().name
            else
                supervisors.joinToString { it.name }

        val status =
            if (approved)
                AuthorizedExpenseStatus
            else
                UnprocessedExpenseStatus

        binding.supervisorsStatusBadge.bindStatus(status.color, status.label)
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Replaces only the Authorized label with the accountant-controlled text; any other status
     * keeps its own label.
     */
    @StringRes
    private fun getAccountantLabel(status: ExpenseStatus): Int =
        if (status == AuthorizedExpenseStatus)
            R.string.expense_status_details_accountant_controlled
        else
            status.label



}
