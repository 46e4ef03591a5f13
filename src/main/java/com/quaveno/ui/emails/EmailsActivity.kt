/*
 * Runs a screen for managing a list of email addresses. The screen has a text field, whose
 * contents go to an injected presenter on every edit, and a swipe-to-refresh list shown through
 * EmailsAdapter. User actions flow into the presenter, and the presenter answers through the View
 * methods below, which only touch views, the adapter, snackbars or a dialog. In onCreate,
 * setUpViews runs before presenter.start, so any view callback made during start finds
 * emailsAdapter already set.
 */
package com.quaveno.ui.emails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaveno.R
import com.quaveno.data.models.EmailAddress
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityEmailsBinding
import com.quaveno.ui.views.DividerItemDecoration
import com.quaveno.utils.KeyboardUtils
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.setUpColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EmailsActivity : Hilt_EmailsActivity(), EmailsContract.View {


    private lateinit var binding: ActivityEmailsBinding

    @Inject
    lateinit var presenter: EmailsContract.Presenter

    private lateinit var emailsAdapter: EmailsAdapter

    /**
     * True only while the lifecycle is STARTED or RESUMED, that is between onStart and onStop, and
     * false otherwise.
     */
    override fun isActive(): Boolean {
        return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpViews()
        presenter.start()
        // Sends the field's starting text once, because the TextWatcher only fires on later edits;
        // this lets the presenter set the add icon state before the user types.
        presenter.onEmailTextChanged(binding.emailTextInputLayout.editText!!.text.toString())
    }

    private fun setUpViews() {
        // afterTextChanged reads the whole field rather than the Editable argument; the other two
        // callbacks do nothing.
        binding.emailTextInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                presenter.onEmailTextChanged(binding.emailTextInputLayout.editText!!.text.toString())
            }

        })
        // Both NEXT and DONE keyboard actions try to add the email. Returning true consumes the
        // action, so the keyboard does not run its default handling; any other action returns
        // false and keeps it.
        binding.emailTextInputLayout.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                addEmailActionTriggered()
                return@setOnEditorActionListener true
            }
            false
        }
        // The end icon works as an add button; its activated look is driven separately by
        // showAddEmail.
        binding.emailTextInputLayout.setEndIconOnClickListener {
            addEmailActionTriggered()
        }

        setupRecyclerView()
        binding.swipeRefreshLayout.setUpColors()
        // Pull-to-refresh reloads the list; the spinner keeps going until the presenter calls
        // showLoadingIndicator(false).
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.loadEmails()
        }
    }

    private fun setupRecyclerView() {
        // Nested scrolling is off, so the list does not hand its scroll deltas to a scrolling
        // parent.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.Orientation.VERTICAL, false)
        )
        // The adapter reports only a row position; this lookup turns it into the EmailAddress at
        // that index before handing it to the presenter.
        emailsAdapter = EmailsAdapter(mutableListOf()) { position ->
            presenter.deleteEmail(emailsAdapter.getItem(position))
        }
        binding.recyclerView.adapter = emailsAdapter
    }

    private fun addEmailActionTriggered() {
        // addEmail returns whether the text was accepted. Only then is the field cleared, the
        // keyboard hidden and focus moved to focusableView. Clearing the text also fires the
        // TextWatcher, so the presenter then sees an empty string.
        val emailAdded = presenter.addEmail(binding.emailTextInputLayout.editText!!.text.toString())
        if (emailAdded) {
            binding.emailTextInputLayout.editText!!.setText("")
            KeyboardUtils.hideSoftKeyboard(this, binding.emailTextInputLayout.editText!!)
            binding.focusableView.requestFocus()
        }
    }

    override fun showAddEmail(active: Boolean) {
        binding.emailTextInputLayout.setEndIconActivated(active)
        // Refreshing the drawable state makes the icon show the new activated state at once.
        binding.emailTextInputLayout.refreshEndIconDrawableState()
    }

    override fun showLoadingIndicator(active: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = active
    }

    override fun showEmailAddresses(emailAddresses: List<EmailAddress>) {
        emailsAdapter.updateItems(emailAddresses)
    }

    /**
     * Passes on the adapter's result, which is false and inserts nothing when a row with exactly
     * the same email string is already listed.
     */
    override fun addEmailAddress(emailAddress: EmailAddress) = emailsAdapter.addItem(emailAddress)

    override fun removeEmailAddress(emailAddress: EmailAddress) {
        emailsAdapter.deleteItem(emailAddress)
    }

    /**
     * Finds the row by EmailAddress equality, not by email string, and does nothing if no row
     * matches.
     */
    override fun notifyItemChanged(emailAddress: EmailAddress) {
        emailsAdapter.notifyItemChanged(emailAddress)
    }

    /**
     * Swaps in the submitted object for the first row whose email matches, ignoring case.
     */
    override fun showEmailAddressSubmitted(emailAddress: EmailAddress) {
        emailsAdapter.notifyItemAfterSubmitted(emailAddress)
    }

    override fun showAddEmailSuccess() {
        SnackBarUtils.makeInfo(binding.coordinatorLayout, R.string.email_added_successfully_message, Snackbar.LENGTH_LONG)
            .show()
    }

    /**
     * Only Yes reaches the presenter; No simply closes the dialog.
     */
    override fun showDeleteEmailConfirmation(emailAddress: EmailAddress) {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.delete_email_confirmation_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                presenter.deleteEmailConfirmed(emailAddress)
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun showDuplicateEmailError() {
        SnackBarUtils.makeError(binding.coordinatorLayout, R.string.duplicate_email_error, Snackbar.LENGTH_LONG).show()
    }

    override fun showEmailAddressDeleted(emailAddress: EmailAddress) {
        SnackBarUtils.makeInfo(binding.coordinatorLayout, R.string.email_deleted, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * The mode is stored by its enum name, so a reader must turn it back with Mode.valueOf;
         * neither extra is read in this class.
         */
        fun newIntent(context: Context, mode: Mode, expense: Expense): Intent {
            val intent = Intent(context, EmailsActivity::class.java)
            intent.putExtra("extra_expense", expense)
            intent.putExtra("extra_mode", mode.name)
            return intent
        }
    }

}
