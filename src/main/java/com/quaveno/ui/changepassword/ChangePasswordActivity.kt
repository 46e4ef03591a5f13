/*
 * Hosts the change-password form as the view half of a presenter contract. The activity reads the
 * two password fields and forwards each edit and the save tap to the injected presenter. The
 * presenter answers through the View methods to enable saving, show or hide a progress dialog,
 * tick the password rules, set field errors and finish. It is started only after the binding and
 * listeners are in place.
 */
package com.quaveno.ui.changepassword

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Lifecycle
import com.quaveno.R
import com.quaveno.databinding.ActivityChangePasswordBinding
import com.quaveno.utils.KeyboardUtils
import com.quaveno.utils.ProgressDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Changes the signed-in user's password. Finishes with RESULT_OK once the server accepted the new
 * one, so the caller can confirm it.
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), ChangePasswordContract.View {

    /**
     * Set by Hilt during super.onCreate, so it is ready when setUpViews and start run.
     */
    @Inject
    lateinit var presenter: ChangePasswordContract.Presenter

    private lateinit var binding: ActivityChangePasswordBinding

    /**
     * True only in STARTED or RESUMED, so presenter callbacks skip view updates once the screen
     * has stopped.
     */
    override fun isActive() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar from the included app bar becomes the support action bar, so the up arrow
        // and title calls below act on it.
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.change_password_page_title)

        setUpViews()
        presenter.start()
    }

    private fun setUpViews() {
        binding.apply {
            // An edit clears that field's error and re-validates both inputs.
            currentPasswordEditText.doAfterTextChanged {
                currentPasswordTextInputLayout.error = null
                onInputsChanged()
            }
            newPasswordEditText.doAfterTextChanged {
                newPasswordTextInputLayout.error = null
                onInputsChanged()
            }
            saveButton.setOnClickListener {
                // Both values are read at tap time, old password first, so the presenter gets
                // exactly what the fields hold at that moment.
                presenter.changePassword(oldPassword(), newPassword())
            }
        }
        // Sets the rule marks and the save button for the empty fields.
        onInputsChanged()
    }

    /**
     * A null Editable becomes an empty string, so the presenter always receives a non-null value.
     */
    private fun oldPassword() = binding.currentPasswordEditText.text?.toString().orEmpty()

    private fun newPassword() = binding.newPasswordEditText.text?.toString().orEmpty()

    private fun onInputsChanged() = presenter.onInputsChanged(oldPassword(), newPassword())

    override fun setSaveButtonEnabled(enabled: Boolean) {
        binding.saveButton.isEnabled = enabled
    }

    /**
     * Each show call adds a new dialog instance; hiding finds it by tag and dismisses it only if
     * it is a ProgressDialogFragment that is still added, so hiding with nothing shown does
     * nothing.
     */
    override fun showLoadingIndicator(show: Boolean) {
        if (show) {
            ProgressDialogFragment.newInstance().show(supportFragmentManager)
        } else {
            val progressFragment =
                supportFragmentManager.findFragmentByTag(ProgressDialogFragment.FRAGMENT_TAG)
            if (progressFragment is ProgressDialogFragment && progressFragment.isAdded) {
                progressFragment.dismiss()
            }
        }
    }

    /**
     * The error stays until the user edits that field, because each field's text watcher clears
     * its own error.
     */
    override fun showInvalidNewPasswordError() {
        binding.newPasswordTextInputLayout.error = getString(R.string.new_password_error)
    }

    override fun showInvalidOldPassword() {
        binding.currentPasswordTextInputLayout.error = getString(R.string.old_password_error)
    }

    override fun hideKeyboard() {
        KeyboardUtils.hideSoftKeyboard(this, binding.saveButton)
    }

    /**
     * Each rule met shows its check mark.
     */
    override fun updateValidationState(state: ChangePasswordPresenter.NewPasswordValidationState) {
        binding.ivMinCharacters.visibility = visibleIf(state.numberOfCharactersValid)
        binding.ivOneLetter.visibility = visibleIf(state.atLeastOneLetterIsValid)
        binding.ivOneNumber.visibility = visibleIf(state.atLeastOneNumberIsValid)
    }

    /**
     * INVISIBLE keeps the mark's space, so the rule rows do not shift as a rule is met or lost.
     */
    private fun visibleIf(valid: Boolean) = if (valid) View.VISIBLE else View.INVISIBLE

    override fun showPasswordChangedSuccessfully() {
        setResult(RESULT_OK)
        finish()
    }
}
