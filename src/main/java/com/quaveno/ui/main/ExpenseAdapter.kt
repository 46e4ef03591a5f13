/*
 * Shows a list of expenses in a RecyclerView, optionally preceded by one per diem row rendered
 * with Compose. That row shifts every expense index by one, which getItemCount, getItemViewType
 * and getItem all take into account. Swiping an expense row open asks for confirmation through
 * DeleteExpenseDialog and passes the expense to the delete callback on Yes.
 */
package com.quaveno.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ItemExpenseBinding
import com.quaveno.ui.addtrip.trip.PerDiemItemData
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout

class ExpenseAdapter(
    private val expenses: MutableList<Expense>,
    private val onExpenseClickedListener: (Int) -> Unit,
    private var perDiemItemData: PerDiemItemData? = null,
    private val onPerDiemClickedListener: (() -> Unit)? = null,
    private val onDeleteExpenseCallback: (Expense) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_PER_DIEM -> {
                val composeView = ComposeView(parent.context)
                PerDiemViewHolder(composeView)
            }
            VIEW_TYPE_EXPENSE -> {
                val binding = ItemExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpenseViewHolder(binding, onExpenseClickedListener)
            }
            else -> error("Not known view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A per diem holder is left unbound when either its data or its click listener is missing.
        if (holder is PerDiemViewHolder && perDiemItemData != null && onPerDiemClickedListener != null) {
            holder.bind(perDiemItemData!!, onPerDiemClickedListener)
        } else if (holder is ExpenseViewHolder) {
            val expense = getItem(position)!!
            holder.bind(expense)
            // Holders are recycled, so the listener from an earlier bind is removed first;
            // otherwise listeners would pile up and one swipe could open several dialogs.
            holder.binding.swipeLayout.removeSwipeListener(holder.swipeListener)
            holder.swipeListener = object : SimpleSwipeListener() {
                override fun onOpen(layout: SwipeLayout) {
                    // Looks up the row by its current adapter position when it opens, because the
                    // position captured at bind time may be stale; NO_POSITION yields null, so no
                    // dialog is shown.
                    getItem(holder.bindingAdapterPosition)?.let { expense ->
                        startDeletingExpense(holder, expense)
                    }
                }
            }
            holder.binding.swipeLayout.addSwipeListener(holder.swipeListener)
            holder.binding.swipeLayout.isSwipeEnabled = expense.isDeletable
        }
    }

    /**
     * Example: three expenses plus per diem data give four rows.
     */
    override fun getItemCount(): Int = expenses.size + if (perDiemItemData == null) 0 else 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 && perDiemItemData != null) VIEW_TYPE_PER_DIEM else VIEW_TYPE_EXPENSE
    }

    fun getItem(position: Int): Expense? {
        if (position == RecyclerView.NO_POSITION) return null

        // The per diem row, when present, occupies the first position
        val adjustedPosition = position - if (perDiemItemData == null) 0 else 1

        // Example: with per diem data, adapter position 2 maps to expenses[1].
        return expenses[adjustedPosition]
    }

    /**
     * Replaces the contents of the list passed to the constructor in place and redraws every row;
     * omitting perDiemItemData removes the per diem row.
     */
    fun updateItems(expenses: List<Expense>, perDiemItemData: PerDiemItemData? = null) {
        this.perDiemItemData = perDiemItemData
        this.expenses.clear()
        this.expenses.addAll(expenses)
        notifyDataSetChanged()
    }

    private fun startDeletingExpense(expenseViewHolder: ExpenseViewHolder, expense: Expense) {
        DeleteExpenseDialog(
            context = expenseViewHolder.itemView.context,
            expenseType = expense.type!!,
            swipeLayout = expenseViewHolder.binding.swipeLayout
        ).setPositiveButtonClickListener {
            onDeleteExpenseCallback(expense)
        }.show()
    }
}
