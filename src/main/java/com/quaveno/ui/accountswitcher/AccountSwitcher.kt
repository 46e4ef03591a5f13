/*
 * Declares switching to a delegated account, switching to an account given by AccountSwitchInfo,
 * and leaving the delegated account.
 */
package com.quaveno.ui.accountswitcher

import com.quaveno.data.models.login.Account
import com.quaveno.data.models.login.AccountSwitchInfo

interface AccountSwitcher {

    fun switchToDelegatedAccount(account: Account)

    fun switchToAccount(accountSwitchInfo: AccountSwitchInfo)

    fun logoutFromDelegatedAccount()
}
