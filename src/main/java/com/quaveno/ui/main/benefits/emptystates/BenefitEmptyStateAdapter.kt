/*
 * Builds the pages of a ViewPager2 that shows benefit empty states, picking the page set from a
 * flag fixed at construction. When the flag is true there are two pages, the first and second
 * enabled-state fragments; when false there is one page, the not-enabled fragment.
 */
package com.quaveno.ui.main.benefits.emptystates

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateFirstFragment
import com.quaveno.ui.main.benefits.emptystates.enabled.BenefitEnabledEmptyStateSecondFragment
import com.quaveno.ui.main.benefits.emptystates.notenabled.BenefitNotEnabledEmptyStateFragment

private const val EMPTY_STATES_NOT_ENABLED_LIST_COUNT = 1
private const val EMPTY_STATES_ENABLED_LIST_COUNT = 2

/**
 * isBenefitEnabled never changes after construction, so the page count and the pages stay in step
 * for the adapter's whole life.
 */
class BenefitEmptyStateAdapter(
    fragment: Fragment,
    private val isBenefitEnabled: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() =
        if (isBenefitEnabled) EMPTY_STATES_ENABLED_LIST_COUNT else EMPTY_STATES_NOT_ENABLED_LIST_COUNT

    /**
     * Must agree with getItemCount: for example, enabled gives count 2, so only positions 0 and 1
     * are built. Any other position throws IllegalStateException through error().
     */
    override fun createFragment(position: Int): Fragment =
        when {
            isBenefitEnabled -> when (position) {
                0 -> BenefitEnabledEmptyStateFirstFragment.newInstance()
                1 -> BenefitEnabledEmptyStateSecondFragment.newInstance()
                else -> error("Position not valid!")
            }
            else -> when (position) {
                0 -> BenefitNotEnabledEmptyStateFragment.newInstance()
                else -> error("Position not valid!")
            }
        }
}
