/*
 * One add-menu entry, giving its kind, icon and text resources, whether it needs network access
 * and whether it can contain other items.
 */
package com.quaveno.ui.main.addexpense

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Item(val type: Type, @DrawableRes val icon: Int, @StringRes val title: Int, @StringRes val subTitle: Int, val requiresNetworkConnection: Boolean, val isContainer: Boolean = false) {

    enum class Type {
        Expense,
        Mileage,
        Trip,
        Folder,
        Receipt
    }
}
