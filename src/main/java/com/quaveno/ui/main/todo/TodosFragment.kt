package com.quaveno.ui.main.todo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.toLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.FragmentTodosBinding
import com.quaveno.ui.main.ShowDeleteExpenseFeedbackListener
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.extensions.setUpColors
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Flowable
import java.util.ArrayList
import javax.inject.Inject

@AndroidEntryPoint
class TodosFragment : Hilt_TodosFragment(), TodosContract.View {

	@Inject
	lateinit var presenter: TodosContract.Presenter

	@Inject
	lateinit var intentResolver: IntentResolver

	/**
	 * Assigned in onAttach from the hosting context, so it is set before any presenter callback
	 * can reach showExpenseDeleted.
	 */
	lateinit var showDeleteExpenseFeedbackListener: ShowDeleteExpenseFeedbackListener
	internal lateinit var adapter: TodosAdapter

	/**
	 * Any scroll, in either direction, calls adapter.closeAllItems.
	 */
	private val onScrollListener = object : RecyclerView.OnScrollListener() {
		override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
			super.onScrolled(recyclerView, dx, dy)
			adapter.closeAllItems()
		}
	}

	private var _binding: FragmentTodosBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
	 */
	private val binding get() = _binding!!

	/**
	 * The presenter checks this before updating the view after an async sync finishes.
	 */
	override fun isActive(): Boolean {
		return isAdded
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The host must implement the listener; a failed cast is rethrown with a message that
		// names the requirement.
		try {
			showDeleteExpenseFeedbackListener = context as ShowDeleteExpenseFeedbackListener
		} catch (e: ClassCastException) {
			throw ClassCastException("The Activity using this Fragment should implement ShowDeleteExpenseFeedbackListener")
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FragmentTodosBinding.inflate(layoutInflater, container, false)
		val recyclerView = binding.expensesList.recyclerView

		setupRecyclerView(recyclerView)

		val listViewLayout = binding.expensesList.root
		listViewLayout.setUpColors()
		val emptyStateLayout = binding.emptyStateView.root
		emptyStateLayout.setUpColors()

		// Both layouts share one listener, so pulling either the list or the empty state starts
		// the same full sync.
		val onRefreshListener: SwipeRefreshLayout.OnRefreshListener =
			SwipeRefreshLayout.OnRefreshListener {
				presenter.updateItems()
			}
		binding.expensesList.root.setOnRefreshListener(onRefreshListener)
		binding.emptyStateView.root.setOnRefreshListener(onRefreshListener)
		// Called only after the adapter and refresh listeners exist, because the lists it leads to
		// are written into them.
		presenter.start()
		return binding.root
	}

	private fun setupRecyclerView(recyclerView: RecyclerView) {
		recyclerView.layoutManager = LinearLayoutManager(context)
		// The adapter starts empty and reports a row position for opening, an Expense for
		// deleting, and a signal that switches to the empty state.
		adapter = TodosAdapter(
			ArrayList(0),
			{ openExpense(it) },
			{ presenter.deleteExpense(it) },
			{ showEmptyState(true) }
		)
		recyclerView.adapter = adapter
		recyclerView.addOnScrollListener(onScrollListener)
		(recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
	}

	private fun openExpense(adapterPosition: Int) {
		// A stale position that yields no item opens nothing.
		adapter.getItem(adapterPosition)?.let { presenter.openExpense(it) }
	}

	override fun onStop() {
		super.onStop()
		// Clears pending delete requests the presenter has registered.
		presenter.unSubscribe()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view references once the view is destroyed.
		_binding = null
	}

	override fun showTodosExpenses(openExpenses: List<Expense>) {
		binding.expensesList.root.visibility = View.VISIBLE
		adapter.updateItems(openExpenses)
	}

	/**
	 * Only the visible layout accepts pull-to-refresh; for example, show=true shows and enables
	 * the empty view, disables the list's refresh and hides the recycler.
	 */
	override fun showEmptyState(show: Boolean) {
		binding.emptyStateView.root.isVisible = show
		binding.emptyStateView.root.isEnabled = show
		binding.expensesList.root.isEnabled = !show
		binding.expensesList.recyclerView.isGone = show
	}

	override fun showExpenseDetails(expense: Expense) {
		// If no intent is resolved for the expense, no activity is started.
		intentResolver.getExpenseDetailsIntent(requireContext(), expense)?.let {
			startActivity(it)
		}
	}

	override fun setUserNameInEmptyView(name: String) {
		binding.emptyStateView.hiUser.text = getString(R.string.hi_user, name)
	}

	override fun updateExpense(expense: Expense) {
		adapter.notifyItemUpdated(expense)
	}

	override fun deleteExpense(expense: Expense) {
		adapter.deleteExpense(expense)
	}

	override fun showLiveData(openExpenses: Flowable<List<Expense>>) {
		// Because the observer is bound to the view lifecycle, emissions stop reaching the binding
		// once the view is destroyed.
		openExpenses.toLiveData().observe(viewLifecycleOwner) { list ->
			// Apply the new list only once running item animations have finished
			binding.expensesList.recyclerView.itemAnimator?.isRunning {
				presenter.updateExpenses(list)
			}
		}
	}

	override fun showLoadingIndicator(active: Boolean) {
		// Stops the spinner on both layouts, whichever one was pulled.
		binding.expensesList.root.isRefreshing = false
		binding.emptyStateView.root.isRefreshing = false
	}

	override fun showExpenseDeleted(expense: Expense) {
		// Deletion feedback is shown by the hosting activity, not by this fragment.
		showDeleteExpenseFeedbackListener.showExpenseDeletionFeedback(expense)
	}
}
