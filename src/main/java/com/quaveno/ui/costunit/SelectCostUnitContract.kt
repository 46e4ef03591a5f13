/*
 * Defines the view and presenter contract for choosing a cost unit for an expense. The presenter
 * receives the expense through bindExpense and the loaded units through updateCostUnits, or is
 * told of a load failure through onErrorLoadingCostUnits. It exposes the search text and the query
 * validity as LiveData. The view renders the lists, the selection, the expense details and the
 * action buttons. It leaves through backWithSelectedCostUnit or backToExpenseSummary.
 */
package com.quaveno.ui.costunit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface SelectCostUnitContract {

    interface View : BaseView {
        fun showLiveData(liveData: LiveData<SelectCostUnitPresenter.ViewState>)
        fun showErrorState(show: Boolean)
        fun showEmptyState(show: Boolean)
        fun showTripName(expense: Expense)
        fun showExpenseSummary(expense: Expense)
        fun showReceiptButton(receipt: MyReceipt)
        fun showCustomAttribute(expense: Expense, customAttribute: CustomAttribute)
        fun showReimbursable(expense: Expense)
        fun showReceiptPreview(expense: Expense)
        fun showCostCenterSelection(expense: Expense)
        fun showSearchAsIconified()
        fun showSaveButton()
        fun showNextButton()
        fun setActionButtonEnabled(enabled: Boolean)
        /**
         * Recent items are typed as wrappers, so a NoCostUnit row can appear only in the main
         * list.
         */
        fun showCostUnits(costUnits: List<CostUnitListItem>, recentCostUnits: List<CostUnitWrapper>)
        fun showSelectedCostUnit(costUnit: CostUnitListItem?)
        fun backWithSelectedCostUnit(costUnit: CostUnit?, bookingIndex: Int)
        fun backToExpenseSummary(expense: Expense)
    }

    interface Presenter : BasePresenter {
        fun getExpense(): Expense
        /**
         * The search text is mutable so the view can write it, while validity is exposed
         * read-only.
         */
        val searchStringLiveData: MutableLiveData<String>

        val isSearchQueryValidLiveData: LiveData<Boolean>

        fun bindExpense(expense: Expense)
        fun updateCostUnits(costUnits: List<CostUnitWrapper>)

        fun searchViewOpened()
        /**
         * The flag tells the presenter whether the tapped row came from search results rather than
         * the regular list.
         */
        fun selectCostUnit(costUnitListItem: CostUnitListItem, isSearchResult: Boolean)
        fun openReceiptPreview()

        fun onErrorLoadingCostUnits()
        fun next()
    }
}
