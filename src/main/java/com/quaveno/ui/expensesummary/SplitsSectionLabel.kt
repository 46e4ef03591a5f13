/*
 * Draws a column with an extra-large top gap followed by a bold label in the primary text colour,
 * using theme dimensions for spacing.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * Heading above the split rows of a multi-split expense, styled like the total amount label.
 */
@Composable
internal fun SplitsSectionLabel() {
    Column {
        // The gap separates the heading from whatever sits above it.
        Spacer(Modifier.height(AppTheme.dimensions.xLarge))
        // Only start and bottom are padded, so the text sits directly under the spacer.
        Text(
            text = stringResource(R.string.expense_summary_splits_section_label),
            modifier = Modifier.padding(start = AppTheme.dimensions.large, bottom = AppTheme.dimensions.medium),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.mBold,
        )
    }
}
