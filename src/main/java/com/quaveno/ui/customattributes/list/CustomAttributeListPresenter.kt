/*
 * Lets the user pick one value for a single custom attribute of an expense, in edit or in-flow
 * mode. bindExpense wraps the attribute's list values, preselects the one equal to the value
 * already on the expense, and passes the list to updateListItems. selectItem tracks the selection,
 * and getExpense writes it back into the expense. In edit mode save returns to the summary, while
 * in flow mode a selection moves to the next step.
 */
package com.quaveno.ui.customattributes.list

import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeSingleValue
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.utils.ExpenseValidator

import javax.inject.Inject

class CustomAttributeListPresenter @Inject constructor(
    private val expenseValidator: ExpenseValidator,
    private val customAttribute: CustomAttribute,
    @ActivityIntentExpense private var expense: Expense,
    private val mode: Mode,
    private val view: CustomAttributeListContract.View
) : CustomAttributeListContract.Presenter {

    /**
     * A NoCustomAttributeListItem here means nothing is chosen, so selectedValue yields null.
     */
    private var selectedListItem: CustomAttributeListItem =
        NoCustomAttributeListItem()
    private var isSearchResult = false

    override fun start() {
        bindExpense(expense)
    }

    override fun selectItem(listItem: CustomAttributeListItem, isSearchResult: Boolean) {
        this.isSearchResult = isSearchResult
        // Clearing the old flag first keeps at most one item marked as selected.
        selectedListItem.isSelected = false
        listItem.isSelected = true
        selectedListItem = listItem
        if (mode == Mode.Edit) {
            view.setActionButtonEnabled(isValid())
            view.showSelectedListItem(listItem)
        } else if (mode == Mode.InFLow) {
            // In flow mode a tap commits at once: getExpense stores the choice before moving on.
            view.nextStep(customAttribute, getExpense())
        }
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        // Reset so that a rebound expense with no matching value shows nothing selected.
        selectedListItem =
            NoCustomAttributeListItem()

        val listItems: ArrayList<CustomAttributeListItem> =
            ArrayList(customAttribute.listItems
                .orEmpty()
                .map { CustomAttributeListItemWrapper(CustomAttributeSingleValue(it)) })

        val expenseValue = getNotNullExpenseValue<CustomAttributeSingleValue>()
        if (expenseValue != null && expenseValue.hasValue()) {
            // The check uses == between each wrapped value and the stored one; if none matches,
            // nothing is selected.
            val listItem = listItems.firstOrNull { it.getItem() == expenseValue }
            if (listItem != null) {
                selectedListItem = listItem
                listItem.isSelected = true
            }
        }

        updateListItems(listItems)
        if (mode == Mode.InFLow && expense.type == "PAYMENT") {
            val displayableReceipt = expense.payment?.takeIf { it.hasReceipts() }?.getDisplayableReceipt()
            if (displayableReceipt != null) {
                view.showReceiptButton(displayableReceipt)
            }
        }
        view.showTitle(customAttribute.label)
        if (mode == Mode.Edit) {
            view.showSaveButton()
            view.setActionButtonEnabled(isValid())
        }
    }

    override fun updateListItems(customAttributeListItems: List<CustomAttributeListItem>) {
        // Mandatory attributes get no blank entry, so "none" cannot be picked. Otherwise the blank
        // entry is inserted at index 0 of a copy, and the caller's list is left unchanged.
        val allListItems = if (customAttribute.isMandatory) {
            customAttributeListItems
        } else {
            ArrayList<CustomAttributeListItem>(customAttributeListItems).apply {
                add(0, NoCustomAttributeListItem())
            }
        }
        view.showListItems(allListItems)
        // The blank entry is passed to the view as null, meaning no selection.
        view.showSelectedListItem(selectedListItem.takeUnless { it is NoCustomAttributeListItem })
        if (mode == Mode.InFLow && selectedListItem is CustomAttributeListItemWrapper) {
            view.showNextButton()
        }
    }

    override fun getExpense(): Expense {
        val value = selectedValue()
        // A null choice deletes the key and queues it in removeCustomKeys. A real choice drops it
        // from that queue and stores the value, so the key is never in both.
        if (value == null) {
            expense.custom.remove(customAttribute.key)
            expense.removeCustomKeys.add(customAttribute.key)
        } else {
            expense.removeCustomKeys.remove(customAttribute.key)
            expense.custom[customAttribute.key] = value
        }
        return expense
    }

    override fun save() {
        expense = getExpense()
        if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        } else {
            // Outside edit mode this reruns selectItem on the current item, which calls nextStep
            // in flow mode.
            selectItem(selectedListItem, isSearchResult)
        }
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun searchViewOpened() {
        //nothing to do
    }

    /**
     * Returns null for the blank entry or any item that is not a wrapper.
     */
    private fun CustomAttributeListItem.getItem() =
        (this as? CustomAttributeListItemWrapper?)?.item

    private fun selectedValue(): CustomAttributeSingleValue? =
        selectedListItem.getItem()

    private fun isValid(): Boolean =
        expenseValidator.isCustomAttributeValid(customAttribute, selectedValue())

    /**
     * With a safe cast, a stored value of another CustomAttributeValue type counts as absent.
     */
    private inline fun <reified T : CustomAttributeValue> getNotNullExpenseValue(): T? =
        expense.custom[customAttribute.key] as? T
}
