/*
 * Lists the open trips and folders the expense can move into and records which one the user picks.
 * start() loads the containers off the main thread and hands them to the view, with the expense's
 * current parent preselected. containerSelected() only remembers a pick. save() then writes that
 * pick onto the injected expense in place and sends it back through the view. unSubscribe() drops
 * a load that is still running.
 */
package com.quaveno.ui.container.moveto

import com.quaveno.data.ExpensesDataSource
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class MoveToContainerPresenter @Inject constructor(
    @ActivityIntentExpense private val expense: Expense,
    private val expensesDataSource: ExpensesDataSource,
    private val view: MoveToContainerContract.View
) : MoveToContainerContract.Presenter {

    /**
     * clear() rather than dispose() keeps the container usable, so start() can subscribe again
     * after unSubscribe().
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until updateContainers finds the current parent or the user picks another
     * item, so save() at this point leaves the parent as it was.
     */
    private var selectedContainerListItem: ContainerListItem? = null

    override fun start() {
        // Loading runs on the io scheduler, and results come back on the main thread because
        // updateContainers calls into the view.
        compositeDisposable.add(
            expensesDataSource.loadOpenContainers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateContainers(it)
                }, {
                    // On failure the view never gets a list; the error is only printed and
                    // reported.
                    it.printStackTrace()
                    FirebaseCrashlytics.getInstance().recordException(it)
                })
        )
    }

    private fun updateContainers(containers: List<Expense>) {
        val containerListItem = mutableListOf<ContainerListItem>()
        containers.forEach {
            // Any type other than "TRIP" becomes a folder item, and the !! requires every loaded
            // container to have an id.
            val item = if (it.type == "TRIP") {
                TripListItem(it.id!!, it.purpose)
            } else {
                FolderListItem(it.id!!, it.purpose)
            }
            // Every match is marked selected, but if several ids match, the last one becomes
            // selectedContainerListItem.
            if (expense.parentIdDerived == it.id) {
                item.isSelected = true
                selectedContainerListItem = item
            }
            containerListItem.add(item)
        }
        // The no-container entry always sits at index 0 and is preselected when parentIdDerived is
        // null or empty, but it is not stored as the selection, so saving without a tap leaves the
        // parent untouched.
        containerListItem.add(0, NoContainer().apply {
            isSelected = expense.parentIdDerived.isNullOrEmpty()
        })
        view.showContainers(containerListItem)
    }

    override fun containerSelected(containerListItem: ContainerListItem) {
        selectedContainerListItem = containerListItem
    }

    override fun save() {
        view.backToExpenseSummary(getExpense())
    }

    private fun getExpense(): Expense {
        // Each branch mutates the injected expense itself, so the object returned is the same
        // instance the screen was opened with.
        when (val it = selectedContainerListItem) {
            null -> Unit
            is NoContainer -> {
                expense.apply {
                    parentId = null
                    parent = null
                    parentExpenseType = null
                }
                expense.isRemoveParentId = true
            }
            is FolderListItem -> {
                // Only parentId and parentExpenseType change here; parent keeps whatever it held
                // before.
                expense.parentId = it.id
                expense.parentExpenseType = "FOLDER"
            }
            is TripListItem -> {
                expense.parentId = it.id
                expense.parentExpenseType = "TRIP"
            }
        }
        return expense
    }

    override fun unSubscribe() {
        compositeDisposable.clear()
    }
}
