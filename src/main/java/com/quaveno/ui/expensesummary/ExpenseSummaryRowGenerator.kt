/*
 * Builds RowItemData rows for a summary screen. The public overload turns a nullable string into a
 * text wrapper, and the private overload decides whether the row shows that value or an
 * add-missing prompt.
 */
package com.quaveno.ui.expensesummary

import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue

import javax.inject.Inject

class ExpenseSummaryRowGenerator @Inject constructor() {
    /**
     * A null value becomes an empty StringWrapper, so rows never carry null text.
     */
    fun getRowData(
            isExpenseOpen: Boolean,
            key: String,
            value: kotlin.String?,
            valid: Boolean = true,
            onClick: (() -> Unit)?
    ) =
            getRowData(isExpenseOpen, key, TextWrapper.StringWrapper(value ?: ""), valid, onClick)

    private fun getRowData(
            isExpenseOpen: Boolean,
            key: String,
            value: TextWrapper,
            valid: Boolean = true,
            onClick: (() -> Unit)?
    ): RowItemData {
        // The prompt replaces the value only when the field is invalid and the expense is open.
        // For example, valid=false with isExpenseOpen=false still shows the value.
        return RowItemData(
                TextWrapper.StringWrapper(key),
                if (!valid && isExpenseOpen)
                    RowItemValue.NoValue(TextWrapper.StringResource(R.string.summary_add_missing, key))
                else
                    RowItemValue.Value(value),
                onClick
        )
    }
}
