/*
 * Draws the save-draft menu label in the theme's primary text color and m style. A disabled state
 * only fades it to ContentAlpha.disabled instead of hiding it. It has no click handling of its
 * own, and the RowScope receiver means it can only be called inside a Row.
 */
package com.quaveno.ui.expensesummary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

@Composable
internal fun RowScope.ExpenseSummarySaveMenuItemLabel(saveMenuItemEnabled: Boolean) {
    Text(
        text = stringResource(R.string.action_save_draft),
        modifier = Modifier.alpha(if (saveMenuItemEnabled) ContentAlpha.high else ContentAlpha.disabled),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.m
    )
}
