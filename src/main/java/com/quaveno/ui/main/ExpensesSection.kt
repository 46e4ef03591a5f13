/*
 * Adapts a list of expenses into one section of a sectioned RecyclerView adapter. Each row
 * inflates item_expense, binds through ExpenseViewHolder and gets a swipe listener that opens a
 * delete confirmation dialog when swiped open. Headers are optional and bind nothing. The section
 * is hidden only when constructed with an empty list; updateItems swaps the list without changing
 * visibility.
 */
package com.quaveno.ui.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ItemExpenseBinding
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.utils.EmptyViewHolder

/**
 * A header layout is set only when an id is given, so a null id yields a headerless section.
 */
private fun sectionParameters(headerResourceId: Int?): SectionParameters {
    val builder = SectionParameters.builder()
        .itemResourceId(R.layout.item_expense)
    headerResourceId?.let { builder.headerResourceId(it) }
    return builder.build()
}

open class ExpensesSection(
    headerResourceId: Int?,
    private var expenses: List<Expense>,
    private val onDeleteExpenseCallback: (itemPosition: Int) -> Unit,
    private val onExpenseClickedListener: (itemPosition: Int) -> Unit
) : Section(sectionParameters(headerResourceId)) {

    init {
        // Visibility is decided once here from the initial list.
        this.isVisible = expenses.isNotEmpty()
    }

    override fun getContentItemsTotal(): Int = expenses.size

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val binding = ItemExpenseBinding.bind(view)
        return ExpenseViewHolder(binding, onExpenseClickedListener)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val expenseHolder = holder as ExpenseViewHolder
        val expense: Expense = expenses[position]
        expenseHolder.bind(expense)
        // Removing the previous bind's listener first keeps a recycled holder from opening a
        // delete dialog for an earlier expense.
        expenseHolder.binding.swipeLayout.removeSwipeListener(expenseHolder.swipeListener)
        expenseHolder.swipeListener = object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                // expense.type must be non-null here, or this throws NullPointerException.
                DeleteExpenseDialog(layout.context, expense.type!!, layout)
                    .setPositiveButtonClickListener {
                        // The position is read when the delete is confirmed, not captured at bind
                        // time.
                        onDeleteExpenseCallback(expenseHolder.bindingAdapterPosition)
                    }
                    .show()
            }
        }
        expenseHolder.binding.swipeLayout.addSwipeListener(expenseHolder.swipeListener)
        // Non-deletable expenses cannot be swiped open, so the dialog never appears for them.
        expenseHolder.binding.swipeLayout.isSwipeEnabled = expense.isDeletable
    }

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder = EmptyViewHolder(view)

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        // no-op
    }

    open fun updateItems(expenses: List<Expense>) {
        this.expenses = expenses
    }

    /**
     * Returns null for NO_POSITION; any other out-of-range position throws
     * IndexOutOfBoundsException.
     */
    fun getItem(positionInSection: Int): Expense? {
        return when (positionInSection) {
            RecyclerView.NO_POSITION -> null
            else -> expenses[positionInSection]
        }
    }
}
