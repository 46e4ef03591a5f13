/*
 * Shows the first empty-state page for enabled benefits, whose learn-more link opens a help page
 * in an in-app web view. The view binding exists only from onCreateView to onDestroyView. The
 * click subscription is added on each resume and removed on each pause, so at most one is live,
 * and it runs only while the view exists.
 */
package com.quaveno.ui.main.benefits.emptystates.enabled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quaveno.R
import com.quaveno.databinding.FragmentBenefitEnabledEmptyState1Binding
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.extensions.debouncedClicks

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.disposables.CompositeDisposable

@AndroidEntryPoint
class BenefitEnabledEmptyStateFirstFragment : Hilt_BenefitEnabledEmptyStateFirstFragment() {

    private var _binding: FragmentBenefitEnabledEmptyState1Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding: FragmentBenefitEnabledEmptyState1Binding get() = _binding!!

    /**
     * Emptied with clear() rather than dispose(), so it can still accept the new subscription on
     * the next onResume.
     */
    private val viewsCompositeDisposable = CompositeDisposable()

    companion object {
        fun newInstance() = BenefitEnabledEmptyStateFirstFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBenefitEnabledEmptyState1Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Subscribed here rather than in onCreateView so that clicks are handled only while the
        // fragment is resumed.
        viewsCompositeDisposable.add(
            binding.learnMoreLink.debouncedClicks()
                .subscribe {
                    openLearnMoreLink()
                }
        )
    }

    private fun openLearnMoreLink() {
        // The URL and page title both come from string resources.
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

        // Drops the view reference so the fragment, which can outlive its view inside the pager,
        // does not keep a destroyed layout alive.
        _binding = null
    }
}
