/*
 * Shows a yes/no choice of whether an expense is reimbursable and hands each user action to the
 * injected presenter, which answers through the ReimbursableContract.View methods here. onCreate
 * inflates the layout, wires the listeners and then starts the presenter, which pushes the current
 * choice and, in InFLow mode, a receipt button into the views. Screens opened for the next step
 * report an Expense back through one launcher, and the presenter is rebound with it. Edit mode and
 * InFLow mode differ in the toolbar icon, the action button and what back does.
 */
package com.quaveno.ui.addpayment.reimbursable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityReimbursableBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReimbursableActivity : Hilt_ReimbursableActivity(), ReimbursableContract.View {

    @Inject lateinit var intentResolver: IntentResolver
    @Inject lateinit var presenter: ReimbursableContract.Presenter

    @Inject lateinit var mode: Mode

    private lateinit var binding: ActivityReimbursableBinding

    companion object {
        /**
         * Stores the expense under "extra_expense" and the mode as its enum name under
         * "extra_mode", so a reader must turn that string back into a Mode.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            return Intent(context, ReimbursableActivity::class.java).apply {
                putExtra("extra_expense", expense)
                putExtra("extra_mode", mode.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReimbursableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpViews()

        // Started only after the binding is set, because start binds the expense and calls
        // showReimbursable, which touches the views; reversing the order would hit an
        // uninitialized lateinit binding.
        presenter.start()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Edit mode swaps the up arrow for a close icon and the action button for a save button;
        // presenter.next then returns straight to the summary.
        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        }

        // Update radio buttons
        binding.yes.radioButtonImageView.setImageResource(R.drawable.ic_success)
        binding.no.radioButtonImageView.setImageResource(R.drawable.ic_x_circle)

        binding.yes.radioButtonTitle.setText(R.string.yes)
        binding.no.radioButtonTitle.setText(R.string.no)

        binding.yes.radioButtonSubtitle.setText(R.string.expense_payment_reimbursable_yes_subtitle)
        binding.no.radioButtonSubtitle.setText(R.string.expense_payment_reimbursable_no_subtitle)

        // Each row reports its value to the presenter, which calls showReimbursable to check one
        // row and clear the other.
        binding.yes.root.setOnClickListener {
            presenter.valueChanged(true)
        }

        binding.no.root.setOnClickListener {
            presenter.valueChanged(false)
        }

        binding.flShowReceipt.setOnClickListener {
            presenter.openReceiptPreview()
        }

        binding.btnAction.setOnClickListener {
            presenter.next()
        }
    }

    override fun onBackPressed() {
        // In InFLow mode back still ends with RESULT_OK: the expense, with the choice written in
        // by getExpense, is returned so the earlier screen keeps it.
        if (mode == Mode.InFLow) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("extra_expense", presenter.getExpense())
            )
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Sets both rows together so exactly one is checked: true checks yes, false checks no.
     */
    override fun showReimbursable(reimbursable: Boolean) {
        binding.yes.root.isChecked = reimbursable
        binding.no.root.isChecked = !reimbursable
    }

    override fun backToExpenseSummary(expense: Expense) {
        val intent = Intent().apply {
            putExtra("extra_expense", expense)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    override fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    override fun showExpenseSummary(expense: Expense) {
        val intent = ExpenseSummaryActivity.newIntent(this, expense)
        startActivityForResult.launch(intent)
    }

    override fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent = intentResolver.getCustomAttributeIntent(
            this,
            expense,
            customAttribute,
            Mode.InFLow
        )
        startActivityForResult.launch(intent)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires; both the summary and custom attribute screens report
     * through it, and a null result is ignored.
     */
    private val startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ExpenseResultContract()
    ) {
        it?.run {
            presenter.bindExpense(it)
        }
    }
}
