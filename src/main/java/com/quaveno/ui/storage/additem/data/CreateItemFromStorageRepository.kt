/*
 * Builds the list of create-from-storage options. It adds an expense option when the user manager
 * reports expenses as visible, and a benefit option when at least one benefit type is supported
 * for the given receipt requirement.
 */
package com.quaveno.ui.storage.additem.data

import com.quaveno.R
import com.quaveno.data.SupportedBenefitTypesDataSource
import com.quaveno.data.UserManager
import javax.inject.Inject

class CreateItemFromStorageRepository @Inject constructor(
    private val supportedBenefitTypesDataSource: SupportedBenefitTypesDataSource,
    private val userManager: UserManager
) : CreateItemFromStorageDataSource {
    override fun getSupportedItems(mustHaveReceipts: Boolean): List<CreateFromStorageItem> {
        val items = mutableListOf<CreateFromStorageItem>()
        // Expense is checked first, so when both options qualify the list is [Expense, Benefit];
        // when neither does, the result is an empty list.
        if (userManager.isExpensesVisibleValue) {
            items.add(
                CreateFromStorageItem(
                    CreateFromStorageItem.Type.Expense,
                    R.drawable.ic_receipt_large,
                    R.string.storage_add_item_expense_item_title,
                    R.string.storage_add_item_expense_item_subtitle
                )
            )
        }
        // mustHaveReceipts only feeds this benefit-type lookup; the expense option does not depend
        // on it.
        if (supportedBenefitTypesDataSource.getSupportedBenefitTypes(mustHaveReceipts).isNotEmpty()) {
            items.add(
                CreateFromStorageItem(
                    CreateFromStorageItem.Type.Benefit,
                    R.drawable.ic_gift_large,
                    R.string.storage_add_item_benefit_item_title,
                    R.string.storage_add_item_benefit_item_subtitle
                )
            )
        }
        return items
    }
}
