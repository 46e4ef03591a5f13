package com.quaveno.ui.customattributes.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.isValidQuery

/**
 * With a valid query, a query that matches nothing and an empty list both show the no-results
 * view.
 */
@Composable
internal fun CustomAttributes(selectedCustomAttribute: CustomAttributeListItem?, customAttributes: List<CustomAttributeListItem>, onClick: (CustomAttributeListItem) -> Unit, searchQuery: String) {
    val filteredAttributes = filter(customAttributes, searchQuery)
    if (filteredAttributes.isNotEmpty()) {
        // The search flag comes from the query alone, so the selection section is hidden even when
        // the query matches everything.
        CustomAttributesList(selectedCustomAttribute, filteredAttributes, onClick, searchQuery.isValidQuery())
    } else {
        NoSearchResults(searchQuery)
    }
}

@Composable
private fun CustomAttributesList(selectedCustomAttribute: CustomAttributeListItem?, customAttributes: List<CustomAttributeListItem>, onClick: (CustomAttributeListItem) -> Unit, isSearchResult: Boolean) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding),
    ) {
        // While searching, the selected item is not pinned on top. Outside search it appears both
        // here and in the full list below.
        if (selectedCustomAttribute != null && !isSearchResult) {
            selectionListSection(R.string.your_selection, listOf(selectedCustomAttribute)) {
                CustomAttributeItem(selectedCustomAttribute, onClick)
            }
        }
        selectionListSection(R.string.expense_custom_attributes_list_section_header, customAttributes) { item ->
            CustomAttributeItem(item, onClick)
        }
    }
}

@Composable
internal fun CustomAttributeItem(item: CustomAttributeListItem, onClick: (CustomAttributeListItem) -> Unit) {
    // Because the list item class is sealed, this when needs no else branch.
    val customAttributeValue = when (item) {
        is NoCustomAttributeListItem -> stringResource(R.string.expense_custom_attributes_list_no_value)
        is CustomAttributeListItemWrapper -> item.item.value
    }
    SelectionListItem(
        title = customAttributeValue,
        updateSelected = { onClick(item) },
        isSelected = item.isSelected
    )
}

// While searching, only wrapped values are matched; the "no value" entry is left out.
@Composable
private fun filter(list: List<CustomAttributeListItem>, query: String): List<CustomAttributeListItem> {
    // An invalid query returns the list unchanged, so the "no value" entry stays.
    if (!query.isValidQuery()) return list
    val wrapperList = list.filterIsInstance<CustomAttributeListItemWrapper>()
    // This is a case-insensitive prefix match on the trimmed query: "  mar" matches "Marketing"
    // but not "Summary".
    return wrapperList.filter { item -> item.item.value.startsWith(query.trim(), ignoreCase = true) }
}
