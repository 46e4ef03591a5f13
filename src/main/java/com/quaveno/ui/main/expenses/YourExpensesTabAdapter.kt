package com.quaveno.ui.main.expenses

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quaveno.ui.main.submissions.SubmissionsFragment
import com.quaveno.ui.main.todo.TodosFragment

class YourExpensesTabAdapter(f: Fragment) : FragmentStateAdapter(f) {

    companion object {
        private const val NUM_PAGES = 2
    }

    override fun getItemCount(): Int = NUM_PAGES

    /**
     * Positions outside 0 and 1 throw, so the count and this mapping must change together.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TodosFragment()
            1 -> SubmissionsFragment()
            else -> throw IllegalStateException("No tab for this position!")
        }
    }

}
