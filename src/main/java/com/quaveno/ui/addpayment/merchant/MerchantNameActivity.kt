/*
 * Lets the user enter or edit the merchant name on an expense's payment, and acts only as the view
 * for a presenter that holds the expense. onCreate inflates the layout and wires the text field so
 * every edit reaches the presenter. It then calls start, and the presenter pushes the current
 * name, receipt button and OCR chip back through the View methods. The presenter picks what next
 * does: in in-flow mode it launches the purpose or category screen through a result launcher whose
 * returned expense is bound again; in edit mode it finishes with the expense as the result.
 */
package com.quaveno.ui.addpayment.merchant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityMerchantNameBinding
import com.quaveno.ui.addpayment.category.SelectCategoriesActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.purpose.PurposeActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.extensions.loadButtonReceipt
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MerchantNameActivity : Hilt_MerchantNameActivity(), MerchantNameContract.View {

    companion object {
        private const val EXTRA_EXPENSE = "extra_expense"
        private const val EXTRA_MODE = "extra_mode"

        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent =
            Intent(context, MerchantNameActivity::class.java).apply {
                putExtra(EXTRA_EXPENSE, expense)
                putExtra(EXTRA_MODE, mode.name)
            }
    }

    private lateinit var binding: ActivityMerchantNameBinding

    @Inject
    lateinit var presenter: MerchantNameContract.Presenter

    @Inject
    lateinit var mode: Mode

    /**
     * The launcher is registered while the activity is being constructed, before it starts, as the
     * result API requires. A null result leaves the presenter's current expense untouched.
     */
    private val startNextInFlowLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ExpenseResultContract()
    ) { expense ->
        expense?.let { presenter.bindExpense(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMerchantNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpViews()
        // Must follow setUpViews: start makes the presenter call showMerchantName and
        // setNextEnabled, which need the binding and the text listener in place.
        presenter.start()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Reads the field rather than s; each change re-validates the name and toggles the
                // action button.
                presenter.onMerchantNameChanged(binding.etText.text.toString())
            }
        })

        if (mode == Mode.Edit) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
            binding.btnAction.switchToSave()
        }

        binding.etText.openKeyboard()
        binding.btnAction.setOnClickListener { presenter.next() }
        binding.flShowReceipt.setOnClickListener { presenter.openReceiptPreview() }
    }

    override fun onBackPressed() {
        // In in-flow mode, back still returns RESULT_OK, carrying the expense. getExpense first
        // copies the typed text into it, so the previous screen keeps partial input.
        if (mode == Mode.InFLow) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EXTRA_EXPENSE, presenter.getExpense())
            })
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun backToExpenseSummary(expense: Expense) {
        val result = Intent()
        result.putExtra(EXTRA_EXPENSE, expense)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    override fun showMerchantName(merchantName: String) {
        binding.etText.setText(merchantName)
        // Puts the cursor after the text. setText also fires afterTextChanged, so the presenter
        // receives the same name a second time.
        binding.etText.setSelection(merchantName.length)
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = View.VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    override fun openCategorySelection(expense: Expense) {
        val receiptTransitionName = getString(R.string.transition_receipt_button)
        // The receipt button is passed as the shared element under this transition name for the
        // next screen's enter animation.
        startNextInFlowLauncher.launch(
            SelectCategoriesActivity.newIntent(this, Mode.InFLow, expense),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.flShowReceipt,
                receiptTransitionName
            )
        )
        // Zero resources suppress the default window animation, leaving only the shared receipt
        // transition.
        overridePendingTransition(0, 0)
    }

    override fun openPurpose(expense: Expense) {
        val receiptTransitionName = getString(R.string.transition_receipt_button)
        startNextInFlowLauncher.launch(
            PurposeActivity.newIntent(this, Mode.InFLow, expense),
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                binding.flShowReceipt,
                receiptTransitionName
            )
        )
        overridePendingTransition(0, 0)
    }

    override fun showReceiptPreview(expense: Expense) {
        // Started without a result, so nothing done in the preview flows back into this screen's
        // expense.
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    override fun showOcrChip() {
        binding.ocrChip.visibility = View.VISIBLE
    }

    override fun setNextEnabled(enabled: Boolean) {
        binding.btnAction.isEnabled = enabled
    }
}
