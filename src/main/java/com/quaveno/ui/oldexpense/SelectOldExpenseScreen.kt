/*
 * Renders a searchable screen for picking a previously recorded trip or mileage expense.
 * SelectOldExpenseScreen keeps no UI state of its own: it reads everything from the view model's
 * ViewState. Search text, search bar open and close changes, back navigation and item taps go back
 * out through the passed lambdas. When a search finds nothing it shows an empty-results message.
 * Otherwise ExpenseList lays out a recently used section, then a second section whose header
 * otherSectionHeaderTitle picks, and OldExpenseListItem draws each row according to its subtype.
 */
package com.quaveno.ui.oldexpense

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.oldexpense.SelectOldExpenseViewModel.ExpenseType
import com.quaveno.ui.theme.AppTheme

@Composable
fun SelectOldExpenseScreen(
    viewState: SelectOldExpenseViewModel.ViewState,
    searchTextChangedAction: (text: String) -> Unit,
    onUpdateSearchState: (newSearchAppBarState: SearchAppBarState) -> Unit,
    expenseSelectedAction: (expense: OldExpenseListItem) -> Unit,
    navigationAction: () -> Unit,
    expenseType: ExpenseType,
    modifier: Modifier = Modifier
) {
    // Read once so the same query feeds the search bar text, the empty-results message and the
    // isSearchResult flag below.
    val searchQuery = viewState.searchQuery
    AppScaffold(
        modifier = modifier,
        topBar = {
            SearchAppBar(
                title = if (expenseType == ExpenseType.TRIP) {
                    stringResource(R.string.select_old_trip)
                } else {
                    stringResource(R.string.select_old_mileage)
                },
                navigationAction = navigationAction,
                navigationIcon = R.drawable.ic_previous,
                searchState = viewState.searchAppBarState,
                searchText = searchQuery,
                hint = if (expenseType == ExpenseType.TRIP) {
                    stringResource(R.string.old_trips_search_trips)
                } else {
                    stringResource(R.string.old_mileages_search_mileages)
                },
                onTextChange = searchTextChangedAction,
                onCloseClicked = remember(onUpdateSearchState) {
                    { onUpdateSearchState(SearchAppBarState.CLOSED) }
                },
                onSearchOpened = remember(onUpdateSearchState) {
                    { onUpdateSearchState(SearchAppBarState.OPENED) }
                }
            )
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // noSearchResult replaces the whole list, so neither section is shown then, whatever
            // the two lists hold.
            if (viewState.noSearchResult) {
                NoSearchResults(searchQuery)
            } else {
                ExpenseList(
                    viewState.recentlyUsedExpenses,
                    viewState.otherExpenses,
                    expenseSelectedAction,
                    expenseType,
                    Modifier.fillMaxSize(),
                    searchQuery.isNotBlank()
                )
            }
        }
    }
}

@Composable
private fun ExpenseList(
    recentlyUsedExpenses: List<OldExpenseListItem>,
    otherExpenses: List<OldExpenseListItem>,
    onClick: (OldExpenseListItem) -> Unit,
    expenseType: ExpenseType,
    modifier: Modifier = Modifier,
    isSearchResult: Boolean = false
) {
    LazyColumn(
        modifier,
        contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)
    ) {
        // Recently used items always come first under a fixed header, and otherExpenses follow.
        selectionListSection(
            R.string.recently_used,
            recentlyUsedExpenses
        ) {
            OldExpenseListItem(it, onClick)
        }
        selectionListSection(
            otherSectionHeaderTitle(isSearchResult, expenseType),
            otherExpenses
        ) {
            OldExpenseListItem(it, onClick)
        }
    }
}

// Search results get a generic header; otherwise the header names the expense type.
private fun otherSectionHeaderTitle(isSearchResult: Boolean, expenseType: ExpenseType): Int {
    // isSearchResult is checked first, so during a search the type never affects the header. For
    // example, MILEAGE with query "fuel" gets the search results header, while TRIP with no query
    // falls through to all_trips.
    return when {
        isSearchResult -> R.string.old_expenses_section_header_search_results
        expenseType == ExpenseType.MILEAGE -> R.string.all_mileages
        else -> R.string.all_trips
    }
}

@Composable
private fun OldExpenseListItem(item: OldExpenseListItem, onClick: (OldExpenseListItem) -> Unit) {
    when (item) {
        is OldExpenseListItem.OldMileageItem -> {
            // Keyed on both onClick and item, so a row's lambda is rebuilt only when the callback
            // or that row's item changes.
            val onItemClick: () -> Unit = remember(onClick, item) { { onClick(item) } }
            // The title format gets three arguments: distance, the shortened unit label, and
            // destinationName, with a null destination passed as an empty string.
            SelectionListItem(
                name = stringResource(
                    R.string.mileage_item_title,
                    item.distance,
                    when (item.distanceUnit) {
                        DistanceUnit.KILOMETER -> stringResource(R.string.kilometers_shortened)
                        DistanceUnit.MILE -> stringResource(R.string.miles_shortened)
                    },
                    item.destinationName ?: ""
                ),
                onClick = onItemClick,
                false
            )
        }

        is OldExpenseListItem.OldTripItem -> {
            val onItemClick: () -> Unit = remember(onClick, item) { { onClick(item) } }
            SelectionListItem(
                name = item.name ?: "",
                onClick = onItemClick,
                false
            )
        }
        else -> {}
    }
}
