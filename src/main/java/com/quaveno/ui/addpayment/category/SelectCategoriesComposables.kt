package com.quaveno.ui.addpayment.category

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.quaveno.data.models.originatorsummary.Category

// Preview content: the category list filled with sample categories
internal val categoriesPreviewContent: @Composable (PaddingValues) -> Unit = {
    Categories(
        null,
        listOf(
            Category("1", "Category 1"),
            Category("2", "Category 2"),
            Category("3", "Category 3"),
            Category("4", "Category 4"),
            Category("5", "Category 5")
        ),
        emptyList(),
        { _: Category -> },
        "",
        1,
        2
    )
}
