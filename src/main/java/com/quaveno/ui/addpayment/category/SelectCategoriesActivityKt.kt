/*
 * Renders a category picker for a payment: both category lists are narrowed by the search query, a
 * booking chip may appear above them, and then either a no-results message or a sectioned lazy
 * list is shown. The list has sections for the current selection, recently used and other
 * categories. A tap on any row sends that Category back through onClick, and no state is kept
 * here.
 */
package com.quaveno.ui.addpayment.category

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.quaveno.R
import com.quaveno.data.models.originatorsummary.Category
import com.quaveno.ui.addpayment.amount.BookingChip
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.components.selectionListSection
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.isValidQuery

@Composable
fun Categories(
    selectedCategory: Category?,
    recentlyUsedCategories: List<Category>,
    otherCategories: List<Category>,
    onClick: (Category) -> Unit,
    searchQuery: String,
    bookingIndex: Int?,
    bookingsCount: Int?
) {
    // Filtering runs again on every recomposition, and both lists use the same query, so their
    // sections always agree.
    val filteredOtherCategories =
        otherCategories.filter(searchQuery)
    val filteredRecentlyUsedCategories =
        recentlyUsedCategories.filter(searchQuery)
    Column {

        // The chip shows only for multi-booking payments; for example, index 0 with count 1 shows
        // nothing, and a null index or count also hides it.
        if (bookingIndex != null && bookingsCount != null && bookingsCount > 1) {
            BookingChip(
                bookingIndex,
                bookingsCount,
                false,
                null,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.medium
                )
            )
        }

        // The message appears when both filtered lists are empty, which includes the case where
        // both input lists were empty and there was no valid query.
        if (filteredRecentlyUsedCategories.isEmpty() && filteredOtherCategories.isEmpty()) {
            NoSearchResults(searchQuery = searchQuery)
        } else {
            CategoriesList(
                selectedCategory = selectedCategory,
                recentCategories = filteredRecentlyUsedCategories,
                otherCategories = filteredOtherCategories,
                onClick = onClick,
                isSearchResult = searchQuery.isValidQuery()
            )
        }
    }

}

@Composable
private fun CategoriesList(
    selectedCategory: Category?,
    recentCategories: List<Category>,
    otherCategories: List<Category>,
    onClick: (Category) -> Unit,
    isSearchResult: Boolean
) {
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = AppTheme.dimensions.fabBottomPadding
        )
    ) {
        // The selection section is hidden while searching because the selected category is not run
        // through the query filter.
        if (selectedCategory != null && !isSearchResult) {
            selectionListSection(
                headerResId = R.string.your_selection,
                items = listOf(selectedCategory)
            ) {
                CategoryItem(category = selectedCategory, onClick = onClick)
            }
        }

        selectionListSection(
            headerResId = R.string.recently_used,
            items = recentCategories
        ) {
            CategoryItem(category = it, onClick = onClick)
        }
        selectionListSection(
            headerResId = R.string.more_categories,
            items = otherCategories
        ) {
            CategoryItem(category = it, onClick = onClick)
        }
    }
}

@Composable
internal fun CategoryItem(
    category: Category,
    onClick: (Category) -> Unit
) {
    // The highlight comes from the category's own isSelected flag, not from a comparison with
    // selectedCategory.
    SelectionListItem(
        name = categoryName(category),
        onClick = { onClick(category) },
        selected = category.isSelected
    )
}

// Keeps categories whose name starts with the trimmed query, ignoring case.
@Composable
private fun List<Category>.filter(searchQuery: String): List<Category> {
    return if (searchQuery.isValidQuery()) {
        this.filter {
            // For example, the query " gro " is trimmed to "gro", which matches "Groceries" but
            // not "Big groceries".
            categoryName(it).startsWith(prefix = searchQuery.trim(), ignoreCase = true)
        }
    } else {
        this
    }
}

@Composable
private fun categoryName(category: Category?): String {
    return category?.name ?: ""
}

@PreviewScreenSizes
@Composable
private fun CategoriesScreenPreview() {
    // The preview shows an empty scaffold without rendering Categories.
    AppScaffold {
    }
}
