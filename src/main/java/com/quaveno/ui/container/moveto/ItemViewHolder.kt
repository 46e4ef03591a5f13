/*
 * Renders one container row as Compose content inside the holder's ComposeView, choosing the icon
 * and label from the item's concrete type. The click handler reads bindingAdapterPosition when the
 * click happens, so the adapter gets the row's current position rather than the one it had at bind
 * time. Each bind replaces the view's content.
 */
package com.quaveno.ui.container.moveto

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.theme.AppTheme

class ItemViewHolder(
    private val composeView: ComposeView,
    private val onClickListener: (position: Int) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    fun bind(containerListItem: ContainerListItem) {
        composeView.setContent {
            AppTheme {
                SelectionListItem(
                    name = getContainerName(containerListItem),
                    onClick = { onClickListener(bindingAdapterPosition) },
                    selected = containerListItem.isSelected,
                    icon = when (containerListItem) {
                        is NoContainer -> R.drawable.ic_receipt
                        is TripListItem -> R.drawable.ic_suitcase
                        is FolderListItem -> R.drawable.ic_folder
                    }
                )
            }
        }
    }

    /**
     * Uses the generic new-trip or new-folder string when a trip or folder name is null or empty,
     * while the no-container entry always gets the your-expenses label.
     */
    private fun getContainerName(containerListItem: ContainerListItem): String {
        return when (containerListItem) {
            is NoContainer -> itemView.context.getString(R.string.container_moveto_your_expenses)
            is TripListItem ->
                containerListItem.name.takeIf { !it.isNullOrEmpty() } ?:
                    itemView.context.getString(R.string.new_trip)
            is FolderListItem ->
                containerListItem.name.takeIf { !it.isNullOrEmpty() } ?:
                    itemView.context.getString(R.string.new_folder)
        }
    }
}
