/*
 * Shows the settings screen and acts as the view side of a presenter pair. The presenter drives
 * visibility and content in two ways: through LiveData values observed in onViewCreated, and
 * through the SettingsContract.View callbacks below. Click listeners set up once in setUpViews
 * send user actions either to the presenter or straight to other activities. The presenter is
 * started in onResume and unsubscribed in onPause, so its work runs only while the fragment is in
 * the foreground. Address editing is a round trip: a row click asks the presenter, the presenter
 * calls showHome/WorkAddressSelector, and the matching launcher hands the chosen place back to the
 * presenter.
 */
package com.quaveno.ui.main.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.FragmentSettingsBinding
import com.quaveno.ui.accountswitcher.AccountSwitcher
import com.quaveno.ui.accountswitcher.AccountSwitcherDialog
import com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherDialog
import com.quaveno.ui.calendarconnection.CalendarConnectionActivity
import com.quaveno.ui.changepassword.ChangePasswordActivity
import com.quaveno.ui.emails.EmailsActivity
import com.quaveno.ui.main.AccountMode
import com.quaveno.ui.main.Assistant
import com.quaveno.ui.main.MainAccount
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
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), SettingsContract.View {
    /**
     * Set in onAttach from the host context and used only to leave a delegated account.
     */
    private lateinit var accountSwitcher: AccountSwitcher

    @Inject
    lateinit var presenter: SettingsContract.Presenter

    @Inject
    lateinit var intentResolver: IntentResolver

    /**
     * Backing field for the view binding; it is null outside the view's lifetime so the fragment
     * does not hold views after onDestroyView.
     */
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so listeners and callbacks that
     * touch it must only run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Registered when the fragment is constructed, because launchers must be registered before the
     * fragment is started; the result only decides whether a success snackbar appears.
     */
    private val startChangePasswordForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        handleChangePasswordResult(result)
    }

    /**
     * Only a PlaceResult.Result is forwarded; any other result from the contract is ignored and
     * the presenter is not called.
     */
    private val startSelectHomeAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            if (result is AddressResultContract.PlaceResult.Result) {
                presenter.onSelectHomeAddress(result.place)
            }
        }

    /**
     * Kept separate from the home launcher so the returned place reaches the work-address handler,
     * even though both use the same contract.
     */
    private val startSelectWorkAddressForResult =
        registerForActivityResult(AddressResultContract()) { result ->
            if (result is AddressResultContract.PlaceResult.Result) {
                presenter.onSelectWorkAddress(result.place)
            }
        }

    /**
     * Lets the presenter check whether the fragment is still attached before it calls back into
     * the view.
     */
    override fun isActive() = isAdded

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement AccountSwitcher fails at attach time with a clear
        // message, rather than later when logoutFromDelegatedAccount runs.
        try {
            accountSwitcher = context as AccountSwitcher
        } catch (e: ClassCastException) {
            throw ClassCastException("The activity holding this fragment must implement AccountSwitcher")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        // Each observer is tied to viewLifecycleOwner, so it stops with the view and binding
        // access stays valid. The company and account click handlers are only added when a flag is
        // true; a later false does not remove them.
        presenter.hasMultipleCompanies.observe(viewLifecycleOwner) {
            if (it) setCompanyOnClickListener()
        }
        presenter.accountMode.observe(viewLifecycleOwner) {
            showAccount(it)
        }
        presenter.hasDelegatedAccounts.observe(viewLifecycleOwner) {
            if (it) setAccountOnClickListener()
        }
        presenter.showPasswordSection.observe(viewLifecycleOwner) { show ->
            binding.viewPassword.isVisible = show
        }
        // This flag sets the mileage section, and enableAssistantMode sets it too, so whichever of
        // the two updates last decides its visibility.
        presenter.isExpensesVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.viewCalendarConnection.isVisible = isVisible
            binding.viewSectionMileageAddresses.isVisible = isVisible
        }
        presenter.isBenefitsEnabled.observe(viewLifecycleOwner) { isVisible ->
            binding.tvNotifications.isVisible = isVisible
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a child activity such as the address selector or
        // change password lets the presenter refresh the screen.
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        // Paired with start in onResume, so presenter work stops whenever the fragment leaves the
        // foreground.
        presenter.unSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpViews() {
        binding.tvPersonalDetails.setOnClickListener {
            startActivity(Intent(context, PersonalDetailsActivity::class.java))
        }

        binding.llPasswordRow.setOnClickListener {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            startChangePasswordForResult.launch(intent)
        }

        binding.tvNotifications.setOnClickListener {
            startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }

        binding.tvCalendarConnection.setOnClickListener {
            startActivity(CalendarConnectionActivity.newIntent(requireContext(), false))
        }

        binding.tvSecondaryEmailAddresses.setOnClickListener {
            startActivity(Intent(context, EmailsActivity::class.java))
        }
        // Address rows go through the presenter instead of launching directly, so the presenter
        // can supply the saved place to showHomeAddressSelector.
        binding.llHomeAddress.setOnClickListener {
            presenter.openHomeAddressSelector()
        }
        binding.llWorkAddress.setOnClickListener {
            presenter.openWorkAddressSelector()
        }

        binding.tvAbout.setOnClickListener {
            // A case-insensitive match on "de" picks the first page; every other language gets the
            // English one.
            val url = if (LanguageUtils.getDefaultLanguage().equals("de", true)) {
                "https://www.company.example"
            } else
                "https://www.company.example/en/"
            BrowserUtils.openUrlInWebView(requireContext(), getString(R.string.about_circula), url, true)
        }

        binding.tvHelpSupport.setOnClickListener { presenter.onHelpSupportClick() }

        binding.tvHelpCenter.setOnClickListener {
            // The help center and data security links are format strings filled in with the
            // current default language code.
            BrowserUtils.openUrlInWebView(requireContext(), getString(R.string.help_center), getString(R.string.help_center_link, LanguageUtils.getDefaultLanguage()))
        }

        binding.tvDataSecurity.setOnClickListener {
            BrowserUtils.openUrlInWebView(requireContext(), getString(R.string.data_security), getString(R.string.data_security_link, LanguageUtils.getDefaultLanguage()), true)
        }

        binding.tvLogout.setOnClickListener { presenter.logout() }

        // The version label is read from the installed package's info once, when the views are set
        // up.
        binding.tvVersion.text = getString(
            R.string.version_name,
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        )
    }

    private fun handleChangePasswordResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result arrives while no activity is attached, no snackbar is shown. The
            // snackbar is anchored to the activity's content root, not to this fragment's view.
            activity?.let {
                val view = it.findViewById<View>(android.R.id.content) // Get root view
                SnackBarUtils.makeSuccess(view, R.string.password_changed_success, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    private fun setCompanyOnClickListener() {
        // Resolves the theme's selectableItemBackground so the company row gets touch feedback
        // only once it becomes clickable; resolveRefs true makes resourceId point at the final
        // drawable.
        val value = TypedValue()
        requireContext().theme.resolveAttribute(
            android.R.attr.selectableItemBackground, value, true
        )

        binding.companySection.setBackgroundResource(value.resourceId)
        binding.companySection.setOnClickListener {
            presenter.openAccountSwitcher()
        }
        // The down arrow at the end edge signals that tapping the company opens a switcher.
        binding.companyName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.ic_down, 0
        )
    }

    private fun showAccount(accountMode: AccountMode) {
        // The main account shows its name and restores the sections that assistant mode hides.
        // Assistant mode shows a switch-back label in place of the name. Any other AccountMode
        // leaves the views unchanged.
        if (accountMode is MainAccount) {
            enableAssistantMode(false)
            binding.accountName.text = accountMode.accountName
            binding.accountType.setText(R.string.settings_accounts_subtitle_primary_account)
        } else if (accountMode is Assistant) {
            enableAssistantMode(true)
            binding.accountName.setText(R.string.settings_accounts_switch_back)
            binding.accountType.setText(R.string.settings_accounts_subtitle_assistant_account)
        }
    }

    private fun setAccountOnClickListener() {
        // Same ripple setup as the company row, applied to the account row; the arrow icon is
        // shown along with it.
        val value = TypedValue()
        requireContext().theme.resolveAttribute(
            android.R.attr.selectableItemBackground, value, true
        )

        binding.account.setBackgroundResource(value.resourceId)
        // The click only notifies the presenter, which decides whether to call
        // showDelegatedAccountSwitcher.
        binding.account.setOnClickListener {
            presenter.openDelegatedAccountSwitcher()
        }
        binding.accountArrowIcon.isVisible = true
    }

    override fun showDelegatedAccountSwitcher() {
        val switcherDialog = DelegatedAccountSwitcherDialog()
        // Shown on the child fragment manager with no tag, so the dialog's lifetime is tied to
        // this fragment.
        switcherDialog.show(childFragmentManager, null)
    }

    override fun showAccountSwitcher() {
        val switcherDialog = AccountSwitcherDialog()
        switcherDialog.show(childFragmentManager, null)
    }

    /**
     * Delegated logout is handled by the host activity obtained in onAttach.
     */
    override fun logoutFromDelegatedAccount() = accountSwitcher.logoutFromDelegatedAccount()

    override fun showAccountsSection(show: Boolean) {
        binding.accountsSection.isVisible = show
    }

    override fun showIntercom() {
        Intercom.client().displayMessenger()
    }

    override fun showContactSupport() {
        BrowserUtils.openUrlInWebView(
            requireContext(), getString(R.string.help_support),
            getString(R.string.contact_link, LanguageUtils.getDefaultLanguage()), true
        )
    }

    private fun enableAssistantMode(enable: Boolean) {
        // Assistant mode hides secondary emails, logout and mileage addresses; the main account
        // shows them again.
        binding.viewSecondaryEmailAddresses.isVisible = !enable
        binding.viewLogout.isVisible = !enable
        binding.viewSectionMileageAddresses.isVisible = enable.not()
    }

    override fun showLogin() {
        // Finishing the host activity after starting onboarding keeps the user from returning to
        // settings with Back.
        startActivity(Intent(context, OnboardingActivity::class.java))
        activity?.finish()
    }

    override fun setCompanyName(companyName: String) {
        binding.companyName.text = companyName
        // The company section becomes visible only once a name has been delivered.
        binding.companySection.isVisible = true
    }

    override fun showLogoutConfirmationDialog() {
        // With no context, no dialog is shown. The negative button and a cancel by back or outside
        // tap both call onLogoutCancelled, so the presenter hears about every way the dialog
        // closes without logging out.
        context?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(R.string.logout_confirmation_dialog_message)
                .setCancelable(true)
                .setPositiveButton(
                    R.string.logout
                ) { _, _ -> presenter.clearDataAndShowLogin(true) }
                .setNegativeButton(
                    R.string.cancel
                ) { _, _ -> presenter.onLogoutCancelled() }
                .setOnCancelListener { presenter.onLogoutCancelled() }
                .show()
        }
    }

    override fun showHomeAddress(homeAddress: Place?) {
        // A null place shows the add-address prompt instead of an empty label; the same rule holds
        // for the work address below.
        if (homeAddress == null) {
            binding.tvHomeAddress.setText(R.string.add_address)
        } else {
            binding.tvHomeAddress.text = homeAddress.name
        }
    }

    override fun showWorkAddress(workAddress: Place?) {
        if (workAddress == null) {
            binding.tvWorkAddress.setText(R.string.add_address)
        } else {
            binding.tvWorkAddress.text = workAddress.name
        }
    }

    override fun showHomeAddressSelector(homeAddress: Place?) {
        // The current place is passed into the intent so the selector can start from it; the pick
        // returns through startSelectHomeAddressForResult.
        startSelectHomeAddressForResult.launch(
            intentResolver.getAddHomeAddressIntent(requireContext(), homeAddress)
        )
    }

    override fun showWorkAddressSelector(workAddress: Place?) {
        startSelectWorkAddressForResult.launch(
            intentResolver.getAddWorkAddressIntent(requireContext(), workAddress)
        )
    }

    override fun showWorkAddressSavedSuccessfully() {
        // requireView throws if the presenter reports success after the view is destroyed, so
        // these calls must arrive while the view exists.
        SnackBarUtils.makeSuccess(requireView(), R.string.work_address_saved_successfully, Snackbar.LENGTH_LONG).show()
    }

    override fun showHomeAddressSavedSuccessfully() {
        SnackBarUtils.makeSuccess(requireView(), R.string.home_address_saved_successfully, Snackbar.LENGTH_LONG).show()
    }
}
