/*
 * Shows custom attribute values as a RecyclerView list, drawing each row with Compose inside a
 * ComposeView that holds a themed multi-selection item. Tapping a row flips the isSelected flag on
 * that item in the adapter's own list, passes the item to onClickListener and redraws only that
 * row. updateItems swaps in a whole new list and redraws every row.
 */
package com.quaveno.ui.customattributes.multiselect

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.ui.components.MultiSelectionListItem
import com.quaveno.ui.theme.AppTheme

class CustomAttributeValueAdapter(
    var customAttributeValues: List<CustomAttributeValueItem>,
    val onClickListener: (customAttributeValueItem: CustomAttributeValueItem) -> Unit
) : RecyclerView.Adapter<CustomAttributeValueAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Each holder gets its own bare ComposeView, and its content is only set later in bind.
        return ItemViewHolder(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(customAttributeValues[position])
    }

    override fun getItemCount(): Int {
        return customAttributeValues.size
    }

    /**
     * The adapter does no diffing, so replacing the list means notifyDataSetChanged has to redraw
     * every row.
     */
    fun updateItems(customAttributeValues: List<CustomAttributeValueItem>) {
        this.customAttributeValues = customAttributeValues
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
        fun bind(item: CustomAttributeValueItem) {
            // Rebinding replaces the previous composition. The click handler reads the list at
            // bindingAdapterPosition when the tap happens, not the item captured here, and changes
            // that item in place. notifyItemChanged then rebinds the row with the new selected
            // state.
            composeView.setContent {
                AppTheme {
                    MultiSelectionListItem(
                        name = item.value,
                        onClick = {
                            // Toggle the item currently at this holder's position
                            val clickedItem = customAttributeValues[bindingAdapterPosition]
                            clickedItem.isSelected = !clickedItem.isSelected
                            onClickListener(clickedItem)
                            notifyItemChanged(bindingAdapterPosition)
                        },
                        selected = item.isSelected,
                    )
                }
            }

        }
    }
}
