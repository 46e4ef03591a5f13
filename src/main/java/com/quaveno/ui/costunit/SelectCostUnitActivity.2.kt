package com.quaveno.ui.costunit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.theme.AppTheme

/**
 * Shows the booking chip when both booking values are present, then the cost unit sections below
 * it.
 */
@Composable
internal fun CostUnitsList(
    selectedCostUnit: CostUnitListItem?,
    recentCostUnits: List<CostUnitListItem>,
    otherCostUnits: List<CostUnitListItem>,
    onClick: (CostUnitListItem) -> Unit,
    isSearchResult: Boolean,
    bookingIndex: Int?,
    bookingsCount: Int?
) {
    Column {
        // The booking chip is only shown when there is more than one booking
        if (bookingIndex != null && bookingsCount != null && bookingsCount > 1) {
            val paddingAroundChip = Modifier.padding(
                start = AppTheme.dimensions.large,
                top = AppTheme.dimensions.medium
            )
            BookingChip(
                bookingIndex,
                bookingsCount,
                false,
                null,
                modifier = paddingAroundChip
            )
        }
        CostUnitsListContent(
            selectedCostUnit,
            isSearchResult,
            onClick,
            recentCostUnits,
            otherCostUnits
        )
    }
}

@Composable
private fun CostUnitsListContent(
    selectedCostUnit: CostUnitListItem?,
    isSearchResult: Boolean,
    onClick: (CostUnitListItem) -> Unit,
    recentCostUnits: List<CostUnitListItem>,
    otherCostUnits: List<CostUnitListItem>
) {
    LazyColumn(contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)) {
        // While search results are shown, the selection section is left out and the list holds
        // only the recent and other sections.
        if (selectedCostUnit != null && !isSearchResult) {
            selectionListSection(
                R.string.your_selection,
                listOf(selectedCostUnit)
            ) {
                CostUnitItem(selectedCostUnit, onClick)
            }
        }
        selectionListSection(R.string.recently_used, recentCostUnits) { costUnit ->
            CostUnitItem(costUnit, onClick)
        }
        // The header depends on the list's content and on search mode, as chosen by
        // otherSectionHeaderTitle.
        selectionListSection(
            otherSectionHeaderTitle(otherCostUnits, isSearchResult),
            otherCostUnits
        ) { costUnit ->
            CostUnitItem(
                costUnit,
                onClick
            )
        }
    }
}

@Composable
internal fun CostUnitItem(item: CostUnitListItem, onClick: (CostUnitListItem) -> Unit) {
    // This `when` is used as a value and has no else branch, so every CostUnitListItem subtype
    // must be matched here. A new subtype needs a branch.
    val text = when (item) {
        is CostUnitWrapper -> item.costUnit.name
        is NoCostUnit -> stringResource(R.string.no_project)
    }
    SelectionListItem(
        text = text,
        onClick = { onClick(item) },
        isSelected = item.isSelected()
    )
}

private fun otherSectionHeaderTitle(
    otherCostUnits: List<CostUnitListItem>,
    isSearchResult: Boolean
): Int {
    return when {
        // This check comes before isSearchResult, so a list holding only the NoCostUnit entry gets
        // the default header even for search results. Swapping the branches would change that
        // header.
        otherCostUnits.size == 1 && otherCostUnits.first() is NoCostUnit -> R.string.costunit_section_header_default
        isSearchResult -> R.string.costunit_section_header_search_results
        else -> R.string.all_cost_units
    }
}

@Preview
@Composable
private fun CostUnitListPreview() {
    AppScaffold {

    }
}
