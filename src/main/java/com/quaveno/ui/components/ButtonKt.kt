/*
 * Compose button components built on Material's Button and OutlinedButton. Every floating action
 * button variant here ends in the private FloatingActionButton, which applies the circle shape,
 * the 48dp minimum size, elevation, disabled colours and zero padding. The public overloads only
 * choose a background colour and content, which is either a drawable id or arbitrary row content.
 * Selection is shown by strokes drawn behind the button with drawBehind. The theme colours and
 * dimensions come from AppTheme.
 */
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
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.quaveno.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import com.quaveno.ui.theme.saphire15

@Composable
fun SecondaryTextFloatingActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(AppTheme.dimensions.small),
    enabled: Boolean = true
) {
    // This is a plain pass-through that fixes the background to the secondary button colour and
    // forwards every other argument unchanged.
    TextFloatingActionButton(
        onClick = onClick,
        text = text,
        modifier = modifier,
        contentPadding = contentPadding,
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
    // Stacks the caller's button above a small label, centred horizontally, with a small gap
    // between them.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        floatingActionButton()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
        // The enabled flag only changes the label colour. It is not passed into
        // floatingActionButton, so the caller must disable that button separately.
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
    // The accent colour is read during composition, so the draw lambda below uses a plain captured
    // value.
    val accentColor = AppTheme.colors.accent
    SecondaryFloatingActionButton(
        onClick = onClick,
        icon = icon,
        // Draws a double selection ring behind the button when selected
        modifier = modifier.drawBehind {
            if (selected) {
                // Strokes are centred on the circle's edge, and the inner half is hidden under the
                // button's own background. The visible part of the 6dp stroke is a 3dp band. The
                // 2dp accent stroke drawn afterwards covers the inner 1dp of that band, leaving
                // 2dp of pigeon70 outside it.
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
    // The icon overload resolves to the public FloatingActionButton that takes a drawable id, with
    // the secondary colour.
    FloatingActionButton(
        onClick = onClick,
        backgroundColor = AppTheme.colors.buttonSecondary,
        icon = icon,
        modifier = modifier,
        enabled = enabled
    )
}

/**
 * This size is applied through defaultMinSize, so it is only a floor. A larger modifier size or
 * larger content can still grow the button.
 */
private val FloatingActionButtonSize = 48.dp

@Composable
fun SecondaryFloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // The arguments are positional and must match the private overload's order: onClick, modifier,
    // enabled, backgroundColor, content.
    return FloatingActionButton(
        onClick,
        modifier,
        enabled,
        AppTheme.colors.buttonSecondary,
        content
    )
}

/**
 * icon is a drawable resource id and defaults to R.drawable.ic_next. The icon becomes the button's
 * only content.
 */
@Composable
fun FloatingActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int = R.drawable.ic_next,
    enabled: Boolean = true,
    backgroundColor: Color = AppTheme.colors.buttonPrimary,
) {
    return FloatingActionButton(
        onClick,
        modifier,
        enabled,
        backgroundColor
    ){
        // With a null contentDescription, accessibility services get no label from the icon. The
        // icon is tinted with the content colour that Button provides, which becomes textDisabled
        // when disabled.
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

    // Zero content padding keeps the content centred in the circle. Elevation rises from 6dp to
    // 12dp while pressed. Only the disabled colours come from the theme; the enabled content
    // colour is left to ButtonDefaults.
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
    // Same as the inner outlined button, but with tighter 12dp by 6dp padding, the smaller s text
    // style and medium-sized icon.
    InnerOutlinedButton(
        iconResId = iconResId,
        text = text,
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
        textStyle = AppTheme.typography.s,
        iconSize = AppTheme.dimensions.medium,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * title accepts any CharSequence. An AnnotatedString keeps its spans and uses style m, while
 * anything else is converted with toString and shown in mBold.
 */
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
    // One radius feeds both the button shape and the selection outline, so the two corners line
    // up.
    val cornerRadius = AppTheme.dimensions.small
    // Draws a thicker outline around the button while it is selected
    val drawBehind = remember<DrawScope.() -> Unit>(selected, cornerRadius) {
        {
            // The remember keys are selected and cornerRadius, so a new draw lambda is built only
            // when one of them changes.
            if (selected) {
                // The rectangle covers the full bounds, and the 3dp stroke straddles the edge.
                // About 1.5dp shows outside the button, and the inner half sits under the button's
                // background.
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
                // When selected, the 1dp border turns accent and sits inside the pigeon70 outline
                // drawn behind.
                AppTheme.colors.accent
            } else {
                borderColor
            }
        ),
        contentPadding = PaddingValues(AppTheme.dimensions.medium)
    ) {
        // The outer row places startIcon first, and the inner row then fills the remaining width.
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
                // As the only weighted child, this column takes all the width left after the
                // spacer and endIcon, which pushes endIcon to the far end.
                Column(
                    modifier = Modifier.weight(.9f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Disabled buttons show the title in the secondary text colour. The
                    // description below always uses that colour.
                    val textColor = if (enabled) {
                        AppTheme.colors.textPrimary
                    } else {
                        AppTheme.colors.textSecondary
                    }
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
                    // A null description adds nothing, so no empty line is reserved.
                    if (description != null) {
                        Text(
                            text = description,
                            color = AppTheme.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.s
                        )
                    }
                }
                // Keeps a fixed medium gap between the text and endIcon, even when the text is
                // long enough to ellipsize.
                Spacer(Modifier.width(AppTheme.dimensions.medium))
                endIcon()
            }
        }
    }
}
