package com.quaveno.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * This is a minimum only, so a caller's modifier can enlarge the button but not shrink it below
 * 48dp.
 */
private val FloatingActionButtonSize = 48.dp

@Composable
fun SecondaryFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Positional order here is onClick, modifier, enabled, color, content, which only fits the
    // private overload. The public one takes icon third, so reordering could bind enabled to the
    // wrong parameter or fail to compile.
    return FloatingActionButton(
        onClick,
        modifier,
        enabled,
        AppTheme.colors.buttonSecondary,
        content
    )
}

@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_next,
    enabled: Boolean = true,
    backgroundColor: Color = AppTheme.colors.buttonPrimary,
) {
    // The trailing lambda selects the private overload, not this one, so the call does not
    // recurse.
    return FloatingActionButton(
        onClick,
        modifier,
        enabled,
        backgroundColor
    ){
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
        )
    }
}

@Composable
private fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    backgroundColor: Color = AppTheme.colors.buttonPrimary,
    content: @Composable RowScope.() -> Unit
) {
    val shape = CircleShape

    // Zero content padding keeps the content centred in the circle instead of inset by the default
    // button padding.
    Button(
        onClick = onClick,
        modifier = modifier.defaultMinSize(
            minWidth = FloatingActionButtonSize,
            minHeight = FloatingActionButtonSize
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 6.dp,
            pressedElevation = 12.dp
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor =
            AppTheme.colors.buttonDisabled,
            disabledContentColor =
            AppTheme.colors.textDisabled,
        ),
        contentPadding = PaddingValues(0.dp),
        shape = shape,
        content = content,
        enabled = enabled,
    )
}

@Composable
fun CompactOutlinedButton(
    iconResId: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    InnerOutlinedButton(
        iconResId = iconResId,
        text = text,
        padding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        style = AppTheme.typography.s,
        medium = AppTheme.dimensions.medium,
        onClick = onClick,
        modifier = modifier
    )
}
