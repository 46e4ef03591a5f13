package com.quaveno.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.pigeon70

@Composable
fun SecondaryTextFloatingActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(AppTheme.dimensions.small),
    enabled: Boolean = true
) {
    TextFloatingActionButton(
        onClick = onClick,
        text = text,
        modifier = modifier,
        padding = padding,
        enabled = enabled,
        backgroundColor = AppTheme.colors.buttonSecondary
    )
}

@Composable
fun LabeledFloatingActionButton(
    label: String,
    enabled: Boolean = true,
    floatingActionButton: @Composable () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        floatingActionButton()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
        // A disabled button gets the secondary text color for its label.
        AppText(
            text = label,
            style = AppTheme.typography.XS,
            color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary
        )
    }
}

@Composable
fun SelectableFloatingActionButton(
    onClick: () -> Unit,
    icon: Int,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    // Read the accent color here, during composition, because the drawBehind lambda runs in the
    // draw phase, outside composition.
    val accentColor = AppTheme.colors.accent
    SecondaryFloatingActionButton(
        onClick = onClick,
        icon = icon,
        // Draws a double selection ring behind the button when selected
        modifier = modifier.drawBehind {
            if (selected) {
                // The wide ring is drawn first so the narrow accent ring lands on top of it. Both
                // use drawCircle's default radius, half the smaller side, so each stroke straddles
                // the button edge. A 6dp stroke spans 3dp either side and the 2dp accent spans
                // 1dp, which leaves 2dp of pigeon70 visible inside and outside the accent line.
                drawCircle(
                    pigeon70,
                    style = Stroke(
                        6.dp.toPx()
                    )
                )
                drawCircle(
                    accentColor,
                    style = Stroke(
                        2.dp.toPx()
                    )
                )
            }
        }
    )
}

@Composable
fun SecondaryFloatingActionButton(
    onClick: () -> Unit,
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    FloatingActionButton(
        onClick = onClick,
        color = AppTheme.colors.buttonSecondary,
        icon = icon,
        modifier = modifier,
        enabled = enabled
    )
}
