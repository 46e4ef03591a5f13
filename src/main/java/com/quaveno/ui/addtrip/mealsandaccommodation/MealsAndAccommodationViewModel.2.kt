package com.quaveno.ui.addtrip.mealsandaccommodation

import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemDayUiModel
import com.quaveno.ui.addtrip.mealsandaccommodation.MealsAndAccommodationViewModel.PerDiemItemType

/**
 * Checks if all dayUiModels with breakFast enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllBreakfastSelected: Boolean
    get() {
        // all() is true for an empty list, so the isNotEmpty check makes the result false when no
        // day has breakfast enabled. With days [enabled+checked, disabled] the result is true;
        // with [disabled, disabled] it is false.
        return filter { it.breakfast.enabled }.let { enabledDays ->
            enabledDays.all { it.breakfast.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with lunch enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllLunchSelected: Boolean
    get() {
        return filter { it.lunch.enabled }.let { enabledDays ->
            enabledDays.all { it.lunch.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with dinner enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllDinnerSelected: Boolean
    get() {
        return filter { it.dinner.enabled }.let { enabledDays ->
            enabledDays.all { it.dinner.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * Checks if all dayUiModels with accommodation enabled are selected and at least one of them exists
 */
val List<PerDiemDayUiModel>.isAllAccommodationSelected: Boolean
    get() {
        return filter { it.accommodation.enabled }.let { enabledDays ->
            enabledDays.all { it.accommodation.checked } && enabledDays.isNotEmpty()
        }
    }

/**
 * A type missing from the map counts as not selected.
 */
fun Map<PerDiemItemType, Boolean>.isSelected(type: PerDiemItemType): Boolean {
    return this[type] ?: false
}

/**
 * Extension method for checking if all items are selected.
 */
internal fun List<MealsAndAccommodationViewModel.PerDiemDayUiModel>.isAllSelectedForType(
    type: MealsAndAccommodationViewModel.PerDiemItemType
): Boolean {
    // This when is used as a value with no else branch, so a new PerDiemItemType will not compile
    // until it gets a case here.
    return when (type) {
        PerDiemItemType.Breakfast -> {
            isAllBreakfastSelected
        }
        PerDiemItemType.Lunch -> {
            isAllLunchSelected
        }
        PerDiemItemType.Dinner -> {
            isAllDinnerSelected
        }
        PerDiemItemType.Accommodation -> {
            isAllAccommodationSelected
        }
    }
}
