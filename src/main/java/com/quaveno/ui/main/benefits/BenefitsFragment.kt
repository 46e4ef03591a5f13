/*
 * Hosts the benefits screen: a tab pager of monthly lists, one tab per month counting back from
 * the current one, and an empty-state view with its own pager, page indicator and pull-to-refresh.
 * The presenter starts once the view exists and decides which of the two is visible. The LiveData
 * it supplies is observed here, and each value is passed back to it. The binding exists only
 * between onCreateView and onDestroyView, and the presenter's subscriptions are cleared in
 * onDestroy.
 */
package com.quaveno.ui.main.benefits

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.quaveno.databinding.FragmentBenefitsBinding
import com.quaveno.ui.main.benefits.emptystates.BenefitEmptyStateAdapter
import com.quaveno.utils.LanguageUtils
import com.quaveno.utils.extensions.setUpColors
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class BenefitsFragment : BenefitsContract.View, Hilt_BenefitsFragment() {
    private var _binding: FragmentBenefitsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while the backing field is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: BenefitsContract.Presenter

    /**
     * Kept so the previous callback can be unregistered when the empty-state pager gets a new
     * adapter.
     */
    private var emptyStatePageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBenefitsBinding.inflate(layoutInflater, container, false)
        setUpViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
    }

    private fun setUpViews() {
        val adapter = BenefitsTabAdapter(this)
        binding.pager.adapter = adapter
        // Swiping is turned off, so pages change only through the tabs.
        binding.pager.isUserInputEnabled = false
        // Tab titles use the same month offset as BenefitsTabAdapter, so position 0 is the current
        // month.
        TabLayoutMediator(binding.tabLayout, binding.pager, false) { tab, position ->
            tab.text = getMonthName(position)
        }.attach()

        val listener = SwipeRefreshLayout.OnRefreshListener {
            presenter.refresh()
        }

        val emptyStateSwipeRefreshLayout = binding.emptyStateView.root.apply {
            setUpColors()
        }
        binding.emptyStateView.root.setOnRefreshListener(listener)

        with(binding.emptyStateView.pagerEmptyState) {
            // Registered once and never removed, unlike the indicator callback that
            // setupEmptyStateViewPager replaces.
            registerOnPageChangeCallback(EnableWhenViewPagerIsIdle(emptyStateSwipeRefreshLayout))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter.unSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showEmptyState(benefitsEnabled: Boolean) {
        setEmptyStateVisibility(true)
        setupEmptyStateViewPager(benefitsEnabled)
    }

    override fun showLiveData(hasBenefitsLiveData: LiveData<Boolean>) {
        // The observer is tied to the fragment's lifecycle, so values arrive only while the
        // fragment is started.
        hasBenefitsLiveData.observe(this@BenefitsFragment, {
            presenter.updateEmptyState(it)
        })
    }

    override fun hideEmptyState() {
        setEmptyStateVisibility(false)
    }

    override fun hideLoadingIndicator() {
        binding.emptyStateView.root.isRefreshing = false
    }

    /**
     * The empty state and the content are never visible together, and pull-to-refresh is enabled
     * only while the empty state shows.
     */
    private fun setEmptyStateVisibility(visible: Boolean) {
        binding.emptyStateView.root.isEnabled = visible
        binding.emptyStateView.root.visibility = if (visible) VISIBLE else GONE
        binding.contentView.visibility = if (visible) GONE else VISIBLE
    }

    private fun setupEmptyStateViewPager(benefitsEnabled: Boolean) {
        binding.emptyStateView.pagerEmptyState.adapter = BenefitEmptyStateAdapter(this, benefitsEnabled)
        // Without this, each call to showEmptyState would stack another callback, and the
        // indicator would get every page event several times.
        emptyStatePageCallback?.let { binding.emptyStateView.pagerEmptyState.unregisterOnPageChangeCallback(it) }
        val pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.emptyStateView.pageIndicatorViewEmptyState.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.emptyStateView.pageIndicatorViewEmptyState.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.emptyStateView.pageIndicatorViewEmptyState.onPageSelected(position)
            }
        }
        emptyStatePageCallback = pageCallback
        binding.emptyStateView.pagerEmptyState.registerOnPageChangeCallback(pageCallback)

        // The indicator is hidden when benefits are disabled.
        binding.emptyStateView.pageIndicatorViewEmptyState.visibility = if (benefitsEnabled) VISIBLE else GONE
    }

    /**
     * Turns the given view off while a page scrolls and back on only at SCROLL_STATE_IDLE, so a
     * horizontal swipe of the empty-state pager cannot start a refresh.
     */
    class EnableWhenViewPagerIsIdle(private val view: View) : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            view.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    /**
     * Returns the full name of the month position months before now, in the locale built from
     * LanguageUtils.getDefaultLanguage(); for example, in March position 2 gives January's name.
     */
    private fun getMonthName(position: Int): String {
        return Calendar.getInstance().apply {
            add(Calendar.MONTH, -position)
        }.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale(LanguageUtils.getDefaultLanguage()))
    }
}
