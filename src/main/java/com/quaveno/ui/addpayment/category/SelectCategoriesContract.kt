/*
 * Defines the two sides of the category selection screen. The presenter picks a category for an
 * expense, and the view is told which list, buttons and next screen to show.
 */
package com.quaveno.ui.addpayment.category

import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView
import io.reactivex.rxjava3.core.Flowable

interface SelectCategoriesContract {

    interface View : BaseView {

        /**
         * Receives the full category stream. The other overload receives the list already split
         * into recently used and other categories.
         */
        fun showCategories(categories: Flowable<List<Category>>)

        fun showCategories(
            otherCategories: List<Category>,
            recentCategories: List<Category>,
        )

        fun showNextButton()

        fun showPurposeWithReceiptTransition(expense: Expense)

        fun showSelectedCategory(category: Category?)

        fun backToExpenseSummary(expense: Expense)

        /**
         * Returns the chosen category together with the booking index it belongs to.
         */
        fun backWithSelectedCategory(category: Category, bookingIndex: Int)

        fun showSaveButton()

        fun setActionButtonEnabled(enabled: Boolean)

        fun showReceiptButton(receipt: MyReceipt)

        fun showReceiptPreview(expense: Expense)
    }

    interface Presenter : BasePresenter {

        fun selectCategory(category: Category, isSearchResult: Boolean)

        fun save()

        fun getExpense(): Expense

        fun updateCategories(categories: List<Category>)

        fun openReceiptPreview()

        fun bindExpense(expense: Expense)

        fun searchViewOpened()
    }
}
