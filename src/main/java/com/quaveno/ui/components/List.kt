/*
 * Builds reusable Compose list pieces: a title-and-subtitle row with a leading icon and a trailing
 * slot, single-select and multi-select rows, a helper that adds a titled section to a lazy list,
 * and centred messages for empty or failed searches. The Painter overload of ListItem wraps its
 * painter in an Image and hands everything else to the slot overload, which holds the layout.
 * selectionListSection adds a spacer, a header and one entry per element to a LazyListScope, and
 * only does so when the list is not empty. The selection rows keep no state of their own: the
 * caller passes the selected flag and receives clicks through onClick. Spacing, colours and type
 * come from AppTheme, and the previews at the end show each piece.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.pigeon30
import com.quaveno.ui.theme.saphire65

/**
 * Overload for callers that already hold a Painter. It wraps the painter in an Image with no
 * content description and passes every other argument through unchanged.
 */
@Composable
fun ListItem(
    title: String,
    icon: Painter,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = AppTheme.colors.textPrimary,
    iconPadding: Dp = AppTheme.dimensions.medium,
    rightSideContent: @Composable RowScope.() -> Unit) =
    ListItem(
        title = title,
        icon = { Image(painter = icon, contentDescription = null) },
        subtitle = subtitle,
        modifier = modifier,
        titleColor = titleColor,
        iconPadding = iconPadding,
        rightSideContent = rightSideContent
    )

/**
 * The row is laid out as the icon, then a gap of iconPadding, then an inner row with the text
 * column on the left and rightSideContent on the right.
 */
@Composable
fun ListItem(
    title: String,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    titleColor: Color = AppTheme.colors.textPrimary,
    iconPadding: Dp = AppTheme.dimensions.medium,
    rightSideContent: @Composable RowScope.() -> Unit) {
    // The caller's modifier comes before fillMaxWidth and padding, so a clickable passed in also
    // covers the padded area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimensions.large,
                vertical = AppTheme.dimensions.medium,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()

        // With iconPadding = 0.dp the spacer has no width and the text sits directly against the
        // icon, as the second preview shows.
        Spacer(modifier = Modifier.width(iconPadding))

        // SpaceBetween pushes rightSideContent to the far edge when the text is shorter than the
        // space available.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the column shrink to fit its text. It still never
            // takes more than the width left after the spacer and rightSideContent are measured,
            // so a long title ellipsizes instead of pushing the trailing content out of view.
            Column(
                modifier = Modifier.weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = titleColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.mBold,
                )
                // The second line is left out only when subtitle is null.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        color = AppTheme.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.s,
                    )
                }
            }

            // Keeps a minimum gap between the text and the trailing content even when SpaceBetween
            // has no extra space to share.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))

            rightSideContent()
        }
    }
}

@Composable
fun ListItemDivider(horizontalPadding: Dp = 0.dp) {
    // horizontalPadding insets both ends of the line by the same amount. The default of 0.dp draws
    // it edge to edge.
    Divider(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        color = pigeon30
    )
}

/**
 * This is not a composable itself. It runs inside a lazy list's content builder and adds separate
 * lazy entries: a gap, a header resolved from headerResId, then one entry per element drawn by
 * itemContent. An empty list adds nothing, so no header is left without rows.
 */
fun <T> LazyListScope.selectionListSection(
    headerResId: Int,
    items: List<T>,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    if (items.isNotEmpty()) {
        item { Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge)) }
        // stringResource can be called here because the item lambda is composable, even though the
        // enclosing function is not.
        item { SelectionListHeader(stringResource(headerResId)) }
        items(items = items, itemContent = itemContent)
    }
}

/**
 * Single-select row. The whole width is clickable, and the selected flag switches the icon tint,
 * the text weight and colour, and whether a check mark is shown.
 */
@Composable
fun SelectionListItem(
    name: String,
    onClick: () -> Unit,
    selected: Boolean,
    @DrawableRes icon: Int? = null,
) {
    // clickable comes before padding, so the horizontal padding is part of the touch target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = AppTheme.dimensions.large),
        horizontalArrangement = spacedBy(AppTheme.dimensions.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The leading icon is optional and takes the accent tint when the row is selected.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                null,
                tint = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary
            )
        }
        val textStyle = if (selected) AppTheme.typography.lBold else AppTheme.typography.l
        val textColor = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary
        // weight(1f) makes the name fill the remaining width, so the check mark stays pinned to
        // the right edge.
        Text(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.small)
                .weight(1f),
            text = name,
            style = textStyle,
            color = textColor
        )

        // Only selected rows get the trailing check. Unselected rows leave that space empty.
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_bold_large),
                contentDescription = null,
                tint = AppTheme.colors.accent
            )
        }
    }
}

/**
 * Header used by selectionListSection, in small type with the secondary text colour.
 */
@Composable
private fun SelectionListHeader(name: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.large),
        text = name,
        style = AppTheme.typography.s,
        color = AppTheme.colors.textSecondary
    )
}

/**
 * Fills the available space and centres a single text: the no-results message, a space, then the
 * search query.
 */
@Composable
fun NoSearchResults(searchQuery: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(AppTheme.dimensions.large),
            text = buildAnnotatedString {
                append(stringResource(R.string.search_no_results))
                append(" ")
                // Only the query span is bold. The message before it keeps the regular weight of
                // typography.m.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(searchQuery)
                }
            },
            style = AppTheme.typography.m,
            textAlign = TextAlign.Center,
            color = saphire65
        )
    }
}

/**
 * Uses the same centred layout as NoSearchResults but shows a fixed message in larger type.
 */
@Composable
fun SearchGenericError() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(AppTheme.dimensions.large),
            text = stringResource(R.string.generic_search_error_message),
            style = AppTheme.typography.l,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textSecondary
        )
    }
}

/**
 * Multi-select row. A checkbox drawable stands in for the check mark, and the caller is expected
 * to flip selected in response to onClick.
 */
@Composable
fun MultiSelectionListItem(
    name: String,
    onClick: () -> Unit,
    selected: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = AppTheme.dimensions.large),
        horizontalArrangement = spacedBy(AppTheme.dimensions.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The checkbox is an Image rather than an Icon, so its drawable is shown without any tint.
        // Its look depends only on which of the two drawables is chosen.
        Image(
            painter = painterResource(
                if (selected) R.drawable.checkbox_square_selected
                else R.drawable.checkbox_square_unselected
            ),
            contentDescription = null
        )
        val textStyle = if (selected) AppTheme.typography.lBold else AppTheme.typography.l
        val textColor = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary
        Text(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.small)
                .weight(1f),
            text = name,
            style = textStyle,
            color = textColor
        )
    }
}

/**
 * Shows the same item twice, with the default iconPadding and with 0.dp, separated by an inset
 * divider.
 */
@PhoneTabletPreviews
@Composable
fun ListItemPreview() {
    AppTheme {
        Column {
            ListItem(
                title = "Title",
                icon = { Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = null) },
                subtitle = "Subtitle",
                rightSideContent = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                    )
                },
            )

            ListItemDivider(horizontalPadding = AppTheme.dimensions.large)

            ListItem(
                title = "Title",
                icon = { Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = null) },
                subtitle = "Subtitle",
                rightSideContent = {
                    Image(
                        painter = painterResource(id = R.drawable.ic_arrow_right),
                        contentDescription = null,
                    )
                },
                iconPadding = 0.dp
            )
        }
    }
}

@PhoneTabletPreviews
@Composable
fun SelectionListItemPreview() {
    AppTheme {
        Column {
            SelectionListItem("Selected", {}, true)
            SelectionListItem("Not Selected", {}, false)
            // These two rows show the optional leading icon in its selected and unselected tints.
            SelectionListItem("Selected", {}, true, R.drawable.ic_edit)
            SelectionListItem("Not Selected", {}, false, R.drawable.ic_edit)
            // The private header can be previewed here because it is declared in this file.
            SelectionListHeader("Earlier")
        }
    }
}

@PhoneTabletPreviews
@Composable
fun MultiSelectionListItemPreview() {
    AppTheme {
        Column {
            MultiSelectionListItem("Selected", {}, true)
            MultiSelectionListItem("Not Selected", {}, false)
        }
    }
}

/**
 * Unlike the previews above, this one is not wrapped in AppTheme.
 */
@PhoneTabletPreviews
@Composable
fun NoSearchResultsPreview() {
    NoSearchResults("Cost cc")
}

@PhoneTabletPreviews
@Composable
fun SearchGenericErrorPreview() {
    SearchGenericError()
}
