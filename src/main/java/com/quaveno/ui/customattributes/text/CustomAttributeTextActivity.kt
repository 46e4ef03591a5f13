/*
 * Lets the user type a free-text value for one custom attribute of an expense. The activity is a
 * passive view: it sends trimmed text edits, action-button taps and receipt taps to the presenter,
 * and the presenter answers through the show and navigation callbacks. Going forward launches the
 * next step, which the navigation resolver picks, through an activity-result launcher. An expense
 * returned from that step is handed back to the presenter with bindExpense. In InFLow mode,
 * pressing back also returns the current expense as a result under "extra_expense".
 */
package com.quaveno.ui.customattributes.text

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityCustomAttributeTextBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.customattributes.CustomAttributeNavigationResolver
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomAttributeTextActivity : Hilt_CustomAttributeTextActivity(), CustomAttributeTextContract.View {

    private lateinit var binding: ActivityCustomAttributeTextBinding

    @Inject
    lateinit var customAttributeNavigationResolver: CustomAttributeNavigationResolver

    @Inject
    lateinit var intentResolver: IntentResolver

    @Inject
    internal lateinit var mode: Mode

    @Inject
    internal lateinit var presenter: CustomAttributeTextContract.Presenter

    /**
     * This is registered as a field initializer so the launcher exists before the activity starts.
     * A null result leaves the presenter's expense unchanged.
     */
    private val startNextStepActivityForResult = registerForActivityResult(ExpenseResultContract()) { expense ->
        expense?.let { presenter.bindExpense(expense) }
    }

    /**
     * The binding must be inflated before setUpViews. The presenter is started only after the
     * listeners are attached, so any text it sets through showText also goes through the text
     * watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomAttributeTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()
        presenter.start()
        binding.etText.openKeyboard()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the whole field rather than s and trims it, so "  abc " is reported as
                // "abc".
                presenter.onTextChanged(binding.etText.text.toString().trim())

            }
        })
        binding.flShowReceipt.setOnClickListener {
            presenter.openReceiptPreview()
        }

        binding.btnAction.setOnClickListener { presenter.next() }
    }

    override fun onBackPressed() {
        // In InFLow mode, back returns the presenter's current expense as an OK result instead of
        // the default finish. Other modes use the normal back behaviour.
        if (mode == Mode.InFLow) {
            val resultIntent = Intent()
            resultIntent.putExtra("extra_expense", presenter.getExpense())
            setResult(RESULT_OK, resultIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }


    override fun showTitle(label: String) {
        supportActionBar?.title = label
    }

    override fun showHint(label: String) {
        binding.etText.hint = label
    }

    override fun showTextValid(valid: Boolean) {
        binding.btnAction.isEnabled = valid
    }

    /**
     * Setting the text fires the watcher, which sends the trimmed value back to the presenter. The
     * cursor is placed after the last character.
     */
    override fun showText(text: String) {
        binding.etText.setText(text)
        binding.etText.setSelection(text.length)
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.apply {
            flShowReceipt.visibility = View.VISIBLE
            ivReceipt.loadButtonReceipt(receipt)
        }
    }

    override fun backWithResult(expense: Expense) {
        val resultIntent = Intent()
        resultIntent.putExtra("extra_expense", expense)
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun enterSaveMode() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        binding.btnAction.switchToSave()
    }

    override fun showReceiptPreview(expense: Expense) {
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    /**
     * The resolver builds the intent from the attribute, expense and mode. Launching it through
     * the result launcher routes the returned expense to bindExpense.
     */
    override fun nextStep(customAttribute: CustomAttribute, expense: Expense) {
        val nextStepIntent = customAttributeNavigationResolver
            .getNextNavigationStepIntent(this, customAttribute, expense, mode)
        startNextStepActivityForResult.launch(nextStepIntent)
    }

    companion object {
        /**
         * The mode is stored by its enum name. The expense uses the same "extra_expense" key that
         * this screen uses for its results.
         */
        fun newIntent(
            context: Context,
            mode: Mode,
            expense: Expense,
            customAttribute: CustomAttribute
        ): Intent {
            val intent = Intent(context, CustomAttributeTextActivity::class.java)
            intent.putExtra("extra_expense", expense)
            intent.putExtra("extra_mode", mode.name)
            intent.putExtra("extra_custom_attribute", customAttribute)
            return intent
        }
    }
}
