/*
 * Lists expenses below a header row that shows how many there are, with a footer row added when
 * more items exist. Positions are laid out as 0 for the header, 1..n for the expenses and n+1 for
 * the footer, which exists only when hasMoreItems is set. The adapter keeps its own mutable list,
 * which updateItems refills. Swipe support comes from RecyclerSwipeAdapter, but each expense row
 * turns swiping off.
 */
package com.quaveno.ui.main.approvals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ApprovalsListFooterBinding
import com.quaveno.databinding.ItemExpenseBinding
import com.quaveno.databinding.TodoListHeaderBinding
import com.quaveno.ui.main.ExpenseViewHolder
import com.quaveno.ui.main.todo.TodosHeaderViewHolder
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter

class ApprovalsAdapter(
        private val expenses: MutableList<Expense>,
        private var hasMoreItems: Boolean = false,
        private val onExpenseClickedListener: (Int) -> Unit
) : RecyclerSwipeAdapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ExpenseViewHolder -> {
                // getItem returns null only for NO_POSITION, and a position passed to
                // onBindViewHolder is an expense row here.
                val item = getItem(position)!!

                holder.bind(item)

                holder.binding.swipeLayout.setSwipeEnabled(false)
            }
            is TodosHeaderViewHolder -> {
                // The size is passed twice: once to pick the plural form and once as the format
                // argument for the text.
                holder.binding.tvNumberOfExpenses.text = holder.itemView.context.resources.getQuantityString(
                        R.plurals.todos_header_number_of_items,
                        expenses.size,
                        expenses.size
                )
                // Only the quantity is given here, with no format arguments, so the string just
                // picks its plural form.
                holder.binding.tvNeedYourAttention.text = holder.itemView.context.resources.getQuantityString(
                        R.plurals.approvals_header_need_your_approval,
                        expenses.size
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            TYPE_HEADER
        } else if (isPositionFooter(position)) {
            TYPE_FOOTER
        } else {
            TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_HEADER -> TodosHeaderViewHolder(
                    TodoListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            TYPE_ITEM -> ExpenseViewHolder(
                    ItemExpenseBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    onExpenseClickedListener
            )
            TYPE_FOOTER -> FooterViewHolder(
                    ApprovalsListFooterBinding.inflate(LayoutInflater.from(parent.context), parent,false)
            )
            else -> {
                throw IllegalStateException ("Unknown view type!")
            }
        }
    }

    /**
     * The footer sits right after the last expense. With 3 expenses the header is 0, the expenses
     * are 1..3 and the footer is 4. That position is only inside getItemCount when hasMoreItems is
     * true.
     */
    private fun isPositionFooter(position: Int): Boolean = position == expenses.size + 1

    private fun isPositionHeader(position: Int): Boolean = position == 0

    /**
     * With 3 expenses this gives 5 when hasMoreItems is true and 4 when it is false. An empty list
     * gives 1, the header alone.
     */
    override fun getItemCount(): Int = expenses.size + 1 + if (hasMoreItems) 1 else 0

    /**
     * NO_POSITION maps to null so that click handlers can ignore stale clicks. Any other position
     * is shifted down by one for the header, so callers must pass an expense position in 1..n.
     */
    fun getItem(position: Int) = when(position) {
        NO_POSITION -> {
            null
        }
        else -> {
            expenses[position - 1]
        }
    }

    /**
     * Every row uses the same swipe layout id, whatever its position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe_layout
    }

    /**
     * The incoming contents are copied into the adapter's own list rather than keeping a reference
     * to the caller's list.
     */
    fun updateItems(expenses: List<Expense>, hasMoreItems: Boolean) {
        this.expenses.clear()
        this.expenses.addAll(expenses)
        this.hasMoreItems = hasMoreItems

        notifyDataSetChanged()
    }

    class FooterViewHolder(val binding: ApprovalsListFooterBinding): RecyclerView.ViewHolder(binding.root)

    companion object {

        /**
         * These view type ids are returned by getItemViewType and switched on in
         * onCreateViewHolder.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }


}
