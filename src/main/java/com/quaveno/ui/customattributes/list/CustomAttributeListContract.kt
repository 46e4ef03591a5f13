/*
 * Declares the contract between a list screen and its presenter: the presenter takes an expense,
 * list items and selections, and answers through view calls that set the title, list, buttons and
 * navigation.
 */
package com.quaveno.ui.customattributes.list

import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface CustomAttributeListContract {

    interface View : BaseView {

        fun showTitle(title: String)

        /**
         * Takes null, so the view can be told that no item is selected.
         */
        fun showSelectedListItem(listItem: CustomAttributeListItem?)

        fun showListItems(customAttributeListItems: List<CustomAttributeListItem>)

        fun setActionButtonEnabled(enabled: Boolean)

        fun showReceiptButton(receipt: MyReceipt)

        fun backToExpenseSummary(expense: Expense)

        fun nextStep(customAttribute: CustomAttribute, expense: Expense)

        fun showNextButton()

        fun showSaveButton()

        fun showReceiptPreview(expense: Expense)
    }

    interface Presenter : BasePresenter {

        fun getExpense(): Expense

        fun bindExpense(expense: Expense)

        fun updateListItems(customAttributeListItems: List<CustomAttributeListItem>)

        /**
         * The flag says whether the item was chosen from search results rather than from the full
         * list.
         */
        fun selectItem(listItem: CustomAttributeListItem, isSearchResult: Boolean)

        fun save()

        fun searchViewOpened()

        fun openReceiptPreview()
    }
}
