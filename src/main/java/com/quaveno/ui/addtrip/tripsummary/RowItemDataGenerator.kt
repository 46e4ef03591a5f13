/*
 * Builds the label, value and click handler for each row of a trip summary, with one public method
 * per row kind, from per diem, expense, cost center, cost unit, custom attribute, VAT and category
 * data. Each builder pairs a fixed or pluralised label with a RowItemValue.Value, or, in edit mode
 * when required data is missing, a RowItemValue.NoValue that prompts the user to add it. Every
 * public builder keeps the passed click handler only when isEditMode is true, so rows outside edit
 * mode get a null handler. The cost unit and category rows take a ValidationMode that decides
 * whether the missing-data prompt is a NoValue (Regular) or an ordinary Value (Lenient). Meal
 * counts rely on the injected PerDiemConditions, and cost unit validity relies on the injected
 * ExpenseValidator.
 */
package com.quaveno.ui.addtrip.tripsummary

import com.quaveno.R
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.TextWrapper.QuantityStringResource
import com.quaveno.data.models.TextWrapper.StringResource
import com.quaveno.data.models.TextWrapper.StringWrapper
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.customattributes.CustomAttributeMultiValue
import com.quaveno.data.models.customattributes.CustomAttributeSingleValue
import com.quaveno.data.models.customattributes.CustomAttributeValue
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.perdiem.PerDiem
import com.quaveno.ui.addtrip.PerDiemConditions
import com.quaveno.ui.components.RowItemData
import com.quaveno.ui.components.RowItemValue
import com.quaveno.utils.ExpenseValidator
import com.quaveno.utils.MoneyFormatter

import javax.inject.Inject

import org.joda.money.Money

/**
 * Generates [RowItemData] for the rows of the trip summary.
 * */
class RowItemDataGenerator @Inject constructor(
    private val expenseValidator: ExpenseValidator,
    private val perDiemConditions: PerDiemConditions,
) {

    /** Generates the row for trip date */
    fun generateTripDateRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // formattedDate is null when either the start date or the end date of the per diem is
        // missing.
        val formattedDate = perDiem.formattedDate

        return RowItemData(
            name = StringResource(R.string.trip_alldetails_date),
            value =
                if (formattedDate == null && isEditMode) {
                    // A prompt appears only for a missing date in edit mode.
                    RowItemValue.NoValue(StringResource(R.string.add_date_for_trip))
                } else {
                    // Outside edit mode a missing date is shown as an empty text value rather than
                    // a prompt.
                    RowItemValue.Value(formattedDate ?: StringWrapper(""))
                },
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /**
     * Generates the row for trip destination
     *
     * Important note: If segments are null, then it is defaulted to 1
     */
    fun generateTripDestinationRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        val locationString = perDiem.locationString

        // This count chooses the plural form of the label. Null segments count as 1, so the label
        // is singular, while an empty list gives 0 and three segments give 3.
        val pluralsQuantity = (perDiem.segments?.size ?: 1)

        return RowItemData(
            name = QuantityStringResource(
                R.plurals.trip_summary_destination,
                pluralsQuantity,
            ),
            value =
                if (locationString.isNullOrEmpty() && isEditMode) {
                    // A null location and an empty location both produce the prompt, but only in
                    // edit mode.
                    RowItemValue.NoValue(StringResource(R.string.add_location_for_trip))
                } else {
                    // Outside edit mode a null location falls back to an empty string.
                    RowItemValue.Value(StringWrapper(locationString ?: ""))
                },
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for the three month rule */
    fun generateThreeMonthRuleRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // The value is always yes or no, taken from isThreeMonthRuleApplied, so this row never
        // shows a prompt, even in edit mode.
        return RowItemData(
            name = StringResource(R.string.trip_three_month_rule),
            value =
                RowItemValue.Value(
                    StringResource(
                        if (perDiem.isThreeMonthRuleApplied) {
                            R.string.yes
                        } else {
                            R.string.no
                        },
                    ),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for the trip name (purpose) */
    fun generateTripNameRowItemData(
        expense: Expense,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // purpose is used without a null check, so only an empty string counts as missing.
        val purpose = expense.purpose
        return RowItemData(
            name = StringResource(R.string.trip_alldetails_tripname),
            value =
                if (purpose.isEmpty() && isEditMode) {
                    RowItemValue.NoValue(StringResource(R.string.add_name_for_trip))
                } else {
                    RowItemValue.Value(StringWrapper(purpose))
                },
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for the number of meals */
    fun generateTripNumberOfMealsRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // Whether the early return rule applies is decided by PerDiemConditions and passed to
        // numberOfMeals, so the shown meal count changes with that rule.
        val isEarlyReturnApplied: Boolean =
            perDiemConditions.isEarlyReturnRuleApplicable(perDiem)

        return RowItemData(
            name = StringResource(R.string.number_of_meals),
            value =
                RowItemValue.Value(
                    StringWrapper(perDiem.numberOfMeals(isEarlyReturnApplied).toString()),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for the accommodation */
    fun generateTripAccommodationRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // Nights are the days with accommodation provided, minus one, clamped at zero, and null
        // days give 0. For example, four such days give 3 nights, while one or zero such days give
        // 0.
        val numberOfNights =
            perDiem.days?.filter { it.isAccommodationProvided }?.count()?.minus(1)?.coerceAtLeast(0) ?: 0
        // numberOfNights is passed twice: once to pick the plural form and once as the format
        // argument shown in the text.
        return RowItemData(
            name = StringResource(R.string.accommodation),
            value =
                RowItemValue.Value(
                    QuantityStringResource(
                        R.plurals.trip_summary_accommodation_number_of_nights,
                        numberOfNights,
                        numberOfNights,
                    ),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /**  Generates the row for late arrival allowance  */
    fun generateLateArrivalRowItemData(
        perDiem: PerDiem,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // Unlike the meals row, this row reads the isEarlyReturnApplied property of the per diem
        // directly, not the PerDiemConditions check.
        return RowItemData(
            name = StringResource(R.string.per_diem_late_arrival_allowance),
            value =
                RowItemValue.Value(
                    StringResource(
                        if (perDiem.isEarlyReturnApplied.not()) {
                            // Yes is shown when early return is not applied, and no is shown
                            // otherwise.
                            R.string.yes
                        } else {
                            R.string.no
                        },
                    ),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for the cost center */
    fun generateCostCenterRowItemData(
        costCenter: CostCenter?,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // A null cost center is shown as the no-cost-center text in a normal Value, never as a
        // prompt, even in edit mode.
        return RowItemData(
            name = StringResource(R.string.cost_center),
            value =
                RowItemValue.Value(
                    if (costCenter == null) {
                        StringResource(R.string.no_cost_center)
                    } else {
                        StringWrapper(costCenter.name)
                    },
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates a row item data for CostUnit features */
    fun generateCostUnitRowItemData(
        costUnit: CostUnit?,
        isApproval: Boolean,
        isEditMode: Boolean,
        validationMode: ValidationMode = ValidationMode.Regular,
        isMandatory: Boolean = false,
        canShowAsteriskOnLabel: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // The label text depends on isApproval, and apply hands back this same StringResource so
        // it becomes the row name.
        val label = StringResource(
            if (isApproval) R.string.approvals_overview_cost_unit else R.string.project
        ).apply {
            // The asterisk suffix is added only when the unit is mandatory, the row is in edit
            // mode, and the caller allows the asterisk; all three must be true.
            if (isMandatory && isEditMode && canShowAsteriskOnLabel) {
                suffix(MANDATORY_SUFFIX)
            }
        }

        return RowItemData(
            name = label,
            value =
                if (!with(expenseValidator) { costUnit.isCostUnitValid() } && isEditMode) {
                    // This branch runs only in edit mode when ExpenseValidator reports the cost
                    // unit, which may be null, as invalid. Both modes show the same add-project
                    // text, but only Regular marks it as a missing NoValue.
                    when (validationMode) {
                        ValidationMode.Regular -> {
                            RowItemValue.NoValue(
                                StringResource(R.string.add_project),
                            )
                        }

                        ValidationMode.Lenient -> {
                            RowItemValue.Value(
                                StringResource(R.string.add_project),
                            )
                        }
                    }
                } else {
                    // This branch covers any valid unit and every case outside edit mode: a null
                    // unit shows the no-project text, and any other unit shows its name, even if
                    // it failed validation.
                    RowItemValue.Value(
                        if (costUnit == null) {
                            StringResource(R.string.no_project)
                        } else {
                            StringWrapper(costUnit.name)
                        },
                    )
                },
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for a custom attribute */
    fun generateCustomAttributeRowItemData(
        customField: Map.Entry<CustomAttribute, CustomAttributeValue?>,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData =
        RowItemData(
            name = StringWrapper(customField.key.label),
            value = customField.getRowItemValue(isEditMode),
            onClick = onClick.takeIf { isEditMode },
        )

    /** Generates the row for VAT rate */
    fun generateVatRateRowItemData(
        vatRate: VatRate,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // The VAT rate is shown by its name alone, with no prompt for a missing value.
        return RowItemData(
            name = StringResource(R.string.vat_rate),
            value =
                RowItemValue.Value(
                    StringWrapper(vatRate.name),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generates the row for VAT amount */
    fun generateVatAmountRowItemData(
        vatAmount: Money,
        isEditMode: Boolean,
        onClick: () -> Unit,
    ): RowItemData {
        // The amount is formatted together with its currency by MoneyFormatter.
        return RowItemData(
            name = StringResource(R.string.vat_amount),
            value =
                RowItemValue.Value(
                    StringWrapper(MoneyFormatter.getMoneyFormattedWithCurrency(vatAmount)),
                ),
            onClick = onClick.takeIf { isEditMode },
        )
    }

    /** Generate [RowItemData] for category on trip summary screen */
    fun generateCategoryItemData(
        category: Category?,
        isEditMode: Boolean,
        validationMode: ValidationMode,
        canShowAsteriskOnLabel: Boolean,
        onClick: () -> Unit,
    ) =
        RowItemData(
            name =
                StringResource(R.string.category).apply {
                    // Unlike the cost unit label, the category asterisk does not check a mandatory
                    // flag; edit mode and canShowAsteriskOnLabel are enough.
                    if (isEditMode && canShowAsteriskOnLabel) {
                        suffix(MANDATORY_SUFFIX)
                    }
                },
            value =
                if (category == null && isEditMode) {
                    // A null category in edit mode becomes the add-category text, shown as a
                    // NoValue in Regular mode and as a plain Value in Lenient mode.
                    when (validationMode) {
                        ValidationMode.Regular -> RowItemValue.NoValue(
                            StringResource(R.string.summary_add_category),
                        )

                        ValidationMode.Lenient -> RowItemValue.Value(
                            StringResource(R.string.summary_add_category),
                        )
                    }
                } else {
                    // Outside edit mode a null category is shown as an empty string.
                    RowItemValue.Value(StringWrapper(category?.name ?: ""))
                },
            onClick = onClick.takeIf { isEditMode },
        )

    /**
     * The nested with blocks expose the attribute's members, such as isMandatory and label, and
     * the nullable value's members together. Inside the inner block, this refers to the value,
     * which may be null.
     */
    private fun Map.Entry<CustomAttribute, CustomAttributeValue?>.getRowItemValue(isEditMode: Boolean): RowItemValue =
        with(key) {
            with(value) {
                // A prompt appears only in edit mode, for a mandatory attribute whose value is
                // null or has no content. The attribute label is passed as the prompt's format
                // argument.
                if (isEditMode && isMandatory && (this == null || !hasValue())) {
                    RowItemValue.NoValue(StringResource(R.string.summary_add_missing, label))
                } else {
                    RowItemValue.Value(
                        when {
                            // A single value with content shows its own value text.
                            this is CustomAttributeSingleValue && hasValue() -> {
                                StringWrapper(value)
                            }
                            // A multi value shows only how many values it holds, so three
                            // selections appear as "3".
                            this is CustomAttributeMultiValue && hasValue() -> {
                                StringWrapper(values.size.toString())
                            }
                            else -> {
                                // Every other case falls here, including null or empty values and
                                // a mandatory attribute that is missing outside edit mode.
                                StringResource(R.string.expense_custom_attributes_list_no_value)
                            }
                        },
                    )
                }
            }
        }

    /**
     * Regular reports missing cost units and categories as NoValue, while Lenient shows the same
     * prompt text as an ordinary Value.
     */
    enum class ValidationMode {
        Lenient,
        Regular;

        /**
         * shouldValidate returns true only for Regular.
         */
        fun shouldValidate() = this == Regular
    }

    companion object {
        /**
         * This suffix is appended to the labels of rows that the user must fill in while editing.
         */
        private const val MANDATORY_SUFFIX = " *"
    }
}
