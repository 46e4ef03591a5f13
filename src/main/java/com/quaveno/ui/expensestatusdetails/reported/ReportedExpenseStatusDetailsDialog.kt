/*
 * Shows the accountant of a reported expense, as loaded by the presenter while the dialog is
 * started. The presenter is started in onStart and unsubscribed in onStop, so each return to the
 * foreground reloads. Its callbacks swap a progress bar for the accountant's name, or dismiss the
 * dialog.
 */
package com.quaveno.ui.expensestatusdetails.reported

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.login.Account
import com.quaveno.databinding.DialogExpenseStatusDetailsReportedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReportedExpenseStatusDetailsDialog : Hilt_ReportedExpenseStatusDetailsDialog(),
    ReportedExpenseStatusDetailsContract.View {

    private var _binding: DialogExpenseStatusDetailsReportedBinding? = null
    
    @Inject
    lateinit var presenter: ReportedExpenseStatusDetailsContract.Presenter

    companion object {

        fun newInstance(expense: Expense): ReportedExpenseStatusDetailsDialog =
            ReportedExpenseStatusDetailsDialog().apply {
                // The expense is stored under "extra_expense", and whatever reads it back for the
                // presenter must use the same key.
                arguments = Bundle().apply { putParcelable("extra_expense", expense) }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogExpenseStatusDetailsReportedBinding.inflate(inflater, container, false)
        setUpViews()
        return binding.root
    }
    
    private fun setUpViews() = with(binding) {
        btnPositive.setOnClickListener { dismiss() }
    }

    /**
     * Starting here keeps the load within onStart to onStop, when the binding used by the
     * callbacks is already inflated.
     */
    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.unSubscribe()
    }

    /**
     * Swaps visibility: true shows the progress bar and hides the name. isInvisible keeps both
     * views' layout space, so the dialog does not resize.
     */
    override fun showAccountantProgressIndicator(show: Boolean) {
        binding.progressBarAccountant.run { isInvisible = !show }
        binding.tvAccountant.run { isInvisible = show }
    }

    override fun showAccountant(exporter: Account) {
        binding.tvAccountant.text = exporter.name
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private val binding get() = _binding!!
}
