/*
 * Drives category selection for an expense in edit and in-flow modes. It keeps the chosen
 * category, the recently used list and the last search flag as shared state. start binds the
 * expense and hands the view a category stream that marks the expense's current category. The view
 * then feeds lists back through updateCategories, which splits recent from other categories.
 * Choosing a category or saving writes it into the expense via getExpense, then either closes the
 * screen or advances the flow.
 */
package com.quaveno.ui.addpayment.category

import com.quaveno.data.CategoriesDataSource
import com.quaveno.data.RecentlyUsedCategoriesDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.Payment
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.di.BookingIndex
import com.quaveno.tracking.Tracking
import javax.inject.Inject

class SelectCategoriesPresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense
    private var expense: Expense,
    @BookingIndex private val bookingIndex: Int?,
    private val suggestedCategories: MutableList<Category>,
    private val categoriesDataSource: CategoriesDataSource,
    private val recentlyUsedCategoriesDataSource: RecentlyUsedCategoriesDataSource,
    private val userManager: UserManager,
    private val tracking: Tracking,
    private val view: SelectCategoriesContract.View,
) : SelectCategoriesContract.Presenter {

    private var selectedCategory: Category? = null
    private var recentlyUsedCategories: List<Category>? = null
    private var isSearchResult = false

    /**
     * Reads the current expense on each access, so it follows bindExpense. Throws
     * IllegalStateException when the expense has no payment.
     */
    private val payment: Payment
        get() = expense.payment
            ?: error("Required value was null.")

    override fun start() {
        bindExpense(expense)
        // On every emission, marks the list entry whose id matches the expense's stored category
        // and keeps that instance, so a later deselection clears the object the view renders. With
        // no stored category or no match, the state is left unchanged.
        val categories = categoriesDataSource.getAll()
            .doOnNext { categories ->
                val selectedCategory = expense.total.category
                    ?: return@doOnNext
                val category = categories.find {
                    it.id == selectedCategory.id
                } ?: return@doOnNext
                category.isSelected = true
                this.selectedCategory = category
            }
        view.showCategories(categories)
    }

    override fun selectCategory(category: Category, isSearchResult: Boolean) {
        this.isSearchResult = isSearchResult
        // Clears the previous choice first, so at most one category kept here carries isSelected.
        selectedCategory?.isSelected = false
        category.isSelected = true
        selectedCategory = category
        when (mode) {
            Mode.Edit -> if (bookingIndex == null) {
                view.setActionButtonEnabled(true)
                view.showSelectedCategory(category)
            } else {
                view.backWithSelectedCategory(category, bookingIndex)
            }
            Mode.InFLow -> {
                trackCategoryConfirmed(isSearchResult)
                view.showPurposeWithReceiptTransition(getExpense())
            }
            else -> {}
        }
    }

    private fun trackCategoryConfirmed(isSearchResult: Boolean) {
        // A category counts as recently used only after updateCategories has filled the list and
        // that list contains the selected category.
        tracking.trackPaymentCategoryConfirmed(
            isSearchResult = isSearchResult,
            isRecentlyUsedCategory = recentlyUsedCategories?.contains(selectedCategory) == true,
            expenseFlowOrigin = expense.flowOrigin
        )
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        if (mode == Mode.InFLow) {
            if (payment.hasReceipts()) {
                payment.getDisplayableReceipt()?.let { receipt ->
                    view.showReceiptButton(receipt)
                }
            }
        }

        if (mode == Mode.Edit && bookingIndex == null) {
            view.showSaveButton()
            // Save stays disabled until the expense already has a category.
            view.setActionButtonEnabled(expense.total.category != null)
        }
    }

    override fun updateCategories(categories: List<Category>) {
        val suggestedCategoryIds = suggestedCategories.map {
            it.id
        }
        val recentlyUsedIds = recentlyUsedCategoriesDataSource.getRecentItems(
            suggestedCategoryIds
        )

        // Keeps the order of the returned ids and drops ids that are absent from the given list.
        // For example, categories A, B, C with recent ids C and X give recent C and other A, B.
        val recentlyUsedCategories = recentlyUsedIds.mapNotNull { categoryId ->
            categories.find { category ->
                category.id == categoryId
            }
        }
        this.recentlyUsedCategories = recentlyUsedCategories
        val otherCategories = categories.toMutableList()
        otherCategories -= recentlyUsedCategories
        view.showCategories(otherCategories, recentlyUsedCategories)
        view.showSelectedCategory(selectedCategory)
        if (mode == Mode.InFLow) {
            selectedCategory?.let {
                view.showNextButton()
            }
        }
    }

    /**
     * Returns the same expense object after writing the selected category into its total. Without
     * a booking index, it also prefills attendees when an account name exists.
     */
    override fun getExpense(): Expense = expense.also {
        selectedCategory?.let {
            expense.total.category = it
            if (bookingIndex == null) {
                userManager.getAccountName()?.let { ownerName ->
                    payment.prefillAttendees(it, ownerName)
                }
            }
        }
    }

    override fun save() {
        expense = getExpense()
        if (mode == Mode.Edit) {
            view.backToExpenseSummary(expense)
        } else {
            // Outside edit mode, replays the selection with the last search flag; in flow mode
            // that tracks and advances. Nothing happens without a selection.
            selectedCategory?.let {
                selectCategory(it, isSearchResult)
            }
        }
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun searchViewOpened() {
        if (mode == Mode.InFLow) {
            tracking.trackPaymentCategorySearchOpened()
        }
    }
}
