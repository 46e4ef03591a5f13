/*
 * Supplies the menu of things a user can add as a fixed list of Item entries, filtered for each
 * request. getAll returns a Flowable that reads the trips flag from UserManager, drops the Trip
 * entry when trips are disabled, and narrows the list further when a parent expense is given. The
 * entries keep the order in which they are declared.
 */
package com.quaveno.ui.main.addexpense

import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class AddExpenseRepository @Inject constructor(
    private val userManager: UserManager
) : AddExpenseDataSource {

    /**
     * Fixed catalogue in display order. Trip and Folder are the only containers, and Mileage, Trip
     * and Folder require a network connection.
     */
    private val allItems = listOf(
        Item(type = Item.Type.Expense, icon = R.drawable.ic_receipt, title = R.string.add_item_expense_title, subTitle = R.string.add_item_expense_subtitle, requiresNetworkConnection = false),
        Item(type = Item.Type.Mileage, icon = R.drawable.ic_car, title = R.string.add_item_mileage_title, subTitle = R.string.add_item_mileage_subtitle, requiresNetworkConnection = true),
        Item(type = Item.Type.Trip, icon = R.drawable.ic_suitcase, title = R.string.add_item_trip_title, subTitle = R.string.add_item_trip_subtitle, isContainer = true, requiresNetworkConnection = true),
        Item(type = Item.Type.Folder, icon = R.drawable.ic_folder, title = R.string.add_item_folder_title, subTitle = R.string.add_item_folder_subtitle, isContainer = true, requiresNetworkConnection = true),
        Item(type = Item.Type.Receipt, icon = R.drawable.ic_cloud_storage, title = R.string.add_item_receipt_title, subTitle = R.string.add_item_receipt_subtitle, requiresNetworkConnection = false),
    )

    // Trips are hidden when disabled; inside a parent only non-container, non-receipt items are offered.
    override fun getAll(parent: Expense?): Flowable<List<Item>> =
        Flowable.fromCallable { userManager.isTripsDisabled() }
            .map { disableTrip -> allItems.filterNot { disableTrip && it.type == Item.Type.Trip } }
            .map { if (parent != null) it.filter { item -> !item.isContainer && item.type != Item.Type.Receipt } else it }
}
