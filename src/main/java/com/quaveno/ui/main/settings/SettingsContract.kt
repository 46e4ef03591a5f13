/*
 * Declares the contract between the settings screen and its presenter. The view offers commands to
 * navigate and to show account, address and logout states. The presenter receives user actions and
 * exposes the screen's state as LiveData. The presenter drives the view through these commands in
 * response to its action methods, while the view observes the LiveData to toggle rows and
 * sections.
 */
package com.quaveno.ui.main.settings

import androidx.lifecycle.LiveData
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.login.AccountSwitchInfo
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.ui.accountswitcher.AccountSwitcher
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.main.AccountMode

interface SettingsContract {
    /**
     * Besides its own commands, the view inherits the members of BaseNetworkView and
     * AccountSwitcher.
     */
    interface View : BaseNetworkView, AccountSwitcher {
        fun showLogin()
        fun showMain()
        fun setCompanyName(companyName: String)

        fun showContactSupport()
        fun showIntercom()
        fun showAccountSwitcher()
        fun showAccountSwitchSuccessful(organizationName: String)
        fun showAccountsSection(show: Boolean)
        fun showAccountSwitchingLoadingIndicator(show: Boolean)

        /**
         * The selectors take the saved Place, or null when none is saved yet.
         */
        fun showHomeAddressSelector(homeAddress: Place?)
        fun showWorkAddressSelector(workAddress: Place?)
        fun showHomeAddress(homeAddress: Place?)
        fun showWorkAddress(workAddress: Place?)
        fun showHomeAddressSavedSuccessfully()
        fun showWorkAddressSavedSuccessfully()
        fun showLogoutConfirmationDialog()

        fun showDelegatedAccountSwitcher()
        fun showDelegatedAccountSwitchingLoadingIndicator(
            show: Boolean,
            isMainAccount: Boolean
        )
        /**
         * The view receives the verification state, while the presenter's openPhoneNumber takes no
         * argument.
         */
        fun openPhoneNumber(isPhoneNumberVerified: Boolean)
    }

    interface Presenter : BasePresenter {
        fun onHelpSupportClick()
        fun onSelectHomeAddress(address: Place)
        fun onSelectWorkAddress(address: Place)
        fun openHomeAddressSelector()
        fun openWorkAddressSelector()
        fun openAccountSwitcher()
        fun switchToAccount(accountSwitchInfo: AccountSwitchInfo)
        fun unSubscribe()
        /**
         * The flag tells the presenter whether unsaved drafts exist at the time of clearing.
         */
        fun clearDataAndShowLogin(unsavedDrafts: Boolean)
        fun logout()
        fun onLogoutCancelled()
        fun logoutFromDelegatedAccount()
        fun openDelegatedAccountSwitcher()
        fun switchToDelegatedAccount(account: Account)
        fun openPhoneNumber()

        /**
         * Each value is read-only LiveData, so the view can observe it but cannot set it through
         * this interface.
         */
        val isExpensesVisible: LiveData<Boolean>
        val isBenefitsEnabled: LiveData<Boolean>
        val isNotificationsVisible: LiveData<Boolean>
        val accountMode: LiveData<AccountMode>
        val hasDelegatedAccounts: LiveData<Boolean>
        val hasMultipleCompanies: LiveData<Boolean>
        val showLegalSection: LiveData<Boolean>
        val showPhoneNumberRow: LiveData<Boolean>
        val showPasswordRow: LiveData<Boolean>
        /**
         * Nullable, so observers must handle a missing phone number.
         */
        val phoneNumber: LiveData<String?>
    }
}
