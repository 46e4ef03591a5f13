/*
 * Draws a status label made of a filled circle of iconColor followed by text, plus a clickable
 * variant. The variant wraps the same label in a rounded, coloured, tappable pill with a trailing
 * arrow icon. ClickableStatusChip reuses StatusChip with zero padding, so only its own padding
 * applies. Sizes, colours and text style default to AppTheme values.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * Start padding is 12dp against 8dp at the end, where the trailing arrow icon sits.
 */
private val ClickableChipContentPadding =
    PaddingValues(start = 12.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)

/**
 * No horizontal padding, so the dot starts flush with the chip's left edge; only 4dp is added
 * above and below.
 */
private val NonClickableChipContentPadding =
    PaddingValues(horizontal = 0.dp, vertical = 4.dp)

@Composable
fun ClickableStatusChip(
    text: String,
    iconColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ClickableChipContentPadding,
    textIconSpacing: Dp = AppTheme.dimensions.xSmall,
) {
    // Clip comes before background and clickable, so both the fill and the click ripple stay
    // inside the rounded shape; the caller's modifier is applied outside all three.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(AppTheme.dimensions.xLarge))
            .background(color = backgroundColor)
            .clickable(onClick = onClick),
    ) {
        // Padding sits inside the clipped, clickable row, so the padded area is still coloured and
        // tappable.
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Empty PaddingValues() overrides StatusChip's default 4dp vertical padding, so
            // vertical spacing here comes only from contentPadding.
            StatusChip(
                text = text,
                iconColor = iconColor,
                textIconSpacing = textIconSpacing,
                contentPadding = PaddingValues()
            )
            Spacer(
                modifier = Modifier.width(4.dp)
            )
            // A null contentDescription leaves the arrow undescribed for accessibility; clicks are
            // handled by the parent row.
            Icon(
                painter = painterResource(R.drawable.ic_right_medium),
                contentDescription = null
            )
        }
    }
}

@Composable
fun StatusChip(
    text: String,
    iconColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.textPrimary,
    textStyle: TextStyle = AppTheme.typography.s,
    contentPadding: PaddingValues = NonClickableChipContentPadding,
    textIconSpacing: Dp = AppTheme.dimensions.xSmall,
) {
    // The caller's modifier goes on the outer Box, so contentPadding stays inside any size or
    // background the caller adds.
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The content-less Box gets its size only from size() and is drawn as a circle by the
            // CircleShape background.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimensions.small)
                    .background(
                        color = iconColor,
                        shape = CircleShape
                    )
            )

            Spacer(modifier = Modifier.width(textIconSpacing))
            AppText(
                text = text,
                color = textColor,
                style = textStyle,
                yOffset = 0.dp
            )
        }
    }
}

/**
 * Renders the clickable chip in light and dark themes with a no-op click handler.
 */
@Composable
@PreviewLightDark
private fun ClickableChipPreview() {
    AppTheme {
        ClickableStatusChip(
            text = "Text",
            iconColor = Color.Green,
            backgroundColor = Color.LightGray,
            onClick = {},
        )
    }
}

@Composable
@PreviewLightDark
private fun NonClickableChipPreview() {
    AppTheme {
        StatusChip(
            text = "Text",
            iconColor = Color.Green,
        )
    }
}
