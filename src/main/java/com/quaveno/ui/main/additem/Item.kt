/*
 * Describes one entry on the add screen: what kind it creates, its icon and text resources, and
 * whether it needs network.
 */
package com.quaveno.ui.main.additem

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Item(
    val type: Type,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val requiresNetworkConnection: Boolean,
    val isContainer: Boolean = false
) {
    enum class Type {
        Expense, Mileage, Trip, Folder, Receipt
    }
}
