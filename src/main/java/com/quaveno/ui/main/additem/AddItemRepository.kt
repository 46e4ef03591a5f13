/*
 * Holds the fixed catalogue of addable item kinds and filters it per request. The filtering
 * depends on the user's trips setting and on whether a parent expense is given.
 */
package com.quaveno.ui.main.additem

import com.quaveno.R
import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Expense
import io.reactivex.Flowable
import javax.inject.Inject

class AddItemRepository @Inject constructor(
    private val userManager: UserManager
) : AddItemDataSource {

    /**
     * Order here is the display order. Only type and isContainer are read by getAll; the other
     * arguments are passed through for the UI.
     */
    private val allItems = listOf(
        Item(
            Item.Type.Expense,
            R.drawable.ic_receipt,
            R.string.add_item_expense_title,
            R.string.add_item_expense_subtitle,
            false
        ),
        Item(
            Item.Type.Mileage,
            R.drawable.ic_car,
            R.string.add_item_mileage_title,
            R.string.add_item_mileage_subtitle,
            true
        ),
        Item(
            Item.Type.Trip,
            R.drawable.ic_suitcase,
            R.string.add_item_trip_title,
            R.string.add_item_trip_subtitle,
            true,
            true
        ),
        Item(
            Item.Type.Folder,
            R.drawable.ic_folder,
            R.string.add_item_folder_title,
            R.string.add_item_folder_subtitle,
            true,
            true
        ),
        Item(
            Item.Type.Receipt,
            R.drawable.ic_cloud_storage,
            R.string.add_item_receipt_title,
            R.string.add_item_receipt_subtitle,
            false
        )
    )

    /**
     * The user flag is read lazily on subscription, not at construction. Trip is dropped only when
     * trips are disabled. With a parent, Receipt and every container item are also removed. For
     * example, with trips enabled and no parent, all five items are emitted. With trips disabled
     * and a parent, Trip, Receipt and any item with isContainer true are removed.
     */
    override fun getAll(parent: Expense?): Flowable<List<Item>> =
        Flowable.fromCallable { userManager.isTripsDisabled }
            .map { isTripDisabled -> allItems.filter { isTripDisabled.not() || it.type != Item.Type.Trip } }
            .map { items -> if (parent == null) items else items.filter { it.isContainer.not() && it.type != Item.Type.Receipt } }
}
