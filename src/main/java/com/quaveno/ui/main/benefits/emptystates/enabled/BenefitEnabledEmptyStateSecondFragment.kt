/*
 * Shows the second enabled empty-state page as a static inflated layout, with no binding, click
 * handling or state to clean up.
 */
package com.quaveno.ui.main.benefits.emptystates.enabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quaveno.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BenefitEnabledEmptyStateSecondFragment : Hilt_BenefitEnabledEmptyStateSecondFragment() {

    companion object {
        /**
         * The adapter creates this page at position 1 of the enabled pager.
         */
        fun newInstance() = BenefitEnabledEmptyStateSecondFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_benefit_enabled_empty_state_2, container, false)
}
