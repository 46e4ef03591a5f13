/*
 * Lets the user edit one custom attribute of an expense as a single text value, driving a view
 * through the contract. start binds the injected expense, which loads the stored value, checks it
 * and sets up title, hint, receipt button and save mode. Each text change is cached in the text
 * field and re-checked. next writes the cached text into the expense and, by mode, returns it or
 * moves to the next step.
 */
package com.quaveno.ui.customattributes.text

import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeSingleValue
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.di.ActivityIntentExpense
import com.quaveno.utils.ExpenseValidator

import javax.inject.Inject

class CustomAttributeTextPresenter @Inject constructor(
    private val expenseValidator: ExpenseValidator,
    private var customAttribute: CustomAttribute,
    @ActivityIntentExpense private var expense: Expense,
    private val mode: Mode,
    private val view: CustomAttributeTextContract.View
) : CustomAttributeTextContract.Presenter {

    private var text: String = ""

    override fun start() {
        bindExpense(expense)
    }

    //region View logic

    override fun bindExpense(expense: Expense) {
        this.expense = expense

        // A missing entry or one that is not a CustomAttributeSingleValue yields an empty string.
        val text = expense.custom[customAttribute.key].takeIf { it is CustomAttributeSingleValue }?.let { it as CustomAttributeSingleValue }?.value.orEmpty()
        // Sets the cached text and shows its validity before the field is filled.
        onTextChanged(text)
        view.showText(text)
        view.showHint(customAttribute.label)

        if (mode == Mode.InFLow && expense.type == "PAYMENT" && expense.payment?.hasReceipts() == true) {
            expense.payment?.getDisplayableReceipt()?.let {
                view.showReceiptButton(it)
            }
        }
        // Change button label if we are in edit mode
        if (mode == Mode.Edit) {
            view.enterSaveMode()
        }

        view.showTitle(customAttribute.label)
    }

    override fun onTextChanged(text: String) {
        this.text = text
        view.showTextValid(isValid(text))
    }

    override fun openReceiptPreview() {
        view.showReceiptPreview(expense)
    }

    override fun next() {
        // Invalid text makes next do nothing, so the expense is left unchanged.
        if (isValid(text)) {
            expense = getExpense()
            when (mode) {
                Mode.Edit -> view.backWithResult(expense)
                Mode.InFLow -> view.nextStep(customAttribute, expense)
                else -> {}
            }
        }
    }

    //endregion

    //region Data logic

    override fun getExpense() = expense.apply {
        // apply changes the held expense in place and returns it, overwriting any earlier value
        // for this key with the current text.
        this.custom[customAttribute.key] = CustomAttributeSingleValue(text)
    }

    //endregion

    //region Validations

    private fun isValid(text: String): Boolean {
        return expenseValidator.isCustomAttributeValid(customAttribute, CustomAttributeSingleValue(text))
    }

    //endregion
}
