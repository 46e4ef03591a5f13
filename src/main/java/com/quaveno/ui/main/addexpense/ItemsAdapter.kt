/*
 * Shows a list of rows, each with an icon, title and subtitle, and lets the caller mark the
 * network as down so that rows needing a connection are dimmed and stop taking clicks. A click
 * reports only the row's adapter position, which the caller turns back into an Item with getItem.
 * Both update methods replace the adapter's state and then rebind every row.
 */
package com.quaveno.ui.main.addexpense

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.databinding.ItemAddItemBinding

class ItemsAdapter(
        private var items: List<Item>,
        private val onClickedListener: (Int) -> Unit
) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    /**
     * Starts true, so rows that need a network stay enabled until updateNetworkConnectivity(false)
     * is called.
     */
    private var isNetworkAvailable = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                ItemAddItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClickedListener
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position], isNetworkAvailable)
    }

    override fun getItemCount(): Int = items.size

    fun updateNetworkConnectivity(isNetworkAvailable: Boolean) {
        this.isNetworkAvailable = isNetworkAvailable

        // Every row is rebound, because the flag can change the enabled state of any row that
        // requires a network.
        notifyDataSetChanged()
    }

    fun updateItems(items: List<Item>) {
        this.items = items

        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item {
        return items[position]
    }

    class ItemViewHolder(
            private val binding: ItemAddItemBinding,
            private val onClickedListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind(item: Item, isNetworkAvailable: Boolean) {
            binding.run {
                icon.setImageResource(item.icon)
                title.setText(item.title)
                subtitle.setText(item.subTitle)

                // A row is disabled only when it needs a network and none is available. For
                // example, requiresNetworkConnection=true with isNetworkAvailable=false gives
                // false, which sets alpha to .5.
                val isEnabled = !item.requiresNetworkConnection || isNetworkAvailable

                // This runs on each bind, after init attached the click listener, so the value set
                // here is the one that holds for the row.
                itemView.isClickable = isEnabled
                itemView.alpha = if (isEnabled) 1f else .5f
            }
        }

        override fun onClick(v: View) {
            // This can be NO_POSITION while an adapter update is pending. Such clicks are not
            // passed to the listener.
            val position = this.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClickedListener(position)
        }

        init {
            this.binding.root.setOnClickListener(this)
        }
    }
}
