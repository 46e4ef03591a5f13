/*
 * Runs a two-step login screen whose state is decided by the injected presenter: the email step
 * comes first, then the presenter picks a password form, an SSO web login, or an
 * unsupported-scheme dialog. Each edit to either field sends both texts to
 * presenter.usernameAndPasswordChange, and the presenter answers through the View callbacks, such
 * as setLoginButtonEnabled. The reset-password and SSO screens report back through activity-result
 * launchers, and the SSO token is passed on to presenter.ssoLogin. onPause calls
 * presenter.unSubscribe, and a successful login replaces the whole task with MainActivity.
 */
package com.quaveno.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import com.quaveno.R
import com.quaveno.databinding.ActivityLoginBinding
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.login.ssoweb.LoginSsoWebViewActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.resetpassword.ResetPasswordActivity
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.KeyboardUtils
import com.quaveno.utils.ProgressDialogFragment
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.extensions.openKeyboard
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), LoginContract.View {

    companion object {
        private const val EXTRA_EMAIL = "extra_email"

        /**
         * Passes the email on so onCreate can prefill the email field with it.
         */
        fun newIntent(context: Context, email: String): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(EXTRA_EMAIL, email)
            return intent
        }
    }

    @Inject lateinit var presenter: LoginContract.Presenter
    @Inject lateinit var intentResolver: IntentResolver

    private lateinit var binding: ActivityLoginBinding

    /**
     * True in STARTED or RESUMED, so it turns false once the activity is stopped.
     */
    override val isActive: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    override val mustBeAuthenticated = false


    /**
     * Both launchers are registered as field initializers because androidx requires registration
     * before the activity reaches STARTED; registering later throws.
     */
    private val startResetPasswordForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only RESULT_OK shows the confirmation; a cancelled reset shows nothing.
        if (it.resultCode == Activity.RESULT_OK) {
            SnackBarUtils.makeInfo(binding.coordinatorLayout, R.string.reset_link_sent, Snackbar.LENGTH_LONG).show()
        }
    }

    private val startSsoLoginForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // If the SSO screen returns OK without the token extra, the callback returns early and
            // the presenter is never called.
            val ssoToken = it.data?.getStringExtra("extra_sso_token") ?: return@registerForActivityResult
            presenter.ssoLogin(ssoToken)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The !! on editText throws if the layout has no EditText inside the input layout; the
        // same holds wherever editText!! is used below.
        intent.getStringExtra(EXTRA_EMAIL)?.let { binding.emailTextInputLayout.editText!!.setText(it) }
        setUpViews()
    }


    private fun setUpViews() {
        binding.logInButton.setOnClickListener {
            onLoginClicked()
        }
        binding.editEmailButton.setOnClickListener {
            presenter.backToEmail()
        }
        binding.tvForgotPassword.setOnClickListener {
            onForgetPasswordClicked()
        }

        // Both watchers call the same handler, so every edit to either field sends the full email
        // and password pair to the presenter.
        binding.emailTextInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                usernameOrPasswordChangeEvent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.passwordTextInputLayout.editText!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                usernameOrPasswordChangeEvent()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Runs once before any typing so the button state already matches an email prefilled from
        // the intent.
        usernameOrPasswordChangeEvent()

        binding.emailTextInputLayout.editText!!.openKeyboard()
    }

    override fun onBackPressed() {
        // In the password step Back returns to the email step instead of closing the screen.
        if (presenter.viewMode == LoginContract.Presenter.ViewMode.PASSWORD) {
            presenter.backToEmail()
        } else {
            super.onBackPressed()
        }
    }

    override fun onPause() {
        super.onPause()

        presenter.unSubscribe()
    }

    /**
     * Reads both fields fresh each time, so the presenter always gets the current pair rather than
     * only the field that changed.
     */
    private fun usernameOrPasswordChangeEvent() {
        presenter.usernameAndPasswordChange(
            binding.emailTextInputLayout.editText!!.text.toString(),
            binding.passwordTextInputLayout.editText!!.text.toString()
        )
    }

    /**
     * Lets the presenter rerun the same check that typing triggers, for example after the loading
     * indicator has re-enabled the button.
     */
    override fun checkInputs() {
        usernameOrPasswordChangeEvent()
    }

    override fun showForgetPassword(email: String) {
        val intent = ResetPasswordActivity.newIntent(this, email)
        // The result comes back in startResetPasswordForResult.
        startResetPasswordForResult.launch(intent)
    }

    override fun showWrongEmailOrPassError() {
        SnackBarUtils.makeError(
            binding.coordinatorLayout,
            R.string.login_password_errors_wrong_email_or_password,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.reset) {
                // The Snackbar action takes the same path as the forgot-password link, using the
                // email as typed.
                onForgetPasswordClicked()
            }
            .show()
    }

    override fun showLoggedInSuccessfully() {
        val intent = Intent(this, MainActivity::class.java)
        // NEW_TASK with CLEAR_TOP and then finishAffinity removes this screen and the activities
        // below it in its affinity, so Back from MainActivity cannot return to login.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finishAffinity()
    }

    override fun setLoginButtonEnabled(active: Boolean) {
        binding.logInButton.isEnabled = active
    }

    override fun showLoginLoadingIndicator(show: Boolean) {
        if (show) {
            ProgressDialogFragment.newInstance().show(supportFragmentManager)
        } else {
            // Hiding only finds a dialog added under the tag "progress_dialog"; if none is found,
            // or it is no longer added, nothing happens.
            val fragment = supportFragmentManager.findFragmentByTag("progress_dialog")
            if (fragment is ProgressDialogFragment && fragment.isAdded) {
                fragment.dismiss()
            }
        }
    }

    /**
     * Mirror of showPasswordLoginScheme: it unlocks the email field, hides the edit-email button
     * and the password area, and moves the keyboard back to the email field.
     */
    override fun showEmailStep() {
        binding.logInButton.setText(R.string.login_email_continue)
        binding.emailTopSeparator.separatorLine.visibility = View.VISIBLE
        binding.emailTextInputLayout.isEnabled = true
        binding.editEmailButton.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the password area's space, so the layout does not shift
        // between steps.
        binding.passwordView.visibility = View.INVISIBLE

        binding.emailTextInputLayout.editText!!.openKeyboard()
    }

    override fun showLoginSchemeLoadingIndicator(show: Boolean) {
        binding.loginSchemeProgressBar.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Locks the button and email field while the scheme loads. Hiding the indicator re-enables
        // the button whatever the input is, and checkInputs can recompute it.
        binding.logInButton.isEnabled = !show
        binding.emailTextInputLayout.isEnabled = !show
    }

    override fun showPasswordLoginScheme() {
        binding.logInButton.setText(R.string.login)
        binding.emailTopSeparator.separatorLine.visibility = View.INVISIBLE
        // The email is frozen in the password step; editEmailButton leads back through
        // presenter.backToEmail.
        binding.emailTextInputLayout.isEnabled = false
        binding.editEmailButton.visibility = View.VISIBLE
        binding.passwordView.visibility = View.VISIBLE

        binding.passwordTextInputLayout.editText!!.openKeyboard()
    }

    override fun showSsoWebLoginScheme(ssoUrl: String) {
        val intent = LoginSsoWebViewActivity.newIntent(this, ssoUrl)
        // The token returned by the SSO screen is handled in startSsoLoginForResult.
        startSsoLoginForResult.launch(intent)
    }

    /**
     * This version of the app can not display this login scheme. It asks the user to update the app.
     */
    override fun showUnsupportedLoginScheme() {
        // The positive button starts the intent built by intentResolver.getAppPlayStoreIntent; the
        // dialog's content comes from InfoModelFactory.
        InfoDialog.Builder()
            .gravity(Gravity.CENTER)
            .model(InfoModelFactory.makeUunsupportedLoginSchemeInfoPopup(this))
            .onPositiveButtonClickedListener { startActivity(intentResolver.getAppPlayStoreIntent(this)) }
            .show(supportFragmentManager, null)
    }

    private fun onForgetPasswordClicked() {
        presenter.openForgetPassword(binding.emailTextInputLayout.editText!!.text.toString())
    }

    private fun onLoginClicked() {
        // Hiding the keyboard and moving focus to focusableView leaves neither text field focused
        // before the login request starts.
        KeyboardUtils.hideSoftKeyboard(this, binding.logInButton)
        binding.emailTextInputLayout.clearFocus()
        binding.passwordTextInputLayout.clearFocus()
        binding.focusableView.requestFocus()
        presenter.login(
            binding.emailTextInputLayout.editText!!.text.toString(),
            binding.passwordTextInputLayout.editText!!.text.toString()
        )
    }
}
