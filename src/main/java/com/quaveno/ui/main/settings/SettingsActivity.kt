/*
 * Runs the settings screen: it inflates the layout, sends row taps either to other screens or to
 * the presenter, and copies the presenter's LiveData values into row visibility and text. The
 * presenter also drives the screen through the SettingsContract.View callbacks below, which show
 * account-switching dialogs, address labels and snackbars, and which navigate to the main or
 * onboarding screen. The presenter is started in onResume and unsubscribed in onPause, so its work
 * is paired with the activity being in the foreground. The mileage-address section depends on both
 * the expenses flag and the account mode, and is recomputed from whichever of the two changes
 * last.
 */
package com.quaveno.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.quaveno.R
import com.quaveno.data.models.NavigationOperation
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.login.AccountSwitchInfo
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.ActivitySettingsBinding
import com.quaveno.ui.ConnectionHandler
import com.quaveno.ui.accountswitcher.AccountSwitcherDialog
import com.quaveno.ui.accountswitcher.AccountSwitcherLoadingDialog
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherDialog
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherLoadingDialog
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity
import com.quaveno.ui.changepassword.ChangePasswordActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberActivity
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberUseCase
import com.quaveno.ui.creditcards.phonenumbersettings.PhoneNumberSettingsActivity
import com.quaveno.ui.emails.EmailsActivity
import com.quaveno.ui.legal.LegalDocumentsActivity
import com.quaveno.ui.main.AccountMode
import com.quaveno.ui.main.Assistant
import com.quaveno.ui.main.MainAccount
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.notifications.NotificationSettingsActivity
import com.quaveno.ui.onboarding.OnboardingActivity
import com.quaveno.ui.personaldetails.PersonalDetailsActivity
import com.quaveno.utils.AddressResultContract
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.LanguageUtils
import com.quaveno.utils.SnackBarUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import javax.inject.Inject

@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity(), SettingsContract.View {

    /**
     * Read in onNewIntent as booleans defaulting to false; if both are set, only the phone-number
     * snackbar is shown.
     */
    companion object {
        const val EXTRA_PHONE_NUMBER_CHANGED_SUCCESSFULLY =
            "extra_phone_number_changed_successfully"
        const val EXTRA_LANGUAGE_CHANGED_SUCCESSFULLY =
            "extra_language_changed_successfully"
    }

    /**
     * Assigned in onCreate; any view callback that reaches it before then would throw because the
     * property is lateinit.
     */
    private lateinit var binding: ActivitySettingsBinding

    /**
     * The base is a plain AppCompatActivity, so network errors are shown here the way
     * BaseNetworkActivity shows them.
     */
    private val connectionHandler by lazy { ConnectionHandler(findViewById(android.R.id.content)) }

    /**
     * The first error call creates the handler lazily, bound to the window's content view.
     */
    override fun showNoConnectionError() = connectionHandler.showNoConnectionError()

    override fun showError(error: NetworkCallError) = connectionHandler.showError(error)

    /**
     * Receives both the lifecycle calls (start/unSubscribe) and every user action that needs data
     * or a decision.
     */
    @Inject
    lateinit var presenter: SettingsContract.Presenter

    /**
     * Builds the intents for the home and work address selectors.
     */
    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val startChangePasswordForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleChangePasswordResult(result)
        }

    private val startSelectHomeAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            if (result is AddressResultContract.PlaceResult.Result) {
                // Only a Result with a non-null place reaches the presenter; a cancelled or empty
                // selection is ignored.
                result.place?.let { presenter.onSelectHomeAddress(it) }
            }
        }

    private val startSelectWorkAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            if (result is AddressResultContract.PlaceResult.Result) {
                // This is a separate launcher from the home one, so each result is routed to the
                // matching presenter method.
                result.place?.let { presenter.onSelectWorkAddress(it) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpViews()

        // Only true attaches the click handler; a later false does not remove a listener that was
        // already set.
        presenter.hasMultipleCompanies.observe(this) { hasMultipleCompanies ->
            if (hasMultipleCompanies) {
                setCompanyOnClickListener()
            }
        }

        presenter.accountMode.observe(this) { showAccount(it) }

        // Visibility follows the flag in both cases, but the click handler is only ever added,
        // never cleared.
        presenter.hasDelegatedAccounts.observe(this) { hasDelegatedAccounts ->
            showAccountsSection(hasDelegatedAccounts)
            if (hasDelegatedAccounts) {
                setAccountOnClickListener()
            }
        }

        presenter.showPasswordRow.observe(this) { show ->
            binding.viewPassword.visibility = if (show) View.VISIBLE else View.GONE
        }

        presenter.showPhoneNumberRow.observe(this) { show ->
            binding.viewPhoneNumber.visibility = if (show) View.VISIBLE else View.GONE
        }

        presenter.isExpensesVisible.observe(this) { isExpensesVisible ->
            binding.viewCalendarConnection.visibility = if (isExpensesVisible) View.VISIBLE else View.GONE
            // Assistant mode also hides the section, which matches enableAssistantMode; for
            // example, Assistant with expenses visible gives GONE whichever observer runs last.
            binding.viewSectionMileageAddresses.visibility = if (isExpensesVisible && presenter.accountMode.value !is Assistant) View.VISIBLE else View.GONE
        }

        presenter.isNotificationsVisible.observe(this) { isVisible ->
            binding.tvNotifications.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // A null number shows the "add new phone number" prompt instead.
        presenter.phoneNumber.observe(this) { showPhoneNumber(it) }

        presenter.showLegalSection.observe(this) { show ->
            binding.viewLegalSection.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reached when an existing instance is brought back with a new intent; the extras select at
     * most one success snackbar.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val phoneNumberChangedSuccessfully =
            intent.getBooleanExtra(EXTRA_PHONE_NUMBER_CHANGED_SUCCESSFULLY, false)

        val languageChangedSuccessfully =
            intent.getBooleanExtra(EXTRA_LANGUAGE_CHANGED_SUCCESSFULLY, false)

        if (phoneNumberChangedSuccessfully) {
            showPhoneNumberChangedSuccessfully()
        } else if (languageChangedSuccessfully) {
            showLanguageChangedSuccessfully()
        }
    }

    /**
     * Each resume restarts the presenter, so data is refreshed whenever the screen comes back into
     * view.
     */
    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with start() in onResume so that presenter work stops while the screen is paused.
        presenter.unSubscribe()
    }

    private fun setUpViews() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvPersonalDetails.setOnClickListener {
            val intent = Intent(this, PersonalDetailsActivity::class.java)
            startActivity(intent)
        }

        // Uses the launcher rather than startActivity so that a successful change can be confirmed
        // in handleChangePasswordResult.
        binding.llPasswordRow.setOnClickListener {
            val intent = Intent(this, ChangePasswordActivity::class.java)
            startChangePasswordForResult.launch(intent)
        }

        // The presenter decides which screen to open and calls back openPhoneNumber with the
        // verification state.
        binding.llPhoneNumberRow.setOnClickListener { presenter.openPhoneNumber() }

        binding.tvNotifications.setOnClickListener {
            val intent = Intent(this, NotificationSettingsActivity::class.java)
            startActivity(intent)
        }

        binding.tvLanguage.setOnClickListener {
            // Shown with a null tag, so it cannot later be found by tag.
            LanguagesDialog().show(supportFragmentManager, null)
        }

        binding.tvCalendarConnection.setOnClickListener {
            val intent = CalendarConnectionActivity.newIntent(this, false)
            startActivity(intent)
        }

        binding.tvSecondaryEmailAddresses.setOnClickListener {
            val intent = Intent(this, EmailsActivity::class.java)
            startActivity(intent)
        }

        // The presenter calls back showHomeAddressSelector, passing the currently stored address.
        binding.llHomeAddress.setOnClickListener { presenter.openHomeAddressSelector() }

        binding.llWorkAddress.setOnClickListener { presenter.openWorkAddressSelector() }

        binding.tvAbout.setOnClickListener {
            val title = getString(R.string.about_circula)
            // The about link is formatted with the default language.
            val url = getString(R.string.about_link, LanguageUtils.getDefaultLanguage())
            BrowserUtils.openUrlInWebView(
                activity = this,
                title = title,
                url = url,
                authorizationRequired = false,
                showToolbar = true
            )
        }

        // The presenter answers with either showIntercom or showContactSupport.
        binding.tvHelpSupport.setOnClickListener {
            presenter.onHelpSupportClick()
        }

        binding.tvHelpCenter.setOnClickListener {
            val title = getString(R.string.help_center)
            val url = getString(R.string.help_center_link)
            BrowserUtils.openUrlInWebView(
                activity = this,
                title = title,
                url = url
            )
        }

        binding.tvDataSecurity.setOnClickListener {
            val title = getString(R.string.data_security)
            val url = getString(R.string.data_security_link)
            BrowserUtils.openUrlInWebView(
                activity = this,
                title = title,
                url = url,
                showToolbar = true
            )
        }

        binding.tvLegal.setOnClickListener {
            val intent = Intent(this, LegalDocumentsActivity::class.java)
            startActivity(intent)
        }

        binding.tvLogout.setOnClickListener { presenter.logout() }

        // Reads this app's own package info to show the installed version name.
        val versionName = packageManager.getPackageInfo(packageName, 0).versionName
        binding.tvVersion.text = getString(R.string.version_name, versionName)
    }

    /**
     * Any result other than RESULT_OK, such as back or cancel, produces no feedback.
     */
    private fun handleChangePasswordResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            SnackBarUtils.makeSuccess(binding.root, R.string.password_changed_success, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id so the now-clickable row gets
     * the standard touch feedback.
     */
    private fun setCompanyOnClickListener() {
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        with(binding.companySection) {
            setBackgroundResource(outValue.resourceId)
            setOnClickListener { presenter.openAccountSwitcher() }
        }

        // Adds a down arrow at the end of the company name to show that it opens a chooser.
        binding.companyName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_down, 0
        )
    }

    /**
     * Account modes other than MainAccount and Assistant leave the row and the assistant-mode
     * visibility unchanged.
     */
    private fun showAccount(accountMode: AccountMode) {
        if (accountMode is MainAccount) {
            enableAssistantMode(false)

            binding.accountName.text = accountMode.accountName
            binding.accountType.text = getString(R.string.settings_accounts_subtitle_primary_account)
        } else if (accountMode is Assistant) {
            enableAssistantMode(true)

            // In assistant mode the row acts as a way back, so it shows the switch-back label
            // instead of an account name.
            binding.accountName.text = getString(R.string.settings_accounts_switch_back)
            binding.accountType.text = getString(R.string.settings_accounts_subtitle_assistant_account)
        }
    }

    /**
     * Same background resolution as the company row, and the arrow icon is shown as well.
     */
    private fun setAccountOnClickListener() {
        val outValue = TypedValue()
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)

        with(binding.account) {
            setBackgroundResource(outValue.resourceId)
            setOnClickListener { presenter.openDelegatedAccountSwitcher() }
        }

        binding.accountArrowIcon.visibility = View.VISIBLE
    }

    /**
     * Shown without a tag, unlike the loading dialogs, which are looked up by tag later.
     */
    override fun showDelegatedAccountSwitcher() {
        DelegatedAccountSwitcherDialog().show(supportFragmentManager, null)
    }

    override fun showAccountSwitcher() {
        AccountSwitcherDialog().show(supportFragmentManager, null)
    }

    /**
     * Forwarded unchanged to the presenter; the same applies to the two View methods that follow.
     */
    override fun switchToDelegatedAccount(account: Account) {
        presenter.switchToDelegatedAccount(account)
    }

    override fun logoutFromDelegatedAccount() {
        presenter.logoutFromDelegatedAccount()
    }

    override fun switchToAccount(accountSwitchInfo: AccountSwitchInfo) {
        presenter.switchToAccount(accountSwitchInfo)
    }

    override fun showAccountsSection(show: Boolean) {
        binding.accountsSection.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showIntercom() {
        Intercom.client().present(IntercomSpace.Home)
    }

    override fun showContactSupport() {
        BrowserUtils.openUrlInWebView(
            this,
            getString(R.string.help_support),
            getString(R.string.contact_link),
            showToolbar = true
        )
    }

    /**
     * The same tag is used both to show and to find the dialog, so hiding does nothing when none
     * was shown.
     */
    override fun showDelegatedAccountSwitchingLoadingIndicator(
        show: Boolean,
        isMainAccount: Boolean
    ) {
        val tag = "delegated_account_switcher_loading_dialog"
        if (show) {
            DelegatedAccountSwitcherLoadingDialog.newInstance(isMainAccount).show(
                supportFragmentManager,
                tag
            )
        } else {
            val dialog = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
            // The isAdded check skips dialogs that are no longer attached to the fragment manager.
            dialog?.let { if (it.isAdded) it.dismiss() }
        }
    }

    /**
     * Works the same way as the delegated variant, with its own tag so the two dialogs do not
     * interfere.
     */
    override fun showAccountSwitchingLoadingIndicator(show: Boolean) {
        val tag = "account_switcher_loading_dialog"
        if (show) {
            AccountSwitcherLoadingDialog().show(supportFragmentManager, tag)
        } else {
            val dialog = supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
            dialog?.let { if (it.isAdded) it.dismiss() }
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities above
     * it, including this one; the "extra_operation" key is passed as a literal string.
     */
    override fun showMain() {
        with(Intent(this, MainActivity::class.java)) {
            putExtra("extra_operation", NavigationOperation.ShowFirstVisibleTab)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            startActivity(this)
        }
    }

    /**
     * Same navigation as showMain, but the operation carries the organization name for a success
     * message.
     */
    override fun showAccountSwitchSuccessful(organizationName: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            val operation = NavigationOperation.ShowAccountSwitchSuccessful(organizationName)
            putExtra("extra_operation", operation)
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        startActivity(intent)
    }

    /**
     * Assistant mode hides secondary emails, logout and mileage addresses; leaving it shows them
     * again, the addresses only while expenses are visible.
     */
    private fun enableAssistantMode(enable: Boolean) {
        binding.viewSecondaryEmailAddresses.visibility = if (enable) View.GONE else View.VISIBLE
        binding.viewLogout.visibility = if (enable) View.GONE else View.VISIBLE
        // A null expenses value counts as not visible; for example, leaving assistant mode before
        // expenses is known keeps the section GONE.
        binding.viewSectionMileageAddresses.visibility = if (enable || presenter.isExpensesVisible.value != true) View.GONE else View.VISIBLE
    }

    /**
     * NEW_TASK with CLEAR_TASK replaces the whole task with onboarding; finish() also ends this
     * activity directly.
     */
    override fun showLogin() {
        with(Intent(this, OnboardingActivity::class.java)) {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }

        finish()
    }

    /**
     * The company section becomes visible only once a name has been supplied.
     */
    override fun setCompanyName(companyName: String) {
        binding.companyName.text = companyName
        binding.companySection.visibility = View.VISIBLE
    }

    /**
     * Both the Cancel button and dismissing the dialog with back or an outside tap report
     * onLogoutCancelled; only Logout clears data, with unsavedDrafts set to true.
     */
    override fun showLogoutConfirmationDialog() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.logout_confirmation_dialog_message)
            .setCancelable(true)
            .setPositiveButton(R.string.logout) { _, _ ->
                presenter.clearDataAndShowLogin(unsavedDrafts = true)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                presenter.onLogoutCancelled()
            }
            .setOnCancelListener {
                presenter.onLogoutCancelled()
            }
            .show()
    }

    /**
     * A null place shows the "add address" label instead of a name.
     */
    override fun showHomeAddress(homeAddress: Place?) {
        if (homeAddress == null) {
            binding.tvHomeAddress.text = getString(R.string.add_address)
        } else {
            binding.tvHomeAddress.text = homeAddress.name
        }
    }

    override fun showWorkAddress(workAddress: Place?) {
        if (workAddress == null) {
            binding.tvWorkAddress.text = getString(R.string.add_address)
        } else {
            binding.tvWorkAddress.text = workAddress.name
        }
    }

    /**
     * The current address goes to the intent resolver, and the result comes back through the home
     * launcher.
     */
    override fun showHomeAddressSelector(homeAddress: Place?) {
        val intent = intentResolver.getAddHomeAddressIntent(this, homeAddress)
        startSelectHomeAddressForResult.launch(intent)
    }

    override fun showWorkAddressSelector(workAddress: Place?) {
        val intent = intentResolver.getAddWorkAddressIntent(this, workAddress)
        startSelectWorkAddressForResult.launch(intent)
    }

    override fun showWorkAddressSavedSuccessfully() {
        SnackBarUtils.makeSuccess(binding.root, R.string.work_address_saved_successfully, Snackbar.LENGTH_LONG).show()
    }

    override fun showHomeAddressSavedSuccessfully() {
        SnackBarUtils.makeSuccess(binding.root, R.string.home_address_saved_successfully, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A verified number opens the settings screen; otherwise the entry screen opens with the
     * MissingPhoneNumber use case.
     */
    override fun openPhoneNumber(isPhoneNumberVerified: Boolean) {
        startActivity(
            if (isPhoneNumberVerified) {
                Intent(this, PhoneNumberSettingsActivity::class.java)
            } else {
                PhoneNumberActivity.newIntent(this, PhoneNumberUseCase.MissingPhoneNumber)
            }
        )
    }

    private fun showPhoneNumber(phoneNumber: String?) {
        if (phoneNumber == null) {
            binding.tvPhoneNumber.text = getString(R.string.settings_add_new_phone_number)
        } else {
            binding.tvPhoneNumber.text = phoneNumber
        }
    }

    /**
     * Uses a short duration, while the other success snackbars on this screen use the long one.
     */
    private fun showPhoneNumberChangedSuccessfully() {
        SnackBarUtils.makeSuccess(
            binding.root,
            R.string.settings_phone_number_changed_success,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showLanguageChangedSuccessfully() {
        SnackBarUtils.makeSuccess(
            binding.root,
            R.string.settings_language_changed_successfully,
            Snackbar.LENGTH_LONG
        ).show()
    }
}
