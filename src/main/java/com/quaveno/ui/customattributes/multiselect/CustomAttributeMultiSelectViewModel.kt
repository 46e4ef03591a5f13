/*
 * Backs a screen where the user picks several values of one custom attribute on an expense. The
 * expense, the attribute and the mode are read from the SavedStateHandle on every access. Init
 * builds one item per list value, ticks the values already stored on the expense, and posts the
 * full list. Each toggle writes the current selection back into the expense's custom map and
 * re-checks whether the action button may be enabled. Search, navigation and receipt requests all
 * reach the UI as events on one LiveData.
 */
package com.quaveno.ui.customattributes.multiselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quaveno.data.models.Mode
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeMultiValue
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.NavigateBack
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowEmptyState
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowNextCustomAttribute
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.ShowReceipt
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.UpdateActionButtonAvailability
import com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel.CustomMultiSelectAttributeEvent.UpdateItems
import com.quaveno.utils.extensions.isValidQuery
import javax.inject.Inject

class CustomAttributeMultiSelectViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    ViewModel() {

    /**
     * Built once in init. The isSelected flags on these items are the only record of the
     * selection, and filtered lists reuse the same item objects.
     */
    private val customAttributeItems: List<CustomAttributeValueItem>
    private val _events = MutableLiveData<CustomMultiSelectAttributeEvent>()
    val events: LiveData<CustomMultiSelectAttributeEvent> get() = _events
    val customAttributeName: String

    /**
     * The expense, customAttribute and mode getters below have no backing fields, so init can use
     * them before their declarations. A missing key throws at construction.
     */
    init {
        customAttributeName = this.customAttribute.label

        customAttributeItems = customAttribute.listItems?.map { value ->
            CustomAttributeValueItem(value)
        } ?: listOf()

        // The lookup is by the attribute's key. A stored value of another type, or one without a
        // value, leaves every item unselected.
        val customAttributeValue = this.expense.custom[this.customAttribute.key]

        // Restore the selection already stored on the expense
        if (customAttributeValue != null && customAttributeValue is CustomAttributeMultiValue && customAttributeValue.hasValue()) {
            customAttributeItems.forEach {
                it.isSelected =
                    customAttributeValue.values.contains(it.value)
            }
        }

        _events.value = UpdateItems(customAttributeItems)
    }

    /**
     * Each access reads the handle again, and the !! throws if the key is absent.
     */
    private val expense: Expense
        get() = savedStateHandle.get<Expense>("extra_expense")!!

    private val customAttribute: CustomAttribute
        get() = savedStateHandle.get<CustomAttribute>("extra_custom_attribute")!!

    /**
     * The mode is stored under its enum name, so valueOf throws for any name that is not a Mode
     * constant.
     */
    private val mode: Mode
        get() = Mode.valueOf(savedStateHandle.get<String>("extra_mode")!!)

    fun isEditMode(): Boolean {
        return mode == Mode.Edit
    }

    fun isReadOnlyMode(): Boolean {
        return mode == Mode.ReadOnly
    }

    fun getDisplayableReceipt(): MyReceipt? {
        // A receipt is offered only in InFLow mode, for a "PAYMENT" expense whose payment has
        // receipts; every other case yields null.
        return if (mode == Mode.InFLow && this.expense.type == "PAYMENT")
            this.expense.payment?.let {
                if (it.hasReceipts())
                    this.expense.payment?.getDisplayableReceipt()
                else null
            } else null
    }

    fun onItemSelected(item: CustomAttributeValueItem) {
        // Copies the incoming flag onto the matching stored item. first throws
        // NoSuchElementException if no stored item equals the argument.
        customAttributeItems.first { it == item }.isSelected = item.isSelected

        populateExpenseWithSelectedValues()

        _events.value = UpdateActionButtonAvailability(isNextActionAllowed())
    }

    fun isNextActionAllowed(): Boolean {
        // Example: a mandatory attribute with nothing ticked gives false; an optional attribute
        // always gives true.
        return !customAttribute.isMandatory || getSelectedValues().isNotEmpty()
    }

    fun onActionButtonClicked() {
        if (isEditMode())
            _events.value = NavigateBack(expense)
        else
            _events.value = ShowNextCustomAttribute(customAttribute, expense)
    }

    fun onSearchTextEntered(searchQuery: String) {
        // A query that fails isValidQuery restores the full list. Otherwise the match is a
        // case-insensitive substring test, so "ca" matches "Cash" and "Local".
        if (searchQuery.isValidQuery()) {
            val filteredItems =
                customAttributeItems.filter { it.value.contains(searchQuery, ignoreCase = true) }
            if (filteredItems.isNotEmpty())
                _events.value = UpdateItems(filteredItems, true)
            else
                _events.value = ShowEmptyState(searchQuery)
        } else
            _events.value = UpdateItems(customAttributeItems)
    }

    fun onShowReceiptButtonClicked() {
        _events.value = ShowReceipt(expense)
    }

    fun onBackPressed() {
        // Only InFLow mode hands the expense back; every other mode sends null.
        _events.value = NavigateBack(expense = if (mode == Mode.InFLow) this.expense else null)
    }

    private fun populateExpenseWithSelectedValues() {
        // Overwrites whatever is stored under the key, storing an empty list when nothing is
        // ticked.
        this.expense.custom[this.customAttribute.key] = CustomAttributeMultiValue(getSelectedValues())
    }

    private fun getSelectedValues() =
        customAttributeItems.filter { it.isSelected }.map { it.value }

    sealed class CustomMultiSelectAttributeEvent {
        /**
         * isFilteredList is true only for search results, so the view can tell a subset from the
         * full list.
         */
        data class UpdateItems(
            val items: List<CustomAttributeValueItem>,
            val isFilteredList: Boolean = false
        ) : CustomMultiSelectAttributeEvent()

        data class ShowEmptyState(val searchQuery: String) : CustomMultiSelectAttributeEvent()

        data class UpdateActionButtonAvailability(val isEnabled: Boolean) :
            CustomMultiSelectAttributeEvent()

        data class NavigateBack(val expense: Expense?) : CustomMultiSelectAttributeEvent()

        data class ShowNextCustomAttribute(
            val customAttribute: CustomAttribute,
            val expense: Expense
        ) : CustomMultiSelectAttributeEvent()

        data class ShowReceipt(val expense: Expense) : CustomMultiSelectAttributeEvent()
    }
}
