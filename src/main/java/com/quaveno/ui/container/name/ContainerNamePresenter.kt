/*
 * Keeps the typed name apart from the expense and copies it into purpose only when getExpense() is
 * called. start() binds the injected expense. Binding picks the starting name, pushes it to the
 * view and sets the trip or folder title. Each text change revalidates the name to enable or
 * disable saving. next() copies the name in and then, by mode, either opens the trip flow with
 * tracking or returns the expense to the caller.
 */
package com.quaveno.ui.container.name

import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.tracking.Tracking
import javax.inject.Inject

class ContainerNamePresenter @Inject constructor(
    private val mode: Mode,
    @ActivityIntentExpense private var expense: Expense,
    private val tracking: Tracking,
    private val view: ContainerNameContract.View
) : ContainerNameContract.Presenter {

    /**
     * Working copy of the typed name, kept apart from expense.purpose until getExpense().
     */
    private var name: String = ""

    override fun start() {
        bindExpense(expense)
    }

    override fun bindExpense(expense: Expense) {
        this.expense = expense
        name = expense.purpose
        // Only a trip with an empty purpose takes the per-diem suggested name; folders, or trips
        // that already have a name, keep their purpose.
        if (expense.type == "TRIP" && name.isEmpty()) {
            expense.perDiem?.suggestedTripName?.let {
                name = it
            }
        }
        view.showName(name)
        // Types other than TRIP and FOLDER leave the title unchanged.
        if (expense.type == "TRIP") {
            view.setTitleToTrip()
        } else if (expense.type == "FOLDER") {
            view.setTitleToFolder()
        }
    }

    /**
     * Mutates the held expense in place, so every caller sees the same object with purpose set to
     * the current name.
     */
    override fun getExpense(): Expense = expense.also { it.purpose = name }

    override fun next() {
        expense = getExpense()
        if (mode == Mode.InFLow) {
            tracking.trackFolderEditNameSave()
            view.showTrip(expense)
        } else {
            view.backToContainer(expense)
        }
    }

    override fun onNameChanged(name: String) {
        this.name = name
        checkInputs()
    }

    private fun checkInputs() {
        view.enableActionButton(isInputsValid())
    }

    private fun isInputsValid(): Boolean {
        // A name made only of spaces counts as invalid, so the save button stays disabled.
        return name.isNotBlank()
    }
}
