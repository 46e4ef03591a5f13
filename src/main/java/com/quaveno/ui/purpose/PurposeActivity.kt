/*
 * Shows a screen where the user types or picks a purpose for an expense, acting as the passive
 * view of a presenter that owns all state. Typing goes to `presenter.onPurposeChanged`, suggestion
 * taps go to `onPurposeSelected` and the action button goes to `next(false)`. The presenter
 * answers through the `PurposeContract.View` callbacks, which update widgets or launch follow-up
 * screens. Those screens report back through one result launcher into `presenter.bindExpense`. Two
 * global layout listeners are added in `onCreate` and removed in `onDestroy`: one caps the purpose
 * container's height, the other re-applies the cursor when the keyboard opens.
 */
package com.quaveno.ui.purpose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.db.models.Purpose
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityPurposeBinding
import com.quaveno.ui.addpayment.attendees.AttendeesActivity
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.reimbursable.ReimbursableActivity
import com.quaveno.ui.costcenter.SelectCostCenterActivity
import com.quaveno.ui.costunit.SelectCostUnitActivity
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.ExpenseResultContract
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.loadButtonReceipt
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PurposeActivity : Hilt_PurposeActivity(), PurposeContract.View {
    /**
     * All user input is forwarded here, and the presenter calls back into the `show*` methods
     * below.
     */
    @Inject
    internal lateinit var presenter: PurposeContract.Presenter

    /**
     * Only used in `onBackPressed`, to decide whether back returns the expense as a result.
     */
    @Inject
    internal lateinit var mode: Mode

    @Inject
    lateinit var intentResolver: IntentResolver


    /**
     * Assigned in `setupRecyclerView`. The item click lambda reads this field, so it must be set
     * before any row can be tapped.
     */
    lateinit var adapter: PurposesAdapter
    private lateinit var binding: ActivityPurposeBinding

    /**
     * Last measured gap between the root view height and the coordinator height.
     * `layoutListenerForSelection` acts only when the gap changes from this value, which starts at
     * 0.
     */
    private var currentHeightDifference = 0

    /**
     * Registered as a field initializer so registration happens before the activity is started, as
     * `registerForActivityResult` requires. One launcher serves every follow-up screen, and a null
     * expense from the contract binds nothing.
     */
    private val startActivityForResult = registerForActivityResult(
        ExpenseResultContract()
    ) { expense ->
        expense?.let {
            presenter.bindExpense(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPurposeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Views, the text watcher and the adapter must exist before `start`, because the presenter
        // may immediately call `showPurpose` or `showPurposes`.
        setUpViews()
        presenter.start()

        // The `!!` throws if the text input layout has no `EditText`.
        binding.purposeTextInputLayout.editText!!.openKeyboard()

        // Limits the purpose container height to the height of the scrolling content
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            layoutListenerForHeightAdjustment
        )

        /**
         * Logic to manage selection in EditText which is disturbed when the keyboard opens.
         * This re-applies the current cursor position once the keyboard is shown.
         */
        binding.coordinatorLayout.viewTreeObserver.addOnGlobalLayoutListener(
            layoutListenerForSelection
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(
            layoutListenerForHeightAdjustment
        )

        binding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(
            layoutListenerForSelection
        )
    }

    private fun setUpViews() {
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // `afterTextChanged` also fires for the programmatic `setText` in `showPurpose`, so the
        // presenter hears about selected suggestions too. The text is trimmed first, so `"  lunch
        // "` arrives as `"lunch"`.
        binding.purposeTextInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                presenter.onPurposeChanged(binding.purposeTextInputLayout.editText!!.text.toString().trim())
            }
        })

        setupRecyclerView(binding.recyclerView)

        binding.btnAction.setOnClickListener {
            presenter.next(false)
        }

        binding.flShowReceipt.setOnClickListener {
            presenter.openReceiptPreview()
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(this)
        recyclerView.layoutManager = linearLayoutManager

        // Maps the tapped row position to that row's purpose value before handing it to the
        // presenter.
        adapter = PurposesAdapter(ArrayList()) { position ->
            presenter.onPurposeSelected(adapter.getItem(position).value)
        }
        recyclerView.adapter = adapter

        // Touching the recently used area hides the keyboard. Returning false leaves the event
        // unconsumed, so normal touch handling still runs.
        binding.llRecentlyUsed.setOnTouchListener { view, _ ->
            val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
            false
        }
    }

    override fun onBackPressed() {
        // In InFLow mode, back finishes with `RESULT_OK` and the presenter's current expense
        // instead of the default back behaviour, so the caller keeps the edits.
        if (mode == Mode.InFLow) {
            val intent = Intent()
            intent.putExtra(
                "extra_expense",
                presenter.getExpense()
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun showHint(mandatoryPurpose: Boolean) {
        binding.purposeTextInputLayout.editText!!.setHint(
            if (mandatoryPurpose) R.string.add_purpose else R.string.add_purpose_optional
        )
    }

    override fun showPurposeValid(valid: Boolean) {
        binding.btnAction.isEnabled = valid
    }

    /**
     * The cursor is moved to the end of the inserted text. For example, `"Taxi"` puts it at index
     * 4.
     */
    override fun showPurpose(purpose: String) {
        binding.purposeTextInputLayout.editText!!.setText(purpose)
        binding.purposeTextInputLayout.editText!!.setSelection(purpose.length)
    }

    override fun showSummary(expense: Expense) {
        val intent = ExpenseSummaryActivity.newIntent(this, expense)
        startActivityForResult.launch(intent)
    }

    /**
     * Uses the same `extra_expense` key that `newIntent` uses for the incoming expense.
     */
    override fun backWithResult(expense: Expense, purposeFromSuggestions: Boolean) {
        val intent = Intent()
        intent.putExtra("extra_expense", expense)
        intent.putExtra(
            "extra_purpose_from_suggestions",
            purposeFromSuggestions
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun showRecentlyUsedPurposes(show: Boolean) {
        // `INVISIBLE` keeps the section's space in the layout, unlike `GONE`.
        binding.llRecentlyUsed.visibility = if (show) VISIBLE else INVISIBLE
    }

    /**
     * At most one divider is added: a second call with `showArrow` true finds a count of 1 and
     * skips. Removal takes index 0, so this relies on the divider being the list's only
     * decoration.
     */
    override fun showPurposes(purposes: List<Purpose>, showArrow: Boolean) {
        updateSpacerVisibility(purposes.size)
        adapter.updateItems(purposes, showArrow)
        if (showArrow) {
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.addItemDecoration(
                    DividerItemDecoration(
                        this,
                        DividerItemDecoration.Orientation.VERTICAL
                    )
                )
            }
        } else {
            if (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
        }
    }

    private fun updateSpacerVisibility(count: Int) {
        // The spacer is visible only when the list is empty. A count of 0 gives `VISIBLE`, and 3
        // gives `GONE`.
        binding.bottomSpacer.visibility = if (count > 0) GONE else VISIBLE
    }

    override fun showRecentlyUsedHeader(show: Boolean) {
        binding.tvHeader.visibility = if (show) VISIBLE else GONE
    }

    override fun enterSaveMode() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_x)
        binding.btnAction.switchToSave()
    }

    /**
     * Every follow-up screen is opened in InFLow mode whatever this activity's own mode is. Its
     * result returns through `startActivityForResult` to `bindExpense`.
     */
    override fun showCostUnitSelection(expense: Expense) {
        val intent =
            SelectCostUnitActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    override fun showCostCenterSelection(expense: Expense) {
        val intent = SelectCostCenterActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    override fun showAttendees(expense: Expense) {
        val intent = AttendeesActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    override fun showReimbursable(expense: Expense) {
        val intent =
            ReimbursableActivity.newIntent(this, Mode.InFLow, expense)
        startActivityForResult.launch(intent)
    }

    override fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute) {
        val intent: Intent = intentResolver.getCustomAttributeIntent(
            this,
            expense,
            customAttribute,
            Mode.InFLow
        )
        startActivityForResult.launch(intent)
    }

    override fun showReceiptButton(receipt: MyReceipt) {
        binding.flShowReceipt.visibility = VISIBLE
        binding.ivReceipt.loadButtonReceipt(receipt)
    }

    override fun showReceiptPreview(expense: Expense) {
        // Launched with plain `startActivity`, so no expense comes back from the preview.
        startActivity(InFlowReceiptsPreviewActivity.newIntent(this, expense))
    }

    /**
     * The count text is set even when hidden. The value named `bottomPadding` is applied as the
     * bottom margin of `clPurpose`: `R.dimen.xlarge` while the count is shown, 0 otherwise.
     */
    override fun updateCharacterCountSection(
        countVisible: Boolean,
        charCount: Int,
        hasError: Boolean,
        charLimit: Int
    ) {
        binding.tvCharacterCount.visibility = if (countVisible) VISIBLE else GONE
        binding.tvCharacterCount.text =
            getString(R.string.purpose_char_count, charCount, charLimit)
        val bottomPadding = if (countVisible) {
            resources.getDimensionPixelSize(R.dimen.xlarge)
        } else {
            0
        }
        (binding.clPurpose.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            bottomPadding
        )

        showCharacterLimitError(hasError)
    }

    private fun showCharacterLimitError(error: Boolean) {
        // Both style changes are posted to their views' message queues, so they run after the
        // current work on the main thread rather than immediately.
        binding.tvCharacterCount.post {
            if (error) {
                TextViewCompat.setTextAppearance(
                    binding.tvCharacterCount,
                    R.style.PurposeCharCountError
                )
            } else {
                TextViewCompat.setTextAppearance(
                    binding.tvCharacterCount,
                    R.style.PurposeCharCount
                )
            }
        }

        binding.etPurpose.post {
            if (error) {
                TextViewCompat.setTextAppearance(
                    binding.etPurpose,
                    R.style.Widget_MyTheme_EditText_Error
                )
            } else {
                TextViewCompat.setTextAppearance(
                    binding.etPurpose,
                    R.style.Widget_MyTheme_EditText
                )
            }
        }
    }

    /**
     * Runs on every layout pass of the root. When `rlPurpose` and `nswContent` differ in height,
     * `rlPurpose` is capped at the scroll height. For example, 1200 vs 900 sets a max of 900. The
     * inner check stops repeat updates: once the max is 900, later passes change nothing, which
     * avoids a layout loop.
     */
    private val layoutListenerForHeightAdjustment = ViewTreeObserver.OnGlobalLayoutListener {
        binding.let {
            val rootHeight = it.rlPurpose.height
            val scrollHeight = it.nswContent.height
            if (rootHeight != scrollHeight) {

                val layoutParams = it.rlPurpose.layoutParams as ConstraintLayout.LayoutParams
                if (layoutParams.matchConstraintMaxHeight != scrollHeight) {
                    layoutParams.matchConstraintMaxHeight = scrollHeight
                    layoutParams.constrainedHeight = true

                    it.rlPurpose.requestLayout()
                    it.rlPurpose.layoutParams = layoutParams
                }
            }
        }
    }


    /**
     * Treats the keyboard as open when the root view is taller than the coordinator by more than
     * 15% of the root height. For example, root 2000 and coordinator 1300 give a gap of 700, which
     * exceeds 300. It reacts only when the gap differs from the last stored value.
     */
    private val layoutListenerForSelection = ViewTreeObserver.OnGlobalLayoutListener {
        binding.let { it ->
            val heightDiff = it.coordinatorLayout.run {
                rootView.height - height
            }
            if (heightDiff != currentHeightDifference) {
                if (heightDiff > it.coordinatorLayout.rootView.height * KEYPAD_RATIO_TO_SCREEN) {
                    val textInputLayout = it.purposeTextInputLayout
                    // Posted so the selection is touched after the resize layout has been handled.
                    textInputLayout.post {
                        val editText = textInputLayout.editText
                        editText?.let {
                            val currentPosition = it.selectionEnd

                            // Only when the cursor is past the first character and no range is selected
                            if (currentPosition > 0 && currentPosition == it.selectionStart) {

                                // Stepping the cursor back one and then forward re-applies the
                                // same position. The `> 0` check keeps `currentPosition - 1` from
                                // going negative.
                                it.setSelection(currentPosition - 1)
                                it.setSelection(currentPosition)
                            }
                        }
                    }
                }

                // The gap is stored even when below the threshold, so closing the keyboard resets
                // the baseline and the next opening is detected again.
                currentHeightDifference = heightDiff
            }
        }
    }

    companion object {
        private const val KEYPAD_RATIO_TO_SCREEN = 0.15
        /**
         * Packs the expense and the mode's enum name as a string. `backWithResult` returns the
         * expense under the same `extra_expense` key.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            val intent = Intent(context, PurposeActivity::class.java)
            intent.putExtra("extra_expense", expense)
            intent.putExtra("extra_mode", mode.name)
            return intent
        }
    }
}
