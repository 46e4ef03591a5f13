/*
 * Screen where a user requests a password reset link for an email address, acting as the View for
 * the injected presenter. Text changes in the email field go to onEmailChanged so the presenter
 * can enable or disable the send button, and a click passes the field's current text to
 * sendResetLink. The presenter answers through the View methods here: toggling the progress
 * dialog, showing a no-connection snackbar, or finishing with RESULT_OK.
 */
package com.quaveno.ui.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import com.quaveno.R
import com.quaveno.databinding.ActivityResetPasswordBinding
import com.quaveno.utils.KeyboardUtils
import com.quaveno.utils.ProgressDialogFragment
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.openKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry point for resetting a user's password.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity(),
        ResetPasswordContract.View {

    @Inject lateinit var presenter: ResetPasswordContract.Presenter

    private lateinit var binding: ActivityResetPasswordBinding

    override val mustBeAuthenticated: Boolean = false

    /**
     * Presenter callbacks check this and drop any result that arrives after the screen has fallen
     * below STARTED, so a stopped screen is never updated.
     */
    override fun isActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        setUpViews()
        presenter.start()
    }

    private fun setUpViews() {
        binding.apply {
            sendResetLinkButton.setOnClickListener {
                KeyboardUtils.hideSoftKeyboard(this@ResetPasswordActivity, sendResetLinkButton)
                // Focus moves from the email field to focusableView, so the field no longer holds
                // focus while the request runs.
                emailTextInputLayout.editText!!.clearFocus()
                focusableView.requestFocus()
                presenter.sendResetLink(emailTextInputLayout.editText!!.text.toString())
            }

            // The watcher is registered before the intent's email is appended below, so the
            // prefilled text also passes through onEmailChanged and sets the initial button state.
            emailTextInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) { }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun afterTextChanged(s: Editable) {
                    presenter.onEmailChanged(emailTextInputLayout.editText!!.text.toString())
                }
            })
            val email = intent.getStringExtra(EXTRA_EMAIL)
            emailTextInputLayout.editText!!.append(email)
            emailTextInputLayout.editText!!.openKeyboard()
        }
    }

    /**
     * Reports success to the launching activity and closes the screen.
     */
    override fun showResetSentSuccessfully() {
        setResult(RESULT_OK)
        finish()
    }

    override fun setResetButtonEnabled(active: Boolean) {
        binding.sendResetLinkButton.isEnabled = active
    }

    override fun showNoConnectionError() {
        SnackBarUtils.makeError(
                binding.coordinatorLayout, R.string.reset_password_no_connection, 0).show()
    }

    override fun showLoadingIndicator(show: Boolean) {
        if (show) {
            ProgressDialogFragment.newInstance().show(supportFragmentManager)
        } else {
            // The dialog is found again by the tag progress_dialog; if no attached
            // ProgressDialogFragment is found under that tag, nothing is dismissed.
            val progressFragment =
                    supportFragmentManager.findFragmentByTag("progress_dialog")
            if (progressFragment is ProgressDialogFragment && progressFragment.isAdded) {
                progressFragment.dismiss()
            }
        }
    }

    companion object {
        const val EXTRA_EMAIL = "extra_email"

        /**
         * Creates the intent for the [ResetPasswordActivity]
         * @param context the context to create the intent from
         * @param email the email address of the account to reset the password of
         */
        fun newIntent(context: Context, email: String) =
                Intent(context, ResetPasswordActivity::class.java).apply {
                    putExtra(EXTRA_EMAIL, email)
                }
    }
}
