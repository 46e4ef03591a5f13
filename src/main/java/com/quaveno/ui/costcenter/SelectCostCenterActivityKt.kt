/*
 * Renders a Compose screen for picking a cost center, with a search app bar, an optional next
 * button, a booking chip and a list, error or empty-result body chosen by the view state. The
 * first overload reads live state from SelectCostCenterViewModel and hands values and callbacks to
 * the second overload, which holds no state of its own, so previews and tests can drive it
 * directly. Taps and search edits go back to the view model through the passed callbacks.
 * CostCenterList builds up to three sections, and otherSectionHeaderTitle picks the last section's
 * header from its contents.
 */
package com.quaveno.ui.costcenter

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.HttpError
import com.quaveno.data.models.Mode
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.components.SearchGenericError
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.ReceiptsPreviewFab
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.costcenter.SelectCostCenterViewModel.ViewState
import com.quaveno.ui.theme.AppTheme

/**
 * Connects the view model to the stateless overload. Until the LiveData sources emit, the screen
 * shows an empty search text and the NoSearchResults body.
 */
@Composable
fun SelectCostCenterScreen(
    viewModel: SelectCostCenterViewModel,
    navigationAction: () -> Unit,
) {
    // remember has no key, so the State object read on the first composition is kept, and reading
    // it through the delegate recomposes when that state changes.
    val searchState by remember { viewModel.searchState }
    val searchText by viewModel.searchText.observeAsState("")
    val viewState by viewModel.viewState.observeAsState(ViewState.NoSearchResults)

    // All arguments except searchState are positional, so their order must match the stateless
    // overload's parameter list exactly.
    SelectCostCenterScreen(
        viewModel.mode,
        viewState,
        searchState = searchState,
        searchText,
        viewModel.isSearchBarAlwaysExpanded(),
        viewModel::updateSearchText,
        viewModel::updateSearchState,
        viewModel.selectedCostCenterListItem,
        viewModel::selectCostCenter,
        viewModel.displayableReceipt,
        viewModel::openReceiptsPreview,
        viewModel.isNextButtonVisible,
        viewModel::next,
        navigationAction,
        viewModel.bookingIndex,
        viewModel.bookingsCount
    )
}

@Composable
fun SelectCostCenterScreen(
    mode: Mode,
    viewState: ViewState,
    searchState: SearchAppBarState,
    searchText: String,
    isSearchBarAlwaysExpanded: Boolean,
    onSearchTextChanged: (String) -> Unit,
    onUpdateSearchState: (SearchAppBarState) -> Unit,
    selectedCostCenterListItem: CostCenterListItem?,
    onCostCenterSelected: (CostCenterListItem) -> Unit,
    displayableReceipt: MyReceipt?,
    onReceiptsPreviewClicked: () -> Unit,
    isNextButtonVisible: Boolean,
    onNextClicked: () -> Unit,
    navigationAction: () -> Unit,
    bookingIndex: Int?,
    bookingsCount: Int?
) {
    // In Edit mode the navigation icon is a close cross, and otherwise it is a back arrow.
    AppScaffold(
        topBar = {
            val title = stringResource(id = R.string.cost_center)
            val searchHint = stringResource(id = R.string.cost_center_search_hint)
            val navigationIcon =
                if (mode == Mode.Edit) R.drawable.ic_x else R.drawable.ic_previous
            // With an always expanded search bar, closing the search leaves the screen
            val onCloseClicked = remember(
                isSearchBarAlwaysExpanded,
                navigationAction,
                onUpdateSearchState
            ) {
                {
                    // The remember keys make a new lambda only when one of the three captured
                    // inputs changes, so SearchAppBar gets the same instance across
                    // recompositions.
                    if (isSearchBarAlwaysExpanded) {
                        navigationAction()
                    } else {
                        onUpdateSearchState(SearchAppBarState.CLOSED)
                    }
                }
            }
            val onSearchTriggered = remember(onUpdateSearchState) {
                { onUpdateSearchState(SearchAppBarState.OPENED) }
            }

            SearchAppBar(
                title = title,
                navigationAction = navigationAction,
                navigationIcon = navigationIcon,
                searchState = searchState,
                searchText = searchText,
                hint = searchHint,
                onTextChange = onSearchTextChanged,
                onCloseClicked = onCloseClicked,
                onSearchOpened = onSearchTriggered,
            )
        },
        bottomBar = {
            if (isNextButtonVisible) {
                // Receives whether the screen is in Edit mode and whether a selection exists. The
                // whole button is left out when isNextButtonVisible is false.
                InFlowActionButton(
                    mode == Mode.Edit,
                    selectedCostCenterListItem != null,
                    onNextClicked
                )
            }
        }
    ) { paddingValues ->

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The chip appears only when both values are known and there is more than one booking.
            // For example, index 1 of count 2 shows it, while a count of 1 or a null index hides
            // it.
            if (bookingIndex != null && bookingsCount != null && bookingsCount > 1) {
                BookingChip(
                    bookingIndex,
                    bookingsCount,
                    isEditMode = false,
                    null,
                    modifier = Modifier.padding(
                        start = AppTheme.dimensions.large,
                        top = AppTheme.dimensions.medium
                    )
                )
            }
            // A viewState that matches none of these three branches leaves the body empty below
            // the chip.
            if (viewState is ViewState.Success) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isSearchResult is true only for non-blank text, so a query of spaces still
                    // shows the selection section and the non-search header.
                    CostCenterList(
                        selectedCostCenter = selectedCostCenterListItem,
                        recentlyUsedCostCenters = viewState.recentlyUsedCostCenters,
                        otherCostCenters = viewState.otherCostCenters,
                        isSearchResult = searchText.isNotBlank(),
                        onClick = onCostCenterSelected
                    )
                    // The FAB floats over the list at the bottom start of the Box. The list's
                    // bottom content padding lets its last rows scroll clear of it.
                    if (displayableReceipt != null) {
                        ReceiptsPreviewFab(
                            displayableReceipt = displayableReceipt,
                            onClick = onReceiptsPreviewClicked,
                            modifier = Modifier.align(Alignment.BottomStart).padding(all = AppTheme.dimensions.medium)
                        )
                    }
                }
            } else if (viewState is ViewState.NoSearchResults) {
                NoSearchResults(searchQuery = searchText)
            } else if (viewState is ViewState.Error) {
                SearchGenericError()
            }
        }
    }
}

/**
 * Builds the sections in a fixed order: the current selection, then recently used, then the rest.
 * A selected item may also appear again, unmarked, in the other two lists.
 */
@VisibleForTesting
@Composable
fun CostCenterList(
    selectedCostCenter: CostCenterListItem?,
    recentlyUsedCostCenters: List<CostCenterListItem>,
    otherCostCenters: List<CostCenterListItem>,
    onClick: (CostCenterListItem) -> Unit,
    isSearchResult: Boolean = false
) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding)
    ) {
        // During a search the selection section is hidden, so only the filtered lists are shown.
        if (selectedCostCenter != null && !isSearchResult) {
            selectionListSection(
                R.string.your_selection,
                listOf(selectedCostCenter)
            ) {
                // Only this row passes isSelected = true. Rows for the same item in later sections
                // render unselected.
                CostCenterListItem(selectedCostCenter, isSelected = true, onClick = onClick)
            }
        }

        selectionListSection(
            R.string.recently_used,
            recentlyUsedCostCenters
        ) { costCenter ->
            CostCenterListItem(costCenter, onClick = onClick)
        }

        // The header comes from otherSectionHeaderTitle, so it reflects both the list's contents
        // and whether a search is active.
        selectionListSection(
            otherSectionHeaderTitle(otherCostCenters, isSearchResult),
            otherCostCenters
        ) { costCenter ->
            CostCenterListItem(costCenter, onClick = onClick)
        }
    }
}

/**
 * The when has no else branch, so as an expression it compiles only while CostCenterWrapper and
 * NoCostCenter cover every CostCenterListItem type. NoCostCenter takes its label from a string
 * resource instead of data.
 */
@VisibleForTesting
@Composable
fun CostCenterListItem(
    costCenterListItem: CostCenterListItem,
    isSelected: Boolean = false,
    onClick: (CostCenterListItem) -> Unit
) {
    SelectionListItem(
        name = when (costCenterListItem) {
            is CostCenterWrapper -> costCenterListItem.costCenter.name
            is NoCostCenter -> stringResource(R.string.no_cost_center)
        },
        onClick = { onClick(costCenterListItem) },
        selected = isSelected
    )
}

/**
 * Returns as soon as it meets the first entry that is not NoCostCenter. For example,
 * [NoCostCenter, wrapper] gives the search-results header while searching and the all header
 * otherwise. An empty list, or one holding only NoCostCenter, falls through to the default header.
 */
private fun otherSectionHeaderTitle(
    otherCostCenters: List<CostCenterListItem>,
    isSearchResult: Boolean
): Int {
    for (costCenter in otherCostCenters) {
        if (costCenter !is NoCostCenter) {
            return if (isSearchResult) {
                R.string.cost_center_section_header_search_results
            } else {
                R.string.cost_center_section_header_all
            }
        }
    }

    return R.string.cost_center_section_header_default
}

/**
 * Shows the success body with a selection in place, booking 1 of 2 so the chip appears, and a
 * visible next button. Because the search text is blank, the selection section is shown.
 */
@Preview
@Composable
fun SelectCostCenterScreenPreview() {
    SelectCostCenterScreen(
        mode = Mode.InFLow,
        viewState = ViewState.Success(
            recentlyUsedCostCenters = listOf(
                CostCenterWrapper(
                    CostCenter(
                        "ID",
                        "Cost center 5"
                    )
                )
            ),
            otherCostCenters = listOf(
                NoCostCenter,
                CostCenterWrapper(CostCenter("ID", "Cost center 1")),
                CostCenterWrapper(CostCenter("ID", "Cost center 2")),
                CostCenterWrapper(CostCenter("ID", "Cost center 3")),
                CostCenterWrapper(CostCenter("ID", "Cost center 4")),
                CostCenterWrapper(CostCenter("ID", "Cost center 5"))
            )
        ),
        searchState = SearchAppBarState.CLOSED,
        searchText = "",
        isSearchBarAlwaysExpanded = false,
        onSearchTextChanged = {
        },
        onUpdateSearchState = {
        },
        selectedCostCenterListItem = CostCenterWrapper(
            CostCenter(
                "ID",
                "Cost center 1"
            )
        ),
        onCostCenterSelected = {
        },
        displayableReceipt = null,
        onReceiptsPreviewClicked = {
        },
        isNextButtonVisible = true,
        onNextClicked = {
        },
        navigationAction = {
        },
        bookingIndex = 1,
        bookingsCount = 2
    )
}

/**
 * Shows the no-results body with the search bar open and a query, on booking 2 of 3.
 */
@Preview
@Composable
fun NoSearchResultsPreview() {
    SelectCostCenterScreen(
        mode = Mode.InFLow,
        viewState = ViewState.NoSearchResults,
        searchState = SearchAppBarState.OPENED,
        searchText = "Cost cc",
        isSearchBarAlwaysExpanded = false,
        onSearchTextChanged = {
        },
        onUpdateSearchState = {
        },
        selectedCostCenterListItem = null,
        onCostCenterSelected = {
        },
        displayableReceipt = null,
        onReceiptsPreviewClicked = {
        },
        isNextButtonVisible = false,
        onNextClicked = {
        },
        navigationAction = {
        },
        bookingIndex = 2,
        bookingsCount = 3
    )
}

/**
 * Shows the generic error body from an HttpError(400). The search text has no effect on this
 * branch.
 */
@Preview
@Composable
fun GenericErrorPreview() {
    SelectCostCenterScreen(
        mode = Mode.InFLow,
        viewState = ViewState.Error(HttpError(400)),
        searchState = SearchAppBarState.CLOSED,
        searchText = "Cost cc",
        isSearchBarAlwaysExpanded = false,
        onSearchTextChanged = {
        },
        onUpdateSearchState = {
        },
        selectedCostCenterListItem = null,
        onCostCenterSelected = {
        },
        displayableReceipt = null,
        onReceiptsPreviewClicked = {
        },
        isNextButtonVisible = false,
        onNextClicked = {
        },
        navigationAction = {
        },
        bookingIndex = 3,
        bookingsCount = 4
    )
}
