/*
 * Shows two expense tabs in a pager and builds the tab titles itself. The view binding lives only
 * from onCreateView to onDestroyView.
 */
package com.quaveno.ui.main.expenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaveno.R
import com.quaveno.databinding.FragmentYourExpensesBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YourExpensesFragment : Hilt_YourExpensesFragment() {

    private var _binding: FragmentYourExpensesBinding? = null
    /**
     * Throws a null pointer exception if read outside the view's lifetime, since _binding is null
     * then.
     */
    private val binding: FragmentYourExpensesBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentYourExpensesBinding.inflate(layoutInflater, container, false)

        // Swiping is turned off, so pages change only when a tab is tapped.
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = YourExpensesTabAdapter(this)
        // Passing false turns off auto refresh, so titles are set once, when the mediator
        // attaches.
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            false
        ) { tab, position ->
            when (position) {
                // These positions must match the page order in YourExpensesTabAdapter.
                0 -> tab.setText(R.string.todos)
                1 -> tab.setText(R.string.submitted)
            }
        }.attach()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
