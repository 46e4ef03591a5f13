/*
 * Shows exactly two fixed rows, home at position 0 and work at position 1, each either a saved
 * address or a prompt to add one. The view holder subclass decides the icon, label and click
 * action: a row without an address sends taps to the add callbacks, while a filled row reports its
 * position through onItemClicked. setDisableAllItems and updateItems change state and then rebind
 * both rows, so a disabled list drops its click listeners and tints the type label with
 * sapphire_50.
 */
package com.quaveno.ui.placeselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.databinding.ItemSavedAddressBinding
import com.quaveno.utils.extensions.onBackgroundColor

class SavedAddressesAdapter(
    private var homeAddress: Place?,
    private var workAddress: Place?,
    private val onItemInteractionListener: OnItemInteractionListener
) : RecyclerView.Adapter<SavedAddressesAdapter.AddressViewHolder>() {

    /**
     * When true, rows ignore taps and the type label uses sapphire_50 instead of the
     * onBackgroundColor value.
     */
    private var disableAllItems = false

    companion object {
        /**
         * View type ids; the 0 that getItemViewType returns for other positions has no holder and
         * would reach error in onCreateViewHolder, but getItemCount only allows positions 0 and 1.
         */
        private const val TYPE_HOME_ADDRESS = 1
        private const val TYPE_WORK_ADDRESS = 2
    }

    /**
     * Both rows share one layout; the subclasses exist so onBindViewHolder can tell home from
     * work.
     */
    open class AddressViewHolder(val binding: ItemSavedAddressBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HomeAddressViewHolder(binding: ItemSavedAddressBinding) : AddressViewHolder(binding)

    class WorkAddressViewHolder(binding: ItemSavedAddressBinding) : AddressViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return when (viewType) {
            TYPE_HOME_ADDRESS -> {
                val binding = ItemSavedAddressBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                HomeAddressViewHolder(binding)
            }

            TYPE_WORK_ADDRESS -> {
                val binding = ItemSavedAddressBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WorkAddressViewHolder(binding)
            }

            else -> error("This type is not supported")
        }
    }

    override fun onBindViewHolder(viewHolder: AddressViewHolder, position: Int) {
        when (viewHolder) {
            is HomeAddressViewHolder -> {
                // The listener is set or removed on every bind because the disabled flag can
                // change between binds; null drops one set earlier.
                if (disableAllItems) {
                    viewHolder.itemView.setOnClickListener(null)
                } else {
                    viewHolder.itemView.setOnClickListener {
                        // homeAddress is checked at tap time, not bind time, so the tap follows
                        // the latest value.
                        if (homeAddress != null) onItemInteractionListener.onItemClicked(viewHolder.bindingAdapterPosition)
                        else onItemInteractionListener.onAddHomeAddressClicked()
                    }
                }

                viewHolder.binding.apply {
                    ivAddressIcon.setImageResource(R.drawable.ic_home)
                    // Without an address the type label is hidden and the full-address line shows
                    // the add prompt.
                    if (homeAddress == null) {
                        tvAddressType.visibility = View.GONE
                        tvFullAddress.setText(R.string.add_home_address)
                    } else {
                        tvAddressType.visibility = View.VISIBLE
                        tvAddressType.setText(R.string.home)
                        tvFullAddress.text = homeAddress?.name
                    }
                }
            }

            is WorkAddressViewHolder -> {
                if (disableAllItems) {
                    viewHolder.itemView.setOnClickListener(null)
                } else {
                    viewHolder.itemView.setOnClickListener {
                        if (workAddress != null) onItemInteractionListener.onItemClicked(viewHolder.bindingAdapterPosition)
                        else onItemInteractionListener.onAddWorkAddressClicked()
                    }
                }

                viewHolder.binding.apply {
                    ivAddressIcon.setImageResource(R.drawable.ic_work)
                    if (workAddress == null) {
                        tvAddressType.visibility = View.GONE
                        tvFullAddress.setText(R.string.add_work_address)
                    } else {
                        tvAddressType.visibility = View.VISIBLE
                        tvAddressType.setText(R.string.work)
                        tvFullAddress.text = workAddress?.name
                    }
                }
            }
        }

        // Set after both branches so each row's label colour matches the current disabled flag.
        viewHolder.binding.tvAddressType.setTextColor(
            if (disableAllItems) ContextCompat.getColor(
                viewHolder.binding.tvAddressType.context,
                R.color.sapphire_50
            ) else viewHolder.binding.ivAddressIcon.context.onBackgroundColor
        )
    }

    override fun getItemViewType(position: Int): Int = when {
        isTypeHomeAddress(position) -> TYPE_HOME_ADDRESS
        isTypeWorkAddress(position) -> TYPE_WORK_ADDRESS
        else -> 0
    }

    override fun getItemCount() = 2

    /**
     * Returns null both for an unsaved address and for any index other than 0 or 1.
     */
    fun getItem(index: Int): Place? {
        return when (index) {
            0 -> homeAddress
            1 -> workAddress
            else -> null
        }
    }

    fun setDisableAllItems(disableAllItems: Boolean) {
        this.disableAllItems = disableAllItems
        notifyDataSetChanged()
    }

    /**
     * Either address may become null, and the rebind then switches that row to its add prompt.
     */
    fun updateItems(homeAddress: Place?, workAddress: Place?) {
        with(this) {
            this.homeAddress = homeAddress
            this.workAddress = workAddress
        }
        notifyDataSetChanged()
    }

    private fun isTypeHomeAddress(position: Int) = position == 0

    private fun isTypeWorkAddress(position: Int) = position == 1

    interface OnItemInteractionListener {
        fun onItemClicked(position: Int)
        fun onAddHomeAddressClicked()
        fun onAddWorkAddressClicked()
    }
}
