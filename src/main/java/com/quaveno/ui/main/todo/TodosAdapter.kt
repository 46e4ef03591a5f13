/*
 * Shows a swipe-to-delete RecyclerView list of expenses with one header row on top. Adapter
 * position 0 is always the header and position n maps to expenses[n - 1], so every index
 * conversion below adds or subtracts one. The expenses list is handed in from outside and changed
 * in place by updateItems and deleteExpense. When a row's swipe layout opens, startDeletingExpense
 * calls onDeleteExpenseCallback, either at once or after a confirmation dialog. Removing the row
 * and refreshing the header happen separately in deleteExpense.
 */
package com.quaveno.ui.main.todo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.originatorsummary.hasChildren
import com.quaveno.databinding.ItemExpenseBinding
import com.quaveno.databinding.TodoListHeaderBinding
import com.quaveno.ui.main.DeleteExpenseDialog
import com.quaveno.ui.main.ExpenseViewHolder
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

class TodosAdapter(
    private val expenses: MutableList<Expense>,
    private val onExpenseClickedListener: (Int) -> Unit,
    private val onDeleteExpenseCallback: (Expense) -> Unit,
    private val onDeleteAllExpensesCallback: () -> Unit
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = TodoListHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TodosHeaderViewHolder(binding)
            }
            TYPE_ITEM -> {
                val binding = ItemExpenseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ExpenseViewHolder(binding, onExpenseClickedListener)
            }
            else -> throw IllegalStateException("Unknown view type!")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExpenseViewHolder -> {
                val expense = getItem(position)
                with(holder) {
                    // The bound position is never NO_POSITION here, and getItem returns null only
                    // for NO_POSITION.
                    bind(expense!!)
                    val simpleSwipeListener = object : SimpleSwipeListener() {
                        override fun onOpen(layout: SwipeLayout?) {
                            // The expense is looked up by bindingAdapterPosition when the swipe
                            // opens, not by the bound position, so the right expense is used after
                            // earlier rows were removed. A detached holder yields NO_POSITION and
                            // so does nothing.
                            this@TodosAdapter.getItem(holder.bindingAdapterPosition)
                                ?.let { startDeletingExpense(holder, it) }
                        }
                    }
                    // The previous binding's listener is dropped first; otherwise recycled holders
                    // would stack listeners and start deletes for stale rows.
                    binding.swipeLayout.removeSwipeListener(swipeListener)
                    swipeListener = simpleSwipeListener
                    binding.swipeLayout.addSwipeListener(swipeListener)
                    binding.swipeLayout.isSwipeEnabled = expense.isDeletable
                }
            }
            is TodosHeaderViewHolder -> {
                with(holder) {
                    // Both texts pluralise on the list size; the first also formats the count into
                    // the string, while the second only picks the wording.
                    binding.tvNumberOfExpenses.text = itemView.context.resources.getQuantityString(
                        R.plurals.todos_header_number_of_items, expenses.size, expenses.size
                    )
                    binding.tvNeedYourAttention.text =
                        itemView.context.resources.getQuantityString(
                            R.plurals.todos_header_need_your_attention, expenses.size
                        )
                }
            }
        }
    }

    private fun startDeletingExpense(viewHolder: ExpenseViewHolder, expense: Expense) {
        // Empty folders are deleted without asking for confirmation
        if (expense.type == "FOLDER" && !expense.folder.hasChildren()) {
            onDeleteExpenseCallback(expense)
            return
        }

        // Every other expense asks first, and only the dialog's positive button triggers the
        // delete.
        DeleteExpenseDialog(
            viewHolder.itemView.context, expense.type!!, viewHolder.binding.swipeLayout
        )
            .setPositiveButtonClickListener { onDeleteExpenseCallback(expense) }
            .show()
    }

    private fun isPositionHeader(position: Int) = position == 0

    override fun getItemViewType(position: Int) =
        if (isPositionHeader(position)) TYPE_HEADER else TYPE_ITEM

    /**
     * One extra slot for the header, so the header still shows when there are zero expenses.
     */
    override fun getItemCount() = expenses.size + 1

    fun getItem(position: Int): Expense? {
        // One is subtracted for the header; NO_POSITION comes from holders that are no longer
        // bound.
        if (position == RecyclerView.NO_POSITION) return null
        return expenses[position - 1]
    }

    fun updateItems(expenses: List<Expense>) {
        // The same list instance given to the constructor is cleared and refilled, then every row
        // is redrawn.
        this.expenses.clear()
        this.expenses.addAll(expenses)
        notifyDataSetChanged()
    }

    fun deleteExpense(expense: Expense) {
        var expenseFound = false
        var position = 0
        // Only the first expense equal to the argument is removed, then the loop stops.
        while (position < expenses.size && expenseFound.not()) {
            if (expenses[position] == expense) {
                expenses.removeAt(position)
                expenseFound = true
                // This turns the list index into an adapter position: removing expenses[2]
                // notifies position 3.
                position++
                notifyItemRemoved(position)
                // Position 0 is the header, redrawn so its count matches the new size.
                notifyItemChanged(0)
            }
            position++
        }

        // This fires whenever the list is empty after the call, even if nothing was removed.
        if (expenses.size == 0) onDeleteAllExpensesCallback()
    }

    fun notifyItemUpdated(expense: Expense) {
        val index = expenses.indexOf(expense)
        // One is added for the header; expenses not in the list are ignored.
        if (index != -1) notifyItemChanged(index + 1)
    }
}
