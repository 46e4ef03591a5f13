package com.quaveno.ui.accountswitcher.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.quaveno.data.UserManager
import com.quaveno.ui.accountswitcher.AccountListItem
import com.quaveno.ui.accountswitcher.AccountType
import javax.inject.Inject

class DelegatedAccountSwitcherViewModel @Inject constructor(
    private val userManager: UserManager
) : ViewModel() {

    /**
     * [LiveData] of all the [AccountListItem]s. The first item in the list is the main account, marked as selected,
     * and the remaining items are the delegated accounts.
     */
    val accountItems: LiveData<List<AccountListItem>> =
        userManager.delegatedAccounts.map { delegatedAccounts ->
            buildList {
                // Throws if userManager.account is null when the list is built.
                add(AccountListItem(userManager.account!!, AccountType.PRIMARY, selected = true))
                delegatedAccounts.forEach { add(AccountListItem(it, AccountType.DELEGATED)) }
            }
        }
}
