/*
 * Shows calendar events in a RecyclerView, one row per Event with its name, guest count, and start
 * time plus address. Row clicks pass the adapter position to the listener given to the
 * constructor, and the caller can map it back with getItem. updateItems replaces the whole backing
 * list in place and redraws every row.
 */
package com.quaveno.ui.addpayment.attendees

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quaveno.data.models.calendar.Event
import com.quaveno.databinding.ItemEventBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventsAdapter(
    private val events: MutableList<Event>,
    private val mOnItemInteractionListener: (Int) -> Unit
) : RecyclerView.Adapter<EventsAdapter.ItemViewHolder>() {

    /**
     * Formats the event time as 24-hour hours and minutes in the device's default time zone.
     */
    private val sdf = SimpleDateFormat("HH:mm", Locale.US)

    class ItemViewHolder(
        val binding: ItemEventBinding,
        private val mOnItemInteractionListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            mOnItemInteractionListener(bindingAdapterPosition)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {

        return ItemViewHolder(
            ItemEventBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ), mOnItemInteractionListener
        )
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Destructuring takes Event's component1 to component5 by position and skips the first, so
        // reordering Event's components changes which values land here.
        val (_, name, address, time, guests) = events[position]

        holder.binding.tvTitle.text = name
        holder.binding.tvNumber.text = guests.size.toString()
        // Date(time) reads time as epoch milliseconds. For example, an event at 09:05 with address
        // "Main St" shows "09:05 - Main St", and a null or blank address shows just "09:05".
        holder.binding.tvLocationAndTime.text = "${sdf.format(Date(time))}${if (address.isNullOrBlank()) "" else " - $address"}"
    }


    override fun getItemCount(): Int = events.size


    fun getItem(index: Int) = events[index]


    fun updateItems(events: List<Event>) {
        this.events.clear()
        this.events.addAll(events)
        notifyDataSetChanged()
    }
}
