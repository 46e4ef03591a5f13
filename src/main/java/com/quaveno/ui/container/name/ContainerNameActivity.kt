/*
 * Screen where the user names a trip or folder. The text watcher forwards each edit to the
 * presenter, which enables the save button only for a non-blank name. A debounced save click calls
 * presenter.next(). That either opens MainActivity with a draft operation or finishes with the
 * named expense as the result. The injected mode picks the button label and decides whether back
 * also returns the edited expense.
 */
package com.quaveno.ui.container.name

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.quaveno.R
import com.quaveno.data.models.ExpenseOperation
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityContainerNameBinding
import com.quaveno.ui.main.MainActivity
import com.quaveno.utils.extensions.debouncedClicks
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

@AndroidEntryPoint
class ContainerNameActivity : Hilt_ContainerNameActivity(), ContainerNameContract.View {
    private lateinit var binding: ActivityContainerNameBinding

    /**
     * Mode comes from injection; onCreate does not read the mode extra itself.
     */
    @Inject
    lateinit var mode: Mode

    @Inject
    lateinit var presenter: ContainerNameContract.Presenter

    /**
     * Holds only the save-button click subscription, which lives from onResume to onPause.
     */
    private val viewsCompositeDisposable = CompositeDisposable()

    companion object {
        private const val EXTRA_EXPENSE = "extra_expense"
        private const val EXTRA_MODE = "extra_mode"
        private const val EXTRA_OPERATION = "extra_operation"
        // The expense extra key is the same one backToContainer and onBackPressed use for the
        // result, so callers read the name back under EXTRA_EXPENSE.
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            return Intent(context, ContainerNameActivity::class.java).apply {
                putExtra(EXTRA_EXPENSE, expense)
                putExtra(EXTRA_MODE, mode.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContainerNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // initViews must run before presenter.start(): the watcher is then already attached when
        // showName calls setText, so onNameChanged fires and the button's enabled state reflects
        // the initial name.
        initViews()
        presenter.start()
        binding.etContainerName.openKeyboard()
        // Selecting the whole name, replacing the end-of-text cursor that showName set, lets the
        // first keystroke overwrite a suggested or existing name.
        binding.etContainerName.let { it.setSelection(0, it.text.length) }
    }

    override fun setTitleToTrip() {
        supportActionBar?.setTitle(R.string.trip_name_title)
        binding.etContainerName.setHint(R.string.trip_name_title)
    }

    override fun setTitleToFolder() {
        supportActionBar?.setTitle(R.string.folder_name_title)
        binding.etContainerName.setHint(R.string.folder_name_title)
    }

    private fun initViews() {
        binding.etContainerName.let { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    presenter.onNameChanged(editText.text.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }
        binding.btnSave.setText(
            when (mode) {
                // In the in-flow mode the button reads as creating a trip, because next() opens
                // MainActivity instead of returning.
                Mode.InFLow -> R.string.create_trip
                else -> R.string.save
            }
        )
    }

    override fun onBackPressed() {
        // In the in-flow mode, back still returns RESULT_OK with the currently typed name copied
        // into the expense; other modes fall back to the default back behaviour.
        if (mode == Mode.InFLow) {
            val intent = Intent().apply {
                putExtra(EXTRA_EXPENSE, presenter.getExpense())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.btnSave.apply {
            // Clicks are handled only while resumed; onPause clears the subscription, and the next
            // onResume adds a fresh one.
            viewsCompositeDisposable.add(this.debouncedClicks().subscribe {
                presenter.next()
            })
        }
    }

    override fun onPause() {
        super.onPause()
        viewsCompositeDisposable.clear()
    }

    override fun showTrip(expense: Expense) {
        val intent = Intent(this, MainActivity::class.java).apply {
            val expenseOperation = ExpenseOperation.CreateDraft(expense)
            putExtra(EXTRA_OPERATION, expenseOperation)
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is brought
            // forward, activities above it are finished, and it receives this intent as a new
            // intent.
            addFlags(FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    override fun showName(name: String) {
        binding.etContainerName.setText(name)
        // Puts the cursor after the text; onCreate overrides this with a full selection on first
        // show.
        binding.etContainerName.setSelection(name.length)
    }

    override fun enableActionButton(enabled: Boolean) {
        binding.btnSave.isEnabled = enabled
    }

    override fun backToContainer(expense: Expense) {
        val intent = Intent().apply {
            putExtra(EXTRA_EXPENSE, expense)
        }
        // The caller receives only the expense, whose purpose already holds the new name.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
