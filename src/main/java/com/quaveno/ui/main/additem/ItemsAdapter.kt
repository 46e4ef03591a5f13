/*
 * Shows the addable items in a RecyclerView and greys out the ones that need a network while
 * offline. Item data and connectivity are held here and pushed in from outside; both setters
 * rebind every row. A tap reports only the adapter position, so the owner uses getItem to look up
 * the tapped entry.
 */
package com.quaveno.ui.main.additem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.databinding.ItemAddItemBinding

class ItemsAdapter(
    private var items: List<Item>,
    private val onClickedListener: (Int) -> Unit
) : 
    RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    /**
     * Starts as true, so every row looks enabled until updateNetworkConnectivity reports
     * otherwise.
     */
    private var isNetworkAvailable = true

    class ItemViewHolder(
        private val binding: ItemAddItemBinding,
        private val onClickedListener: (Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(item: Item, isNetworkAvailable: Boolean) {
            binding.icon.setImageResource(item.icon)
            binding.title.setText(item.title)
            binding.subtitle.setText(item.subTitle)

            // Show as disabled as well.
            val isEnabled = !item.requiresNetworkConnection || isNetworkAvailable

            itemView.isClickable = isEnabled
            itemView.alpha = if (isEnabled) 1f else 0.5f

        }

        override fun onClick(v: View) {
            // Reports the position at tap time rather than the one at bind time.
            onClickedListener.invoke(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAddItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding, onClickedListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = 
        holder.bind(items[position], isNetworkAvailable)

    override fun getItemCount() = items.size

    /**
     * A connectivity change can alter the enabled state of any row, so the whole list is rebound.
     */
    fun updateNetworkConnectivity(isNetworkAvailable: Boolean) {
        this.isNetworkAvailable = isNetworkAvailable
        notifyDataSetChanged()
    }

    fun updateItems(items: List<Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]
}
