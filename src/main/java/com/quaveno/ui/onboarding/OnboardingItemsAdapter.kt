/*
 * Gives a ViewPager2 one onboarding page fragment per item, building each page from the item at
 * that position in the list.
 */
package com.quaveno.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingItemsAdapter(
    activity: FragmentActivity,
    private var items: List<OnboardingItem>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The pager asks only for positions below getItemCount, so items[position] stays in range as
     * long as the list is not changed.
     */
    override fun createFragment(position: Int): Fragment {
        val onboardingItem = items[position]
        return OnboardingItemFragment.newInstance(onboardingItem)
    }
}
