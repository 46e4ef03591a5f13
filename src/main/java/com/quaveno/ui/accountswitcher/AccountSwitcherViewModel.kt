/*
 * Builds the account list for the switcher from UserManager's switch candidates. Each candidate
 * becomes an AccountSwitchItem, marked selected when isTheSameAccount returns true for it.
 */
package com.quaveno.ui.accountswitcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import com.quaveno.data.UserManager

import javax.inject.Inject

class AccountSwitcherViewModel @Inject constructor(private val userManager: UserManager) : ViewModel() {

    /**
     * The outer map comes from androidx.lifecycle and transforms each emitted candidate list, so
     * the items are rebuilt whenever the source emits.
     */
    val accountItems = userManager.getAccountSwitchCandidates().map { accountSwitchInfos ->
        accountSwitchInfos.map { accountSwitchInfo ->
            AccountSwitchItem(accountSwitchInfo, selected = userManager.isTheSameAccount(accountSwitchInfo))
        }
    }

}
