/*
 * Shows container choices in a RecyclerView, with each row hosted in its own ComposeView, and
 * keeps single-selection state on the items themselves. When the view holder reports a click, the
 * adapter clears every selected item, marks the clicked one, redraws the changed rows and then
 * passes the item to the callback. updateItems replaces the contents of the backing list in place
 * and redraws everything.
 */
package com.quaveno.ui.container.moveto

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

class ContainersAdapter(
    private val containers: MutableList<ContainerListItem>,
    private val onItemSelected: (containerListItem: ContainerListItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ComposeView(parent.context)
        return ItemViewHolder(view) { position ->
            if (position != RecyclerView.NO_POSITION) {
                // Walks the whole list so any earlier selection, even more than one, is cleared
                // before the new mark is set, and each cleared row is redrawn.
                containers.forEachIndexed { index, containerListItem ->
                    if (containerListItem.isSelected) {
                        containerListItem.isSelected = false
                        notifyItemChanged(index)
                    }
                }
                val containerListItem = containers[position]
                containerListItem.isSelected = true
                notifyItemChanged(position)
                // The callback runs after the flag is set, so the listener already sees isSelected
                // true on the item.
                onItemSelected(containerListItem)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let {
            when (it) {
                is NoContainer -> VIEW_TYPE_NO_CONTAINER
                else -> VIEW_TYPE_CONTAINER
            }
        } ?: VIEW_TYPE_CONTAINER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(containers[position])
    }

    override fun getItemCount() = containers.size

    /**
     * Returns null for NO_POSITION instead of indexing the list with -1.
     */
    fun getItem(position: Int) = if (position == RecyclerView.NO_POSITION) null else containers[position]

    fun updateItems(containers: List<ContainerListItem>) {
        this.containers.clear()
        this.containers.addAll(containers)
        notifyDataSetChanged()
    }

    companion object {

        private const val VIEW_TYPE_NO_CONTAINER = 1
        private const val VIEW_TYPE_CONTAINER = 2
    }
}
