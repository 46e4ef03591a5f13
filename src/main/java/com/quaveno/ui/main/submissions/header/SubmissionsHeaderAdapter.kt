/*
 * Pages header items through fragments, one fragment per item type. Each page's id is the item's
 * hash code, which lets ViewPager2 decide which fragments to keep or drop when the list changes.
 */
package com.quaveno.ui.main.submissions.header

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

class SubmissionsHeaderAdapter(
    fragment: Fragment,
    items: List<HeaderItem>,
) : FragmentStateAdapter(fragment) {

    private var items: List<HeaderItem> = items

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment =
        when (val item = items[position]) {
            is TotalHeaderItem -> TotalHeaderFragment.newInstance(item)
            is TotalReimbursableHeaderItem -> TotalHeaderFragment.newInstance(item)
            is AllAcceptedHeaderItem -> AllAcceptedHeaderFragment()
        }

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Must agree with getItemId: items with equal hash codes are treated as the same page.
     */
    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }

    fun replaceItems(items: List<HeaderItem>) {
        // The diff is taken against the old list before the swap, and the swap happens before
        // dispatch so adapter callbacks read the new list.
        DiffUtil.calculateDiff(HeaderItemDiffCallback(this.items, items)).also {
            this.items = items
            it.dispatchUpdatesTo(this)
        }
    }
}
