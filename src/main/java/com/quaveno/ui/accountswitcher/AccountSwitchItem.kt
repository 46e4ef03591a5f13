/*
 * Builds a selectable row for an account switch, titled with the organization name, with a fixed
 * rectangles icon and no description passed.
 */
package com.quaveno.ui.accountswitcher

import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.login.AccountSwitchInfo
import com.quaveno.ui.components.SelectionItem

class AccountSwitchItem(val switchInfo: AccountSwitchInfo, selected: Boolean = false) :
    SelectionItem(
        title = TextWrapper.StringWrapper(switchInfo.organizationName),
        selected = selected,
        iconResId = R.drawable.ic_rectangles_large
    )
