/*
 * Supplies twelve pages, each a MonthlyBenefitsListFragment for one month: position n gets the
 * current date moved back n months, so position 0 is now and position 11 is eleven months ago.
 */
package com.quaveno.ui.main.benefits

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListFragment
import java.util.Calendar

class BenefitsTabAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = NUMBER_OF_PAGES

    override fun createFragment(position: Int): Fragment {
        val month = Calendar.getInstance().apply {
            add(Calendar.MONTH, -position)
        }.time
        return MonthlyBenefitsListFragment.newInstance(month)
    }

    companion object {
        private const val NUMBER_OF_PAGES = 12
    }
}
