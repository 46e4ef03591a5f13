/*
 * Shows a dialog with the rejected status badge, the rejection reason and who rejected the
 * expense. newInstance packs both values into one Parcelable argument. The injected presenter is
 * started once the layout is inflated. It decides which text to show and calls back into the show
 * methods, which write to the binding.
 */
package com.quaveno.ui.expensestatusdetails.rejected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaveno.R
import com.quaveno.data.RejectedExpenseStatus
import com.quaveno.databinding.DialogExpenseStatusDetailsRejectedBinding
import com.quaveno.utils.extensions.bindStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RejectedExpenseStatusDetailsDialog : Hilt_RejectedExpenseStatusDetailsDialog(),
    RejectedExpenseStatusDetailsContract.View {

    /**
     * Holds the inflated layout only between onCreateView and onDestroyView, so no view references
     * outlive the view.
     */
    private var _binding: DialogExpenseStatusDetailsRejectedBinding? = null
    
    @Inject
    lateinit var presenter: RejectedExpenseStatusDetailsContract.Presenter

    companion object {
        const val ARG_REJECTION_DETAILS = "arg_rejection_details"
        
        /**
         * rejectionReason may be null. It travels inside RejectionDetails under
         * ARG_REJECTION_DETAILS, the key the module reads back to build the presenter's
         * RejectionDetails.
         */
        fun newInstance(rejectionReason: String?, rejectedBy: String): RejectedExpenseStatusDetailsDialog =
            RejectedExpenseStatusDetailsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_REJECTION_DETAILS, RejectionDetails(rejectionReason, rejectedBy))
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogExpenseStatusDetailsRejectedBinding.inflate(inflater, container, false)
        setUpViews()
        // Must run after _binding is assigned, because start calls the show methods synchronously
        // and they go through binding, which throws while _binding is null.
        presenter.start()
        return binding.root
    }

    private fun setUpViews() = with(binding) {
        status.bindStatus(
            RejectedExpenseStatus.color,
            RejectedExpenseStatus.label
        )
        btnPositive.setOnClickListener { dismiss() }
    }

    override fun showRejectionReason(reason: String) {
        binding.tvRejectionReason.text = reason
    }

    override fun showNoRejectionReason() {
        binding.tvRejectionReason.setText(R.string.expense_status_details_rejected_no_rejection_reason)
    }

    override fun showRejectedBy(rejector: String) {
        binding.tvRejector.text = rejector
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * This non-null accessor throws NullPointerException if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
}
