package com.quaveno.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.pigeon70
import com.quaveno.ui.theme.saphire15

@Composable
fun OutlinedSelectionButton(
    onClick: () -> Unit,
    title: CharSequence,
    modifier: Modifier = Modifier,
    description: String? = null,
    startIcon: @Composable RowScope.() -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    endIcon: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = AppTheme.colors.background,
    borderColor: Color = saphire15
) {
    // The same radius shapes both the button and the selection outline so their corners line up.
    val cornerRadius = AppTheme.dimensions.small
    // Draws a thicker outline around the button while it is selected
    val drawBehind = remember<DrawScope.() -> Unit>(selected, cornerRadius) {
        {
            if (selected) {
                drawRoundRect(
                    color = pigeon70,
                    size = size,
                    cornerRadius = CornerRadius(cornerRadius.toPx()),
                    style = Stroke(width = 3.dp.toPx())
                )
            }
        }
    }
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .drawBehind(drawBehind),
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        colors =
        ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor
        ),
        border = BorderStroke(
            width = 1.dp,
            color = if (selected) {
                AppTheme.colors.accent
            } else {
                borderColor
            }
        ),
        contentPadding = PaddingValues(AppTheme.dimensions.medium)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            startIcon()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.weight(.9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only the title follows the enabled state; the description is always
                    // secondary.
                    val textColor = if (enabled) {
                        AppTheme.colors.textPrimary
                    } else {
                        AppTheme.colors.textSecondary
                    }
                    // A plain title gets the bold style and is flattened with toString(). An
                    // AnnotatedString keeps its spans and uses the regular style, so its own span
                    // styles supply the emphasis.
                    if (title is AnnotatedString) {
                        Text(
                            text = title as AnnotatedString,
                            color = textColor,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.m
                        )
                    } else {
                        Text(
                            text = title.toString(),
                            color = textColor,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.mBold
                        )
                    }
                    // A null description adds no Text at all, so no empty row is reserved.
                    if (description != null) {
                        Text(
                            text = description,
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.s
                        )
                    }
                }
                // The gap stays even when endIcon is the empty default, so the text never reaches
                // the right padding.
                Spacer(Modifier.width(AppTheme.dimensions.medium))
                endIcon()
            }
        }
    }
}
