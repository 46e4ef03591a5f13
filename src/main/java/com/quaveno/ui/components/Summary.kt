/*
 * Builds summary screens from titled sections and rows that each start with a divider, with a
 * one-line name on the left and caller-chosen content on the right. Every row variant ends in the
 * RowItem overload that takes rightSideContent, which draws the divider, the 12 dp vertical
 * padding and the name. The other functions only decide what goes on the right and whether the row
 * takes clicks. RowItemData entries are resolved to strings with the current context. Summary rows
 * default to the theme's large horizontal padding, while plain and clickable RowItems default to
 * zero.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.resolve
import com.quaveno.ui.theme.AppTheme

/**
 * The header gets large start and end padding and small bottom padding. The content is placed
 * under it with no padding of its own, so rows line up with the header only when they apply the
 * same large horizontal padding that SummaryRowItem uses by default.
 */
@Composable
fun SummarySection(
        header: String,
        content: @Composable () -> Unit
) {
    Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Text(
                text = header,
                modifier = Modifier.padding(
                        start = AppTheme.dimensions.large,
                        end = AppTheme.dimensions.large,
                        bottom = AppTheme.dimensions.small
                ),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.sBold
        )
        content()
    }
}
/**
 * Both name and value are resolved with LocalContext. valueProvided is true only when the value is
 * a RowItemValue.Value, and any other case draws the value text and the icon in the error color.
 */
@Composable
fun SummaryRowItem(
    itemData: RowItemData,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = AppTheme.dimensions.large
) {
    SummaryRowItem(
        name = itemData.name.resolve(LocalContext.current),
        value = itemData.value.resolve(LocalContext.current),
        modifier = modifier,
        valueProvided = itemData.value is RowItemValue.Value,
        horizontalPadding = horizontalPadding,
        onClick = itemData.onClick
    )
}

/**
 * The clickable modifier is added only when onClick is non-null, so read-only rows get no click
 * handling and no ripple.
 */
@Composable
private fun SummaryRowItem(
    name: String,
    value: String,
    modifier: Modifier = Modifier,
    valueProvided: Boolean = true,
    horizontalPadding: Dp = AppTheme.dimensions.large,
    onClick: (() -> Unit)? = null,
) {
    val mergedModifier = onClick?.let { modifier.clickable(onClick = it) } ?: modifier

    RowItem(
        name = name,
        modifier = mergedModifier,
        horizontalPadding = horizontalPadding,
        rightSideContent = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f, false) lets a long value shrink and ellipsize so the icon after it
                // keeps its space, while a short value keeps its natural width instead of
                // stretching.
                Text(
                    text = value,
                    modifier = Modifier
                        .weight(1f, false)
                        .align(Alignment.CenterVertically),
                    color = if (valueProvided) AppTheme.colors.textSecondary else MaterialTheme.colors.error,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.m
                )

                // Clickable rows show a chevron, read-only rows a check mark
                Icon(
                    painter = painterResource(
                        id = if (onClick != null) R.drawable.ic_right else R.drawable.ic_check
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.small),
                    tint = if (valueProvided) AppTheme.colors.iconSecondary else MaterialTheme.colors.error
                )
            }
        }
    )
}

/**
 * The boolean is shown as the localized yes or no string through the same summary row. Toggling is
 * not possible here.
 */
@Composable
fun SummaryRowSwitchReadOnlyItem(
        name: String,
        checked: Boolean
) {
    SummaryRowItem(
        itemData = RowItemDataFactory.makeSimpleRowItemDate(
            name = name,
            value = stringResource(if (checked) R.string.yes else R.string.no)
        )
    )
}

/**
 * The caller owns the checked state and gets changes through onSwitchToggle. The row itself has no
 * click handler, so only the switch reacts to touch.
 */
@Composable
fun SummaryRowSwitchItem(
        name: String,
        checked: Boolean,
        onSwitchToggle: (isChecked: Boolean) -> Unit,
        horizontalPadding: Dp = AppTheme.dimensions.large
) {
    RowItem(
        name = name,
        horizontalPadding = horizontalPadding,
        rightSideContent = {
            SwitchToggle(
                checked = checked,
                onSwitchToggled = onSwitchToggle
            )
        }
    )
}

/**
 * Convenience overload for plain text, where the value is end-aligned in secondary color on the
 * right side.
 */
@Composable
fun RowItem(
        name: String,
        value: String,
        modifier: Modifier = Modifier,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        horizontalPadding: Dp = 0.dp
) {
    RowItem(
        name = name,
        modifier = modifier,
        horizontalPadding = horizontalPadding,
        verticalAlignment = verticalAlignment,
        rightSideContent = {
            AppText(
                text = value,
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.End,
                style = AppTheme.typography.m
            )
        }
    )
}

@Composable
fun ClickableRowItem(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
) {
    // Always clickable, with a chevron tinted iconPrimary, unlike the iconSecondary tint that
    // summary rows use.
    val mergedModifier = modifier.clickable(onClick = onClick)

    RowItem(
        name = name,
        modifier = mergedModifier,
        horizontalPadding = horizontalPadding,
        rightSideContent = {
            Icon(
                painter = painterResource(
                    id = R.drawable.ic_right
                ),
                contentDescription = null,
                tint = AppTheme.colors.iconPrimary
            )
        }
    )
}

/**
 * The caller's modifier comes before the padding, so a clickable modifier covers the padded area
 * too. The divider sits inside the padded column, so it is inset by horizontalPadding as well.
 */
@Composable
fun RowItem(
        name: String,
        modifier: Modifier = Modifier,
        horizontalPadding: Dp = 0.dp,
        verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
        rightSideContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = horizontalPadding, vertical = 0.dp)
    ) {
        ListItemDivider()

        // SpaceBetween pushes the name to the start and the right-side content to the end.
        // Vertical padding of 12 dp sets the row's minimum breathing room.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = verticalAlignment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
        ) {
            // The name has no weight, so the row measures it before the right side. A long name
            // can take width first and is then cut to one ellipsized line.
            Text(
                text = name,
                modifier = Modifier.padding(end = AppTheme.dimensions.small),
                color = AppTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.m
            )

            rightSideContent()
        }
    }
}


/**
 * Preview of one section holding three summary rows built from plain strings through the private
 * overload.
 */
@Composable
@Preview
fun SummaryPreview() {
    AppTheme {
        Column() {
            SummarySection(header = "Vehicle") {
                SummaryRowItem(
                    name = "Vehicle",
                    value = "American Standard - Chevy",
                )

                SummaryRowItem(
                    name = "License",
                    value = "Not Needed",
                )

                SummaryRowItem(
                    name = "Operator name",
                    value = "Sample Operator",
                )
            }
        }
    }
}
