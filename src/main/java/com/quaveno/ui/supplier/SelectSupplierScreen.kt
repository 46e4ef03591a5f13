/*
 * Renders a supplier picker with a search top bar, a body chosen from the view model's state, and
 * a save button at the bottom. The caller owns the search text, view state and selected supplier,
 * and it receives every change through the callbacks. The only state kept here is whether the
 * search field is open. SelectSupplierScreen picks the body for each state, and SuppliersList
 * builds the sectioned lazy list. SupplierListItem turns each entry into a display name and a
 * click handler for the shared row component.
 */
package com.quaveno.ui.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.components.SearchGenericError
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.supplier.SelectSupplierViewModel.ViewState
import com.quaveno.ui.theme.AppTheme

@Composable
fun SelectSupplierScreen(
    navigationAction: () -> Unit,
    searchText: String,
    viewState: SelectSupplierViewModel.ViewState,
    selectedSupplier: SupplierListItem?,
    onSearchTextChanged: (String) -> Unit,
    onSupplierSelected: (SupplierListItem) -> Unit,
    onSaveClicked: () -> Unit
) {
    // remember keeps this open/closed flag across recompositions only, so it starts as CLOSED
    // again whenever the screen re-enters the composition.
    val searchAppBarState = remember { mutableStateOf(SearchAppBarState.CLOSED) }
    // The bottom button is disabled while selectedSupplier is null, so onSaveClicked can only fire
    // after a pick. The search bar's close and open lambdas are remembered so it gets the same
    // instances on each recomposition.
    AppScaffold(
        topBar = {
            SearchAppBar(
                title = stringResource(id = R.string.supplier),
                searchState = searchAppBarState.value,
                searchText = searchText,
                hint = stringResource(R.string.suppliers_search_hint),
                navigationAction = navigationAction,
                navigationIcon = R.drawable.ic_x,
                onTextChange = onSearchTextChanged,
                onCloseClicked = remember { { searchAppBarState.value = SearchAppBarState.CLOSED } },
                onSearchOpened = remember { { searchAppBarState.value = SearchAppBarState.OPENED } }
            )
        },
        bottomBar = {
            InFlowActionButton(
                isEditMode = true,
                isNextActionEnabled = selectedSupplier != null,
                onNextClicked = onSaveClicked
            )
        },
    ) { innerPadding -> 
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Loading centres a spinner in a full-size box, and EmptyList shows the no-results
            // view for the current text. The else branch draws nothing for any other ViewState.
            when (viewState) {
                is ViewState.Loading -> Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                is ViewState.SupplierList -> {
                    // isSearchResult is true only when the text has a non-whitespace character, so
                    // a query of "  " still shows the pinned selection section.
                    SuppliersList(
                        suppliers = viewState.suppliers,
                        selectedSupplier = selectedSupplier,
                        onSupplierSelected = onSupplierSelected,
                        isSearchResult = searchText.isNotBlank()
                    )
                }
                is ViewState.EmptyList -> NoSearchResults(searchText)
                is ViewState.Error -> SearchGenericError()
                else -> { }
            }
        }
    }
}

/**
 * Lays out an optional pinned section holding the current selection, followed by every supplier.
 * Rows are highlighted by equality with selectedSupplier.
 */
@Composable
fun SuppliersList(
    suppliers: List<SupplierListItem>,
    selectedSupplier: SupplierListItem?,
    onSupplierSelected: (SupplierListItem) -> Unit,
    isSearchResult: Boolean,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding),
    ) {
        // The pinned section appears only when something is selected and no search is active. If
        // the selection is also in suppliers, it shows twice: once here and once highlighted
        // below.
        if (selectedSupplier != null && !isSearchResult) {
            selectionListSection(
                headerResId = R.string.your_selection,
                items = listOf(selectedSupplier),
                itemContent = {
                    SupplierListItem(
                        supplierListItem = selectedSupplier,
                        onClick = onSupplierSelected,
                        isSelected = true
                    )
                }
            )
        }
        // isSelected uses ==, so with data-class equality an equal but distinct instance is still
        // marked as selected.
        selectionListSection(
            headerResId = R.string.all_suppliers,
            items = suppliers,
            itemContent = {
                SupplierListItem(
                    supplierListItem = it,
                    onClick = onSupplierSelected,
                    isSelected = selectedSupplier == it
                )
            }
        )
    }
}

@Composable
fun SupplierListItem(
    supplierListItem: SupplierListItem,
    onClick: (SupplierListItem) -> Unit,
    isSelected: Boolean = false
) {
    // This when has no else branch, so it must cover every SupplierListItem subtype. NoSupplier
    // gets a localized label instead of a supplier name.
    val itemName = when (supplierListItem) {
        is SupplierListItem.SupplierWrapper -> supplierListItem.supplier.name
        is SupplierListItem.NoSupplier -> stringResource(id = R.string.no_supplier)
    }

    // The lambda is keyed on onClick and the item, so the row keeps the same click instance until
    // either of them changes.
    val clickAction = remember<() -> Unit>(onClick, supplierListItem) {
        { onClick(supplierListItem) }
    }
    SelectionListItem(
        name = itemName,
        onClick = clickAction,
        selected = isSelected,
    )
}
