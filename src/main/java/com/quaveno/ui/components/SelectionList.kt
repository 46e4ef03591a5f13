/*
 * Composables for picking from a list of options. SelectionItemList lays out generic SelectionItem
 * subtypes in a LazyColumn and hands each one to SelectionItemRow. SelectionItemRow resolves the
 * item's wrapped text with the current Context and draws it through OutlinedSelectionButton.
 * SmallSelectionItem is a separate, compact row built from plain strings: a circular image, a
 * name, and either a check icon or a description. The two preview functions render sample data
 * inside AppTheme.
 */
package com.quaveno.ui.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.resolve
import com.quaveno.ui.theme.AppTheme

@Composable
fun <T : SelectionItem> SelectionItemList(
    items: List<T>,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemClick: (T) -> Unit
) {
    // Applies the caller's padding around the whole scrolling list rather than around each row.
    LazyColumn(contentPadding = contentPadding) {
        // No key is given, so rows are identified by their position in the list.
        items(items.size) { index ->
            val item = items[index]
            SelectionItemRow(
                item = item,
                onClick = { onItemClick(item) }
            )
        }
    }
}

@Composable
fun SelectionItemRow(
    item: SelectionItem,
    onClick: () -> Unit
) {
    val context = LocalContext.current

    // Text is resolved on each composition, so string resources follow the current locale. A
    // missing description passes null through to the button.
    OutlinedSelectionButton(
        onClick = onClick,
        title = item.title.resolve(context),
        description = item.description?.resolve(context),
        startIconResId = item.iconResId,
        startIconTint = item.iconTint,
        enabled = item.enabled,
        selected = item.selected
    )

    // The spacer follows every row, including the last, so the list ends with a medium gap.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))
}

@Composable
fun SmallSelectionItem(
    name: String,
    description: String,
    startImageUri: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Because clickable comes before padding, the touch area includes the padded margins.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = AppTheme.dimensions.large, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The string is parsed into a Uri for Coil to load. The image is decorative (null
        // description) and is clipped to a circle of the large dimension.
        AsyncImage(
            model = Uri.parse(startImageUri),
            contentDescription = null,
            modifier = Modifier
                .size(AppTheme.dimensions.large)
                .clip(CircleShape),
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))

        // Weight 1f lets the name fill the remaining width, which keeps the trailing icon or
        // description at the row's end and ellipsizes long names.
        AppText(
            modifier = Modifier.weight(1f),
            text = name,
            style = if (selected) AppTheme.typography.mBold else AppTheme.typography.m,
            color = if (selected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.small))

        // When the row is selected, a check icon replaces the description, so the description
        // shows only on unselected rows.
        if (selected) {
            Icon(
                painter = painterResource(id = R.drawable.ic_checkbox_icon),
                contentDescription = null,
                tint = AppTheme.colors.accent
            )
        } else {
            AppText(
                text = description,
                style = AppTheme.typography.mBold,
                color = AppTheme.colors.textSecondary,
                maxLines = 1
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectionItemListPreview() {
    // Only title, description and icon are set, so the other SelectionItem fields keep their
    // default values.
    val sampleItems = listOf(
        SelectionItem(
            title = TextWrapper.StringResource(R.string.benefit_mobility_type_long_distance_workplace_title),
            description = TextWrapper.StringResource(R.string.benefit_mobility_type_long_distance_workplace_description),
            iconResId = R.drawable.ic_work
        ),
        SelectionItem(
            title = TextWrapper.StringResource(R.string.benefit_mobility_type_long_distance_private_title),
            description = TextWrapper.StringResource(R.string.benefit_mobility_type_long_distance_private_description),
            iconResId = R.drawable.ic_location
        )
    )

    AppTheme {
        SelectionItemList(
            items = sampleItems,
            onItemClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SmallSelectionItemListPreview() {
    AppTheme {
        // With selected set to true, this preview shows the bold accent name and the check icon,
        // not the description.
        SmallSelectionItem(
            name = "Previewer",
            description = "Preview Description",
            selected = true,
            onClick = { },
            startImageUri = ""
        )
    }
}
