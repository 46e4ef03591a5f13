/*
 * Hosts the approvals list: it builds the views, links pull-to-refresh and the reload buttons to
 * the presenter, and starts the presenter once the views exist. The presenter calls back through
 * the View methods to switch between the loading, error, empty and list states, and to open an
 * expense's details. The binding is valid only between onCreateView and onDestroyView, while the
 * presenter is released in onDestroy.
 */
package com.quaveno.ui.main.approvals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.FragmentApprovalsBinding
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.setUpColors

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ApprovalsFragment: Hilt_ApprovalsFragment(), ApprovalsContract.View {

    @Inject
    lateinit var presenter: ApprovalsContract.Presenter

    @Inject
    lateinit var intentResolver: IntentResolver

    private var _binding: FragmentApprovalsBinding? = null

    private val binding: FragmentApprovalsBinding
        get() = _binding!!

    internal lateinit var adapter: ApprovalsAdapter

    override fun isActive(): Boolean {
        // Reports whether the fragment is attached, so the presenter can check this before
        // updating the view.
        return isAdded
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        _binding = FragmentApprovalsBinding.inflate(layoutInflater, container, false)

        setUpViews()

        // Called after setUpViews, so the adapter and listeners already exist when the presenter
        // first calls back.
        presenter.start()
        return binding.root
    }

    private fun setUpViews() {
        // Set up expenses view
        setupRecyclerView(binding.recyclerView)

        binding.contentSwipeRefreshLayout.setUpColors()

        binding.emptyStateView.root.setUpColors()

        // One listener is shared by both swipe layouts, so a pull on either the list or the empty
        // state starts the same refresh.
        val refreshListener = SwipeRefreshLayout.OnRefreshListener {
            refreshExpenses()
        }

        binding.contentSwipeRefreshLayout.setOnRefreshListener(refreshListener)

        binding.emptyStateView.root.setOnRefreshListener(refreshListener)

        // Reload (error state) button
        binding.viewErrorState.viewError.setOnClickListener { presenter.refreshExpenses(true) }

        // The view and the button both start a first-time refresh, the same one as the reload
        // above.
        binding.viewErrorState.fabReload.setOnClickListener { presenter.refreshExpenses(true) }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts with no expenses and no footer. Its click callback receives an
        // adapter position, not an expense.
        adapter = ApprovalsAdapter(mutableListOf(), false) {
            openExpense(it)
        }
        recyclerView.adapter = adapter

        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun openExpense(adapterPosition: Int) {
        // A click that arrives while an update is pending gives NO_POSITION, which getItem maps to
        // null, so the click is dropped.
        val expense = adapter.getItem(adapterPosition)

        if (expense != null) {
            presenter.openExpense(expense)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released only when the fragment itself is destroyed, which comes after
        // onDestroyView has already cleared the binding.
        presenter.unSubscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy, which a fragment can outlive.
        _binding = null
    }

    override fun showExpenses(expenses: List<Expense>, hasMoreItems: Boolean) {
        // The list container is shown whenever data arrives, even an empty list; emptiness is
        // handled separately by showEmptyState.
        binding.contentSwipeRefreshLayout.visibility = View.VISIBLE
        adapter.updateItems(expenses, hasMoreItems)
    }

    override fun showEmptyState(show: Boolean) {
        // The empty view and the list swap places, and only the visible swipe layout is enabled,
        // so only that one responds to a pull.
        binding.emptyStateView.root.visibility = if (show) View.VISIBLE else View.GONE
        binding.emptyStateView.root.isEnabled = show
        binding.contentSwipeRefreshLayout.isEnabled = !show
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun showExpenseDetails(expense: Expense) {
        val intent = intentResolver.getExpenseDetailsIntent(requireContext(), expense)

        // If the resolver gives no intent, nothing is opened.
        if (intent != null) {
            startActivity(intent)
        }
    }

    override fun showLoadingIndicator(active: Boolean) {
        binding.contentSwipeRefreshLayout.isRefreshing = active
        // Both refresh indicators are set because either layout may be the one on screen.
        binding.emptyStateView.root.isRefreshing = active
    }

    override fun showEntryLoadingIndicator(active: Boolean) {
        binding.viewLoadingState.root.visibility = if (active) View.VISIBLE else View.GONE
    }

    override fun showError(active: Boolean) {
        binding.viewErrorState.root.visibility = if (active) View.VISIBLE else View.GONE
    }

    fun refreshExpenses() {
        presenter.refreshExpenses()
    }
}
