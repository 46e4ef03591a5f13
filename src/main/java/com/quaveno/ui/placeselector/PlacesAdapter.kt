/*
 * Shows place search results as a RecyclerView list and reports taps by adapter position. The
 * adapter works directly on the MutableList it is given: updateItems empties and refills that same
 * list, then redraws every row. getItem reads positions from that list, so a caller maps a tapped
 * position back to a Place through getItem.
 */
package com.quaveno.ui.placeselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.ItemPlaceResultBinding
import com.quaveno.utils.extensions.spannableAddressText

class PlacesAdapter(
    private val places: MutableList<Place>,
    private val onItemInteractionListener: (Int) -> Unit
) : RecyclerView.Adapter<PlacesAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemPlaceResultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding, onItemInteractionListener)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Only the first component of Place is shown, formatted as styled text with sapphire_50
        // passed as the colour.
        val (address) = getItem(position)
        holder.binding.place.text = address.spannableAddressText(
            color = ContextCompat.getColor(holder.itemView.context, R.color.sapphire_50)
        )
    }

    override fun getItemCount() = places.size

    fun getItem(index: Int): Place {
        return places[index]
    }

    class ItemViewHolder(
        val binding: ItemPlaceResultBinding,
        private val onItemInteractionListener: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // A row that is no longer bound has position NO_POSITION, and its tap is ignored.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                onItemInteractionListener.invoke(bindingAdapterPosition)
            }
        }
    }

    fun updateItems(addresses: List<Place>) {
        with(places) {
            clear()
            addAll(addresses)
        }
        notifyDataSetChanged()
    }
}
