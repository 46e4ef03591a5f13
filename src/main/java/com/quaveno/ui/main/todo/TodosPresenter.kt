/*
 * Drives the to-do expense screen. start gives the view a stream of open expenses, subscribed on
 * the io scheduler and observed on the main thread, and the view sends each list back into
 * updateExpenses, which chooses between the list and the empty state. Deletion depends on whether
 * the expense is local and on connectivity. Only remote deletions are held in compositeDisposable,
 * which unSubscribe clears. updateItems runs a full sync for pull-to-refresh and ends the spinner
 * when it finishes.
 */
package com.quaveno.ui.main.todo

import com.quaveno.data.DraftsDataSource
import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.ExpensesManager
import com.quaveno.data.SyncManager
import com.quaveno.data.UserManager
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.networking.CompletableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.utils.ExpenseUtils
import com.quaveno.utils.NetworkChecker
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class TodosPresenter @Inject constructor(
	private val expensesManager: ExpensesManager,
	private val expensesDataSource: ExpensesDataSource,
	private val draftsDataSource: DraftsDataSource,
	private val userManager: UserManager,
	private val networkChecker: NetworkChecker,
	private val syncManager: SyncManager,
	private val tracking: Tracking,
	internal val view: TodosContract.View
) : TodosContract.Presenter {

	private val compositeDisposable = CompositeDisposable()

	override fun start() {
		val todosPublisher = expensesManager.getOpenExpenses()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())

		view.showLiveData(todosPublisher)

		// The greeting is set only when an account with a first name exists.
		userManager.account?.firstName?.let {
			view.setUserNameInEmptyView(it)
		}
	}

	override fun unSubscribe() {
		compositeDisposable.clear()
	}

	override fun deleteExpense(expense: Expense) {
		tracking.trackExpenseDeleted(expense, "todo")
		when {
			// Local drafts are removed through draftsDataSource with no network check, and their
			// images are deleted in its callback.
			expense.isLocal -> {
				draftsDataSource.deleteDraft(expense.draftId) {
					ExpenseUtils.deleteLocalImagesIfAny(expense)
				}
			}
			networkChecker.isNetworkAvailable() -> {
				// The row leaves the list before the request completes; onComplete then deletes
				// local images and asks the view to show deletion feedback.
				view.deleteExpense(expense)
				val deleteExpense = expensesDataSource.deleteExpense(expense)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
				compositeDisposable.add(
					deleteExpense.subscribeWith(object : CompletableCallback(view) {
						override fun onComplete() {
							ExpenseUtils.deleteLocalImagesIfAny(expense)
							view.showExpenseDeleted(expense)
						}

					})
				)
			}
			else -> {
				view.showNoConnectionError()
			}
		}
	}

	override fun updateExpenses(expenses: List<Expense>?) {
		// A null or empty list shows the empty state; for example, an emission of [] hides the
		// recycler instead of showing zero rows.
		if (expenses.isNullOrEmpty()) {
			view.showEmptyState(true)
		} else {
			view.showEmptyState(false)
			view.showTodosExpenses(expenses)
		}
	}

	override fun updateItems() {
		syncManager
			.fullSync()
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doFinally { if (view.isActive()) view.showLoadingIndicator(false) }
			.subscribeBy(onError = {
				WeakReference<NetworkView>(view).handleError(it)
			}, onNext = { })
	}

	override fun openExpense(expense: Expense) {
		view.showExpenseDetails(expense)
	}
}
