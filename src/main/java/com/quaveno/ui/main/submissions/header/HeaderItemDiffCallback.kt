package com.quaveno.ui.main.submissions.header

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two header lists by equality, the same key SubmissionsHeaderAdapter uses for its item
 * ids (hashCode), so a changed amount is a new page.
 */
class HeaderItemDiffCallback(
    private val oldItems: List<HeaderItem>,
    private val newItems: List<HeaderItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
