/*
 * Shows the single empty-state page used when benefits are not enabled, with a learn-more link
 * that opens a help page in an in-app web view. The binding is set in onCreateView and cleared in
 * onDestroyView. Clicks are subscribed in onResume and removed in onPause, so handling happens
 * only while the fragment is resumed.
 */
package com.quaveno.ui.main.benefits.emptystates.notenabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quaveno.R
import com.quaveno.databinding.FragmentBenefitNotEnabledEmptyStateBinding
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.extensions.debouncedClicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class BenefitNotEnabledEmptyStateFragment : Hilt_BenefitNotEnabledEmptyStateFragment() {

    private var _binding: FragmentBenefitNotEnabledEmptyStateBinding? = null
    /**
     * Non-null access that throws outside the view's lifetime.
     */
    private val binding: FragmentBenefitNotEnabledEmptyStateBinding get() = _binding!!

    /**
     * clear() leaves this container usable, so the next onResume can add a fresh subscription.
     */
    private val viewsCompositeDisposable = CompositeDisposable()

    companion object {
        fun newInstance() = BenefitNotEnabledEmptyStateFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBenefitNotEnabledEmptyStateBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Each resume adds one subscription, and the matching onPause removes it, so subscriptions
        // never pile up.
        viewsCompositeDisposable.add(
            binding.learnMoreLink.debouncedClicks()
                .subscribe {
                    openLearnMoreLink()
                }
        )
    }

    private fun openLearnMoreLink() {
        // Uses the same help-center URL and title resources as the first enabled page.
        val url = getString(R.string.help_center)
        val title = getString(R.string.benefits_learn_more)
        BrowserUtils.openUrlInWebView(requireContext(), url, title)
    }

    override fun onPause() {
        super.onPause()

        viewsCompositeDisposable.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the binding once the view is destroyed; later reads of binding would throw.
        _binding = null
    }
}
