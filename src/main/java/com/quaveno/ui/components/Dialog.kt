/*
 * Compose building blocks for dialogs and bottom sheets. DialogLayout wraps arbitrary content in a
 * themed Surface. BottomSheetStatusDialog turns a status color, label and description into a chip
 * and text, then passes them to BottomSheetExplanationDialog. That function adds a single confirm
 * button that dismisses the sheet and hands off to BottomSheetDialog, the shared layout.
 * BottomSheetSelectionDialog shows a title above a list of SelectionItem entries and reports taps
 * to its caller.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * Layout for dialogs.
 */
@Composable
fun DialogLayout(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.background,
    shape: Shape = RoundedCornerShape(AppTheme.dimensions.small),
    content: @Composable () -> Unit,
) {
    // Surface both clips to the shape and paints the color, and the defaults come from AppTheme,
    // so callers pass only the values that differ.
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        content = content,
    )
}

@Composable
fun <T : SelectionItem> BottomSheetSelectionDialog(
    title: String,
    items: List<T>,
    onItemSelected: (T) -> Unit,
) {
    // The interop nested-scroll connection lets scrolling inside this Compose column cooperate
    // with a View-based bottom sheet that hosts it.
    Column(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // The title gets its own scroll state, separate from the list below it.
        TitleText(
            text = title,
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.large, vertical = AppTheme.dimensions.large),
        )
        // Horizontal padding is applied to the list's content, so the title and the items line up
        // on the same large inset.
        SelectionItemList(
            items = items,
            contentPadding = PaddingValues(horizontal = AppTheme.dimensions.large),
            onItemClick = remember(onItemSelected) {
                { item ->
                    if (!item.selected) {
                        // The lambda is remembered per onItemSelected, so it stays stable across
                        // recompositions. Taps on an item whose selected flag is already true are
                        // dropped, so the callback fires only when the choice actually changes.
                        onItemSelected(item)
                    }
                }
            },
        )
    }
}

@Composable
fun BottomSheetStatusDialog(
    statusColor: Color,
    statusLabel: String,
    statusDescription: String,
    onDismissButtonClick: () -> Unit,
) {
    // The chip has zero content padding, so its icon and label line up with the description's left
    // edge.
    BottomSheetExplanationDialog(
        title = {
            StatusChip(
                text = statusLabel,
                iconColor = statusColor,
                textStyle = AppTheme.typography.mBold,
                contentPadding = PaddingValues(),
                textIconSpacing = AppTheme.dimensions.small
            )
        },
        description = {
            AppText(
                text = statusDescription,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.m,
            )
        },
        onDismissButtonClick = onDismissButtonClick,
    )
}

@Composable
fun BottomSheetExplanationDialog(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    onDismissButtonClick: () -> Unit,
) {
    // The sheet has no cancel button, so its only action is the confirm button labelled from
    // R.string.got_it.
    BottomSheetDialog(
        title = title,
        description = description,
        confirmButton = ButtonData(
            onClick = onDismissButtonClick,
            label =  stringResource(R.string.got_it),
        )
    )
}

@Composable
fun BottomSheetDialog(
    title: @Composable () -> Unit,
    description: @Composable () -> Unit,
    cancelButton: ButtonData? = null,
    confirmButton: ButtonData? = null,
) {
    // Padding comes before background, so the background fills only the area inside the medium
    // inset.
    Column(
        modifier = Modifier
            .padding(AppTheme.dimensions.medium)
            .background(AppTheme.colors.background)
    ) {
        // The vertical rhythm is title, medium gap, description, large gap, divider, medium gap,
        // then the button row.
        title()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
        description()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
        ListItemDivider()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Without a cancel button, a weighted Spacer takes all the free width and pushes the
            // confirm button to the right edge. SpaceBetween alone would leave a single child at
            // the start.
            when (cancelButton) {
                null -> Spacer(modifier = Modifier.weight(1f))
                else -> TextButton(onClick = cancelButton.onClick) {
                    Text(
                        text = cancelButton.label,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.mBold
                    )
                }
            }
            // A null confirmButton draws nothing here. If both buttons are null, the row holds
            // only the spacer.
            if (confirmButton != null) {
                TextFloatingActionButton(
                    onClick = confirmButton.onClick,
                    text = confirmButton.label,
                    contentPadding = PaddingValues(),
                    elevation = ButtonDefaults.elevation(),
                )
            }
        }
    }
}

@Composable
@Preview("Account Switching")
private fun AccountSwitchingDialogPreview() {
    AppTheme {

    }
}

@Composable
@Preview("Status")
private fun BottomSheetStatusDialogPreview() {
    AppTheme {
    }
}

@Composable
@Preview("Message")
private fun BottomSheetDialogPreview() {
    AppTheme {
    }
}
