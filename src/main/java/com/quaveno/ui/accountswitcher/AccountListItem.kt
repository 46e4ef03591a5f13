/*
 * Adapts an Account into a selectable list row. The row uses the account name as its title, a
 * subtitle chosen by AccountType, and a fixed user icon.
 */
package com.quaveno.ui.accountswitcher

import androidx.annotation.StringRes
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.login.Account
import com.quaveno.ui.components.SelectionItem

class AccountListItem(
    val account: Account,
    val type: AccountType,
    selected: Boolean = false
) :
    SelectionItem(
        TextWrapper.StringWrapper(account.name),
        TextWrapper.StringResource(type.getDescription()),
        iconResId = R.drawable.ic_user_circle_large,
        selected = selected
    )

@StringRes
private fun AccountType.getDescription(): Int = when (this) {
    AccountType.DELEGATED -> R.string.settings_accounts_subtitle_assistant_account
    AccountType.PRIMARY -> R.string.settings_accounts_subtitle_primary_account
}
