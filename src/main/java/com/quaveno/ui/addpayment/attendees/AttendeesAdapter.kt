/*
 * Shows attendee names in a RecyclerView backed by a mutable list that the adapter edits in place.
 * Delete taps report the row's position through the callback. updateItems, deleteItem and addItem
 * each change the list and then send the matching change notification.
 */
package com.quaveno.ui.addpayment.attendees

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.data.models.originatorsummary.Attendee
import com.quaveno.databinding.ItemAttendeeBinding

class AttendeesAdapter(private val attendees: MutableList<Attendee>,
                       private var readOnly: Boolean = false,
                       private val onDeleteItem: (position: Int) -> Unit
) : RecyclerView.Adapter<AttendeesAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAttendeeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding, onDeleteItem)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val attendee = attendees[position]
        holder.binding.name.text = attendee.name
        // Read-only mode hides the delete button on every row, and updateItems is the only way to
        // change this flag after construction.
        holder.binding.delete.visibility = if (readOnly) View.GONE else View.VISIBLE
    }

    override fun getItemCount() = attendees.size

    fun getItem(position: Int) = attendees[position]

    fun updateItems(attendees: List<Attendee>, readOnly: Boolean) {
        this.attendees.clear()
        this.attendees.addAll(attendees)
        this.readOnly = readOnly
        notifyDataSetChanged()
    }

    fun deleteItem(position: Int) {
        attendees.removeAt(position)
        notifyItemRemoved(position)
    }

    fun addItem(attendee: Attendee) {
        // New attendees go on top, matching the presenter, which also inserts at index 0, so both
        // lists keep the same positions.
        attendees.add(0, attendee)
        notifyItemInserted(0)
    }

    class ItemViewHolder(val binding: ItemAttendeeBinding,
                         private val onDeleteItem: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.delete.setOnClickListener {
                // The position is read at click time, so a row shifted by earlier inserts or
                // removals reports its current index.
                onDeleteItem.invoke(bindingAdapterPosition)
            }
        }
    }
}
