/*
 * Shows purpose suggestions as a clickable list. Clicks report only the adapter position, so the
 * owner maps it back with getItem. updateItems swaps the whole content and sets whether each row
 * shows a leading arrow.
 */
package com.quaveno.ui.purpose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.db.models.Purpose
import com.quaveno.databinding.ItemPurposeBinding

class PurposesAdapter(
    private val purposes: MutableList<Purpose>,
    private val mOnItemInteractionListener: (pos: Int) -> Unit
) : RecyclerView.Adapter<PurposesAdapter.ItemViewHolder>() {

    /**
     * This applies to every row at once, not per item.
     */
    private var showArrow = true

    class ItemViewHolder(val binding: ItemPurposeBinding, private val mOnItemInteractionListener: (pos: Int) -> Unit) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // bindingAdapterPosition is read at click time, so it reflects the row's current place
            // after updates.
            mOnItemInteractionListener.invoke(bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPurposeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, mOnItemInteractionListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.binding.tvPurpose.text = purposes[position].value
        // A resource id of 0 removes the drawable, so the arrow disappears when showArrow is
        // false.
        holder.binding.tvPurpose.setCompoundDrawablesWithIntrinsicBounds(if (showArrow) R.drawable.ic_next else 0, 0, 0, 0)
    }

    override fun getItemCount(): Int {
        return purposes.size
    }

    fun getItem(index: Int) = purposes[index]

    fun updateItems(purposes: List<Purpose>, showArrow: Boolean) {
        this.showArrow = showArrow
        this.purposes.clear()
        this.purposes.addAll(purposes)
        // A full refresh redraws every row, so a change to showArrow reaches all visible items.
        notifyDataSetChanged()
    }
}
